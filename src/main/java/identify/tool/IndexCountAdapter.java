/*
 * Shows onboarding items as rows with a title and either a Lottie animation or a static cover
 * image, all inflated from one fixed layout. A row click passes the item's type id to the
 * IntListener. The listener is read at click time, so it can be set before or after setItems.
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

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {

    private List<OnboardingItem> items; // 数据列表
    private IntListener listener;

    public void setListener(IntListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list and refreshes all rows; a null list gives zero rows.
     */
    public void setItems(List<OnboardingItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public IndexCountAdapter.IndexCountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        return new IndexCountAdapter.IndexCountViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull IndexCountAdapter.IndexCountViewHolder holder, int position) {
        OnboardingItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // StringUtils.isEmpty treats null as empty, so the static cover is used only when neither
        // an animation file nor an image folder is given. Otherwise each non-empty value is set on
        // its own.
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

        // The lambda is set again on every bind, so the click reports the item now shown in the
        // recycled row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
    }

    /**
     * Without a listener the click does nothing.
     */
    private void onItemClick(OnboardingItem item) {
        if (listener != null) {
            listener.onValue(item.getTypeId());
        }
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
        public LottieAnimationView animView;

        public IndexCountViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            animView = itemView.findViewById(R.id.lottie_view);
        }
    }

}
