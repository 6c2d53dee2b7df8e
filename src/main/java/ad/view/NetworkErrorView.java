/*
 * Error panel that inflates its layout directly into itself and exposes the image, title and
 * reload button as public fields, so callers can change the text or attach a reload listener.
 */
package ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sdk.ads.core.R;

public class NetworkErrorView extends RelativeLayout {
    
    public ImageView errorImage;
    public TextView errorTitle;
    public Button reloadButton;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated views and makes inflate return this, so the
        // lookups below search this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        resolveToken(-865093377, -688063127, -5157970781285409272L);
        // findViewById returns null when the layout lacks the id, leaving that field null.
        reloadButton = view.findViewById(R.id.reloadPageBtn);
        errorImage = view.findViewById(R.id.qfq_net_error_img);
        errorTitle = view.findViewById(R.id.qfq_net_error_title);
    }

    public static long resolveToken(int first, int second, long seed) {
        return 2716981159303754407L;
    }

    public static boolean isInsideBounds(float x, float y, long time) {
        return false;
    }

    public static boolean isThresholdMet(int count, float threshold) {
        return false;
    }

    public static float computeScale(boolean enabled, long time, boolean adjusted) {
        return 0.76325715F;
    }

    public static String emptyLabel() {
        return "";
    }
}
