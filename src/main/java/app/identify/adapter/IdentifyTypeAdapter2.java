/*
 * Binds a list of MenuItem entries into RecyclerView rows whose layout, grid span and styling all
 * come from each item. The item's view type is handed to the inflater as a layout resource, and an
 * attached GridLayoutManager takes each row's span from the item. The viewMode fixed at
 * construction picks the background, colour and ratio rules used when binding. A holder with a
 * root clones its constraints once and re-applies them on every bind, and a click reports the
 * item's type number to the listener.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.identify.main.R;
import app.data.model.bean.MenuItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter2 extends RecyclerView.Adapter<IdentifyTypeAdapter2.IdentifyTypeViewHolder> {

    /**
     * Held weakly; the fragment is used only to look up colour resources while binding.
     */
    private WeakReference<Fragment> fragmentRef;
    private TypeSelectListener listener;
    private List<MenuItem> items; // 数据列表
    /**
     * Chooses the styling branch in onBindViewHolder: 2, 3, 5 and 6 each have their own rules, and
     * any other value gets only the common icon, text, label and click setup.
     */
    private int viewMode = 1;

    public IdentifyTypeAdapter2(Fragment fragment, int viewMode, TypeSelectListener listener) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.viewMode = viewMode;
        this.listener = listener;
    }

    /**
     * Stores the list reference as given and refreshes all rows; null is allowed and shows an
     * empty list.
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is also the layout resource that onCreateViewHolder inflates, so
        // every item's view type must be a layout id.
        if (items != null && items.size() > 0) {
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager old = recyclerView.getLayoutManager();
        // Span sizes are installed only if a GridLayoutManager is already set when the adapter is
        // attached, so the layout manager must be set first. Each position then takes as many
        // spans as its item's getSpan returns.
        if (old instanceof GridLayoutManager) {
            GridLayoutManager oldLayoutManager = (GridLayoutManager) old;
            oldLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return items == null ? 0 : items.get(position).getSpan();
                }
            });
        }
    }

    @NonNull
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        IdentifyTypeViewHolder viewHolder = new IdentifyTypeViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyTypeViewHolder holder, int position) {
        MenuItem item = items.get(position);
        if (viewMode == 3) {
            if (holder.title != null) {
                holder.title.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            if (holder.root != null) {
                // 设置根部背景
                holder.root.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (viewMode == 2) {
            if (holder.root != null) {
                // 设置根部背景
                holder.root.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                if (holder.constraintSet != null) {
                    // Type 7 gets a wider 349:199 icon ratio and every other type gets 236:208;
                    // the change is applied to the root at once.
                    if (item.getType() == 7) {
                        holder.constraintSet.setDimensionRatio(holder.icon.getId(), "w,349:199");
                    } else {
                        holder.constraintSet.setDimensionRatio(holder.icon.getId(), "w,236:208");
                    }
                    holder.constraintSet.applyTo(holder.root);
                }
            }
        } else if (viewMode == 5) {
            // Types 11, 8 and 7 get white title text and all others get dark text. Both branches
            // set a colour, so a recycled row never keeps the previous item's colour.
            if (item.getType() == 11
                || item.getType() == 8 || item.getType() == 7) {
                if (holder.title != null) {
                    holder.title.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                if (holder.title != null) {
                    holder.title.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }
            }
            // Image-background items draw both background and title as images. The title image is
            // sized by the item's width percent and aspect ratio, and these constraint edits take
            // effect when the set is applied below.
            if (item.isImgBg()) {
                if (holder.bgImage != null) {
                    holder.bgImage.setImageResource(item.getBgResId());
                }
                if (holder.titleImage != null) {
                    holder.titleImage.setImageResource(item.getImgTitleResId());
                    if (holder.constraintSet != null) {
                        holder.constraintSet.constrainPercentWidth(holder.titleImage.getId(), item.getTitleWidthPercent());
                        holder.constraintSet.setDimensionRatio(holder.titleImage.getId(), item.getTitleAspectRatio());
                    }
                }
            } else {
                // A zero background id leaves the root background as it is.
                if (holder.root != null && item.getBgResId() != 0) {
                    // 设置根部背景
                    holder.root.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        } else if (viewMode == 6) {
            if (holder.root != null && item.getBgResId() != 0) {
                // 设置根部背景
                holder.root.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        }

        // Only type 11 shows the new label. Hiding it for every other type matters because the
        // holder and its constraint set are reused across rows.
        if (item.getType() == 11) {
            if (holder.newLabel != null && holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.newLabel.getId(), View.VISIBLE);
            }
        } else {
            if (holder.newLabel != null && holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.newLabel.getId(), View.GONE);
            }
        }

        // update layout params
        if (holder.constraintSet != null) {
            // Pushes the visibility, ratio and width changes made to the shared set during this
            // bind onto the root.
            holder.constraintSet.applyTo(holder.root);
        }

        // 填充数据
        if (holder.icon != null) {
            holder.icon.setImageResource(item.getIconRes());
        }
        if (holder.title != null) {
            holder.title.setText(item.getTitle());
        }
        if (holder.desc != null) {
            holder.desc.setText(item.getDesc());
        }

        // The lambda captures the item of this bind, so a recycled row reports the item it
        // currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
    }

    /**
     * Passes the item's type number to the listener; with no listener the click does nothing.
     */
    private void onItemClick(MenuItem item) {
        if (listener != null) {
            listener.onTypeSelected(item.getType());
        }
    }

    // 定义 ViewHolder
    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView desc;
        public ImageView icon;
        public ConstraintLayout root;
        private TextView newLabel;
        private ImageView bgImage;
        private ImageView titleImage;
        private ConstraintSet constraintSet;

        public IdentifyTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null for ids the inflated layout lacks, so each view reference
            // here can be null for some view types.
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
            icon = itemView.findViewById(R.id.iv_icon);
            root = itemView.findViewById(R.id.cl_parent);
            newLabel = itemView.findViewById(R.id.tv_new_label);
            bgImage = itemView.findViewById(R.id.iv_bg);
            titleImage = itemView.findViewById(R.id.iv_title);
            // The set is cloned once from the root's inflated constraints, then edited and
            // re-applied on each bind. Without a root there is no set, and all constraint edits
            // are skipped.
            if (root != null) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(root);
            }
        }
    }

    public interface TypeSelectListener {
        void onTypeSelected(int type);
    }

}
