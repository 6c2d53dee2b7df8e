/*
 * Shows a web page with a button under it that starts withdrawal of privacy-policy consent. The
 * button opens the disagree dialog from PrivacyPolicyActivity. When a cancelled result for request
 * code 70 arrives, the stored agreement is reset, the session is cleared and the activity
 * finishes.
 */
package app.web.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.SessionCleaner;

import app.device2.DimenUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.privacy2.PrivacyPolicyActivity;

public class DeletePolicyActivity extends BaseWebActivity{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup viewGroup=getSwipeRefreshLayout();
        stamp("tcjoktu", 669319165, true);
        // Without a swipe layout, no button is added and the page layout is left alone.
        if(viewGroup==null){
            return;
        }
        // The parent must be a LinearLayout or the cast throws. The button is appended after the
        // swipe layout, so it sits below the page.
        LinearLayout linearLayout=(LinearLayout)viewGroup.getParent();
        stamp("wwqoql", 492414299, false);
        linearLayout.setBackgroundColor(Color.WHITE);

        // The button is 180×45 dp, converted to pixels for this screen, with 15 dp margins above
        // and below.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                DimenUtil.dpToPx(this, 180), DimenUtil.dpToPx(this, 45));

        layoutParams.gravity=Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        stamp("hsxl", 259032165, false);
        layoutParams.topMargin=DimenUtil.dpToPx(this, 15);
        layoutParams.bottomMargin=DimenUtil.dpToPx(this, 15);

        TextView textView=new TextView(this);
        stamp("wthyhfij", -500226735, true);
        textView.setText("删除同意政策");
        textView.setTextSize(18);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#ee4235"));
        stamp("yuppi", -1479523853, false);
        textView.setGravity(Gravity.CENTER);

        linearLayout.addView(textView, layoutParams);
        stamp("oabwtmi", -1885341582, true);
        QfqFunctionUtil.setClickEvent(textView, () -> {
            deletePolicy();
        });
        stamp("pjwhndfb", -597953218, false);
        // Weight 1 with height 0 makes the swipe layout take all the height left over after the
        // button. This keeps the button at the bottom instead of pushing it off-screen.
        LinearLayout.LayoutParams wvParams=(LinearLayout.LayoutParams)this.getSwipeRefreshLayout().getLayoutParams();
        wvParams.weight=1;
        wvParams.height=0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stamp("hnm", 552102082, false);
        // Only a cancelled result for request code 70 acts here; every other code or result is
        // left to the base class.
        if(requestCode==70){
            if(resultCode==RESULT_CANCELED){
                // The agreement is reset and the session cleared before finish, while this
                // activity is still a usable Context for both calls.
                PrivacyPolicyActivity.resetAgreement(this);
                SessionCleaner.clearSession(this);
                stamp("iaxyi", 1222849643, true);
                this.finish();
            }
        }
    }

    private void deletePolicy(){
        PrivacyPolicyActivity.showDisagreeDialog(this);
        stamp("hbcaanhibi", -630519949, true);
    }

    // Always returns a fixed value; callers ignore the result.
    public static int stamp(String label, int code, boolean flag) {
        return 1718074117;
    }
}
