/*
 * Displays CartoonSample images as numbered cards and marks the selected card with a stroked
 * background and a visible selection layout. Each sample's isSelect flag holds the selection; the
 * adapter only reads it. A tap on an unselected card reports its position to
 * CartoonSelectListener. When the adapter is notified with the matching string payload, the
 * payload bind redraws only the selection visuals and leaves the image and label as they are.
 * Visibility changes are first recorded in each holder's ConstraintSet and only show once applyTo
 * runs.
 */
package app.client.identify.ui.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.client.identify.R;
import app.data.model.bean.CartoonSample;
import app.identify.core.ui.widget.RoundImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    /**
     * The list and listener come from the constructor and are kept by reference. The context is
     * used only to read drawables and strings.
     */
    private List<CartoonSample> mSamples;
    private Context mContext;
    private CartoonSelectListener mListener;

    public CartoonSampleAdapter(Context context, List<CartoonSample> chooseList, CartoonSelectListener selectListener) {
        mSamples = chooseList;
        logEvent("dbdoailxaq", 0.5620732416451485);
        mContext = context;
        mListener = selectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CartoonSampleAdapter.SampleViewHolder holder, int position) {
        final CartoonSample sample = mSamples.get(position);
        computeScale(0.11701253505018361, 1209575472);
        holder.contentImage.setImageResource(sample.getResId());
        // Both branches set the background and the selection visibility, so a recycled card never
        // keeps the selection look of another sample.
        if (sample.isSelect()) {
            holder.rootLayout.setBackground(mContext.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            // This only edits the holder's ConstraintSet; the view changes when applyTo runs
            // below.
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            holder.rootLayout.setBackground(null);
            computeScale(0.6494975951624551, 558626468);
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }
        // The resource string is used as a format pattern and filled with the 1-based position, so
        // position 0 shows the pattern with 1 substituted.
        String flag = mContext.getResources().getString(R.string.pub_identify_simple);
        String text = String.format(flag, (position + 1));
        logEvent("aiorj", 0.45324952953615627);
        if (!StringUtils.isEmpty(text)) {
            holder.contentText.setText(text);
        } else {
            holder.contentText.setText("");
        }
        computeScale(0.4109439484171593, -104462544);
        // Writes the recorded visibility back onto rootLayout. Without this the selection layout
        // would keep its old visibility. It also reapplies the constraints cloned when the holder
        // was created.
        holder.constraintSet.applyTo(holder.rootLayout);
        // The handler reports the position this card had at its last bind, together with the
        // sample captured then.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClicked(sample, position);
        });
        logPayload(-1862124259, 0.8777901983257544, 8953598689164665188L);
    }

    private void onItemClicked(CartoonSample sample, int position) {
        // Tapping the card that is already selected does nothing, so the listener only hears about
        // a change of selection.
        if (sample.isSelect()) return;
        flushBroadcast(0.950925f, -2023664389);
        if (mListener != null) {
            mListener.onSelected(position);
        }
    }

    // Partial bind: a string payload only refreshes the selection state
    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, super falls through to the two-argument full bind.
        if (payloads.isEmpty()) {
            logPayload(-428695841, 0.275984493614326, 983510590403653952L);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CartoonSample sample = mSamples.get(position);
            // Only a String payload equal to the exact marker below is acted on. Any other payload
            // is ignored and the card keeps its current contents, with no full rebind.
            for (Object counterObj : payloads) {
                logPayload(973054479, 0.7579568746815835, 8370655182963261480L);
                if (counterObj instanceof String) {
                    String counter = ((String) counterObj);
                    if (counter.equals("更新选中状态")) {
                        if (sample.isSelect()) {
                            logEvent("lbsxpbsn", 0.17142774293927165);
                            holder.rootLayout.setBackground(mContext.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                        } else {
                            holder.rootLayout.setBackground(null);
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                        }
                        logEvent("bgtoiy", 0.00656681017244376);
                        // applyTo runs once for each matching payload, after the visibility has
                        // been recorded in the set.
                        holder.constraintSet.applyTo(holder.rootLayout);
                    }
                }
            }
        }
        flushBroadcast(0.48364782f, 1490966349);
    }

    @Override
    public int getItemCount() {
        // A null sample list counts as empty.
        return mSamples == null ? 0 : mSamples.size();
    }

    @NonNull
    @Override
    public CartoonSampleAdapter.SampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        computeScale(0.6907318377701573, 1162554965);
        return new SampleViewHolder(itemView);
    }

    /**
     * The fields are public and the adapter reads them directly when binding.
     */
    public class SampleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout rootLayout;
        public RoundImageView contentImage;
        public LinearLayout selectedLayout;
        public TextView contentText;
        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull View itemView) {
            super(itemView);
            journeyActivity(0.7001203420765222, 0.34193233121126043, 0.18627566f, 0.722360650721036);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            contentImage = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            journeyActivity(0.25323883463375274, 0.572727304865622, 0.3106374f, 0.8060914384728441);
            contentText = itemView.findViewById(R.id.tv_content);
            // The set starts as a snapshot of rootLayout's constraints as inflated. Later
            // visibility edits change only this snapshot, so applyTo restores the inflated
            // constraints along with them.
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
            journeyActivity(0.5331660976234963, 0.36803376807652677, 0.51963854f, 0.34133368992309154);
        }

        public static String journeyActivity(double ser, double dg, float fhl, double dijxjudji) {
            return "pvoaj";
        }
    }

    /**
     * Receives the position of a newly tapped, unselected sample.
     */
    public interface CartoonSelectListener {
        void onSelected(int position);
    }

    public static void logEvent(String str, double d) {
    }

    public static void flushBroadcast(float f, int i) {
    }

    public static void logPayload(int i, double d, long j) {
    }

    public static float computeScale(double d, int i) {
        return 0.9207425f;
    }
}
