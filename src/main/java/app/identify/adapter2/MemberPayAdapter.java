/*
 * Lists payment channels as selectable rows. compactLayout, fixed at construction, picks one of
 * two row layouts and matching icon variants. A full bind sets the icon and label for the WeChat
 * and Alipay channel keys, plus a selected or unselected status icon. A click on a row reports its
 * position to the ProgressListener. A partial bind with the matching string payload redraws only
 * the status icon, so a caller can change isSelect on items and notify with that payload without
 * rebinding the icons and labels.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.module.R;
import app.data.model.bean.vip.PayChannelItem;

import app.support2.ProgressListener;

import app.pay.PaymentHandler;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {
    public class MemberPayViewHolder extends RecyclerView.ViewHolder {
        private TextView payText;
        private ImageView payIcon;
        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull View itemView) {
            super(itemView);

            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);
        }
    }

    /**
     * onCreateViewHolder and both bind methods read this flag. Holders already inflated keep the
     * layout they were created with.
     */
    private boolean compactLayout;

    public MemberPayAdapter(boolean compactLayout) {
        this.compactLayout = compactLayout;
    }

    private List<PayChannelItem> payItems;

    /**
     * The listener is optional. While it is null, clicks on rows do nothing.
     */
    private ProgressListener listener;

    /**
     * The row's position, as captured when it was bound, is passed as the progress value.
     */
    private void onItemClick(int position, View v) {
        if (listener != null) {
            listener.onProgress(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before setPayItems, counts as empty.
        return null == payItems ? 0 : payItems.size();
    }

    @NonNull
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout;
        if (compactLayout) {
            layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }

        return new MemberPayViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberPayViewHolder holder, int position) {
        PayChannelItem payItem = payItems.get(position);
        // A null entry leaves the row as the recycled holder last drew it.
        if (payItem == null) {
            return;
        }

        String payChannel = payItem.getPayChannel();
        // A null or empty channel, or a key matching neither constant, sets no icon or text. The
        // row keeps what it showed before.
        if (!StringUtils.isEmpty(payChannel)) {
            if (payChannel.equals(PaymentHandler.PaymentKeys.WECHAT)) {
                if (compactLayout) {
                    holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                } else {
                    holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                }

                holder.payText.setText(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay));
            } else if (payChannel.equals(PaymentHandler.PaymentKeys.ALIPAY)) {
                if (compactLayout) {
                    holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                } else {
                    holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                }
                holder.payText.setText(holder.itemView.getContext().getString(R.string.pub_identify_alipay));
            }
        }

        // The selected drawable differs by layout, while both layouts share the unselected
        // drawable.
        if (payItem.isSelect()) {
            if (compactLayout) {
                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
            } else {
                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
            }
        } else {
            holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
        }

        // Each bind replaces the click listener, so the position it reports is the one from the
        // latest full bind.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberPayViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the superclass path runs the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    // Only this exact string payload refreshes the status icon. Any other payload
                    // changes nothing, and the icon, label and click listener stay as they were.
                    if ("更新选中".equals(obj)) {
                        if (payItems.get(position).isSelect()) {
                            if (compactLayout) {
                                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                            } else {
                                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                            }
                        } else {
                            holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }
            }
        }
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * The list is stored as given, and every row is rebound.
     */
    public void setPayItems(List<PayChannelItem> payItems) {
        this.payItems = payItems;
        notifyDataSetChanged();
    }
}
