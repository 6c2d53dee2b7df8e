/*
 * Shows onboarding entries as RecyclerView rows, each with a title and either a static cover image
 * or a Lottie animation, and reports the tapped entry's type id to an optional IntListener.
 * setItems replaces the list and triggers a full rebind. onCreateViewHolder inflates a row whose
 * holder caches the title and animation views, and onBindViewHolder fills those views and attaches
 * the click handler.
 */
package identify.tool;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import app.onboarding.OnboardingItem;

import app.alrarel.IntListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description:首页头部
 */
public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {

    /**
     * Held by reference; null means zero rows, and later changes to this list show only after
     * setItems or a notify call.
     */
    private List<OnboardingItem> items;
    private IntListener listener;

    private void onItemClicked(OnboardingItem orderModel) {
        // With no listener set, taps are silently ignored.
        if (listener != null) {
            listener.onValue(orderModel.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<OnboardingItem> items) {
        this.items = items;
        // No diffing is done, so every visible row is rebound on each call.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IndexTopViewHolder holder, int position) {
        OnboardingItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // The cover resource is used only when both Lottie fields are empty; otherwise each
        // non-empty field is applied on its own, so a file name without an image folder sets just
        // the animation.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.animationView.setImageResource(item.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.animationView.setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                holder.animationView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }

        // Re-registered on every bind with this position's item, so a recycled row reports the
        // entry it currently shows rather than an earlier one.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    @NonNull
    @Override
    public IndexTopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        return new IndexTopViewHolder(view);
    }

    public void setListener(IntListener listener) {
        this.listener = listener;
    }

    public class IndexTopViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public LottieAnimationView animationView;

        public IndexTopViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_type_name);
            animationView = itemView.findViewById(R.id.lottie_view);

        }


    }
}
