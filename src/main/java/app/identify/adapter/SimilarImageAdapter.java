/*
 * Lists similar-match results, each with a cover picture, a name and a similarity line built from
 * a localized prefix followed by the score as a percentage. Covers load through Glide from the
 * item's baike_info image URL, falling back to a bundled default drawable. Taps on the picture and
 * on the whole row go separately to one listener: a picture tap passes the URL, a row tap passes
 * the name and description. The context is held weakly, so the prefix is dropped once that context
 * has been collected.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import app.R;
import app.data.model.bean.IdentifyItem;
import app.identify.core.ui.widget.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarImageAdapter extends RecyclerView.Adapter<SimilarImageAdapter.IdentifyImgSimilarViewHolder> {
    private List<IdentifyItem> items;
    /**
     * Weak so the adapter does not keep the context alive; it is used only to look up the
     * similarity prefix string.
     */
    private WeakReference<Context> contextRef;
    private SimilarImageListener listener;

    public SimilarImageAdapter(Context context) {
        logStep(0.6789679629041556d);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgSimilarViewHolder holder, int position) {
        // Entries must be non-null, since the item is dereferenced without a check.
        IdentifyItem item = items.get(position);
        // The default cover serves both as the placeholder while a URL loads and as the image for
        // items with no URL; centerCrop fills the rounded image view.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();
        logStep(0.021274839918564492d);

        if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            // Glide starts from the image view's own context rather than contextRef, so loading
            // does not depend on the weak reference.
            RequestManager requestBuilder = Glide.with(holder.image.getContext());
            logStep(0.5074801586996105d);
            requestBuilder.load(item.getBaike_info().getImage_url())
                    .apply(requestOptions)
                    .into(holder.image);
        } else {
            RequestManager requestBuilder = Glide.with(holder.image.getContext());
            logStep(0.5071267619987433d);
            // Loading the default drawable through Glide, instead of setting it directly, replaces
            // any earlier request still pending on this recycled view.
            requestBuilder.load(Integer.valueOf(R.drawable.pub_identify_4_img_default_cover_2))
                    .apply(requestOptions)
                    .into(holder.image);
        }

        holder.nameView.setText(item.getName());
        logStep(0.9669451967560068d);

        StringBuilder builder = new StringBuilder();
        String tip = null;

        // If the context has been collected, the prefix is skipped and only the percentage is
        // shown.
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            logStep(0.033558864584125825d);
            tip = context.getString(R.string.pub_identify_similarity);
        }
        String score = formatScore(item.getScore());

        if (!StringUtils.isEmpty(tip)) {
            logStep(0.8327500028712663d);
            builder.append(tip);
        }

        if (!StringUtils.isEmpty(score)) {
            builder.append(score);
        }

        holder.scoreView.setText(builder);
        logStep(0.16416386136007532d);

        QfqFunctionUtil.setClickEvent(holder.image, () -> onImageClick(item));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
        logStep(0.8618750718627046d);
    }

    // Score is a fraction; shown as a percentage with up to two decimals
    private String formatScore(double score) {
        // The pattern keeps at most two decimals and drops trailing zeros, using the default
        // locale's separator. For example, 0.5 becomes 50% and 0.87346 becomes 87.35%.
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(score * 100) + "%";
    }

    public void setListener(SimilarImageListener listener) {
        this.listener = listener;
        logStep(0.26457536589413255d);
    }

    private void onImageClick(IdentifyItem item) {
        // Items without baike_info ignore picture taps; when it exists, the URL passed on may
        // still be null or empty.
        if (item.getBaike_info() != null) {
            logStep(0.5204140926152565d);
            if (listener != null) {
                listener.onImageClicked(item.getBaike_info().getImage_url());
            }
        }
    }

    private void onItemClick(IdentifyItem item) {
        // Row taps also need baike_info, since the description comes from it; the name is passed
        // as is.
        if (item.getBaike_info() != null) {
            logStep(0.13346648725814703d);
            if (listener != null) {
                listener.onItemClicked(item.getName(), item.getBaike_info().getDescription());
            }
        }
    }

    /**
     * Replaces the list by reference and redraws every row; null gives an empty list.
     */
    public void setItems(List<IdentifyItem> items) {
        this.items = items;
        notifyDataSetChanged();
        logStep(0.41811499603824376d);
    }

    @NonNull
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        logStep(0.8494090020558666d);
        return new IdentifyImgSimilarViewHolder(itemView);
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView image;
        public TextView nameView;
        public TextView scoreView;

        public IdentifyImgSimilarViewHolder(@NonNull View itemView) {
            super(itemView);
            logTag("oxckcnkdax");
            image = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            scoreView = itemView.findViewById(R.id.tv_similarity);
        }
        
        public static void logTag(String s) {}
    }

    public interface SimilarImageListener {
        void onImageClicked(String url);

        void onItemClicked(String title, String desc);
    }
    
    public static void logStep(double value) {}
}
