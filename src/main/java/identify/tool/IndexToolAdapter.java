/*
 * Binds onboarding tool entries to rows from one fixed layout holding a title, a description and a
 * LottieAnimationView. Each row shows its item's Lottie animation, with an optional image assets
 * folder, or falls back to a cover drawable. A click forwards the item's type id to the listener
 * set through setListener.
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

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {

    private List<OnboardingItem> items; // 数据列表
    private IntListener listener;

    /**
     * The list is stored by reference and every row is redrawn; passing null empties the list.
     */
    public void setItems(List<OnboardingItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(IntListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public IndexToolAdapter.IndexToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        IndexToolAdapter.IndexToolViewHolder viewHolder = new IndexToolAdapter.IndexToolViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IndexToolAdapter.IndexToolViewHolder holder, int position) {
        OnboardingItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getDesc());
        // When both Lottie values are null or empty there is no animation, so the cover resource
        // is shown. If only one is given, only that one is applied to the view.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.animView.setImageResource(item.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.animView.setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                holder.animView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }

        // The lambda captures the item of this bind, so the click reports the row's current entry.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
    }

    /**
     * The listener is looked up at click time; if none is set, nothing happens.
     */
    private void onItemClick(OnboardingItem item) {
        if (listener != null) {
            listener.onValue(item.getTypeId());
        }
    }


    // 定义 ViewHolder
    public class IndexToolViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView desc;
        private LottieAnimationView animView;

        /**
         * All three views are looked up once per holder. The binding code uses them without null
         * checks, so the layout must contain each id.
         */
        public IndexToolViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
            animView = itemView.findViewById(R.id.lottie_view);
        }
    }
}
