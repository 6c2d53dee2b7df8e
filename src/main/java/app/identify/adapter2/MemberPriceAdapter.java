/*
 * Binds a list of PurchaseOption entries into fixed-width price cards in a RecyclerView and
 * forwards taps to a ProgressListener as the tapped position. setItems replaces the whole list and
 * triggers a full rebind. The full bind sets the tag badge, type label, background, price and
 * description. A partial bind keyed by one string payload only recolors the selection highlight.
 * Each view holder keeps its own ConstraintSet cloned from the inflated item, and the full bind
 * edits that set and applies it back to the item layout, so every visibility written there carries
 * over to the next bind of a recycled holder.
 */
package app.identify.adapter2;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.core.R;
import app.data.model.bean.vip.PurchaseOption;

import app.support2.ProgressListener;

public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {

    private Context context;
    /**
     * Written into each item's layout params width on every bind, so it uses the units
     * LayoutParams.width takes: pixels, or a MATCH_PARENT or WRAP_CONTENT constant.
     */
    private int itemWidth;

    /**
     * Null until setItems is called; getItemCount treats null as empty, so no bind reads it before
     * then.
     */
    private List<PurchaseOption> items;

    /**
     * Optional; receives the adapter position of a tapped item.
     */
    private ProgressListener listener;

    public MemberPriceAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    /**
     * Forwards only the position; the view argument is not passed on. Does nothing when no
     * listener has been set.
     */
    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onProgress(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull MemberPriceViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only String payloads equal to the selection-update key are handled; any other
                // payload is ignored and the rest of the item stays as last bound.
                if (payload instanceof String) {
                    if ("更新选中".equals(payload)) {
                        boolean select = items.get(position).isSelect();

                        // These colors and backgrounds must match the isSelect branch of the full
                        // bind, or a partial update and a full rebind would draw the same state
                        // differently.
                        if (select) {
                            MemberPriceViewHolder.getAveragePriceText(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                            MemberPriceViewHolder.getAveragePriceText(holder).setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                            MemberPriceViewHolder.getPriceLayout(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                        } else {
                            MemberPriceViewHolder.getAveragePriceText(holder).setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                            MemberPriceViewHolder.getAveragePriceText(holder).setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                            MemberPriceViewHolder.getPriceLayout(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                        }

                    }
                }
            }
        }
    }

    /**
     * Returns the list the adapter binds from, not a copy; it is null before setItems.
     */
    public List<PurchaseOption> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull MemberPriceViewHolder holder, int position) {

        PurchaseOption purchaseOption = items.get(position);
        // The cast needs cl_item to carry params created by the RecyclerView, meaning it must be
        // the item root; any other params type throws ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) MemberPriceViewHolder.getItemLayout(holder).getLayoutParams();
        layoutParams.width = itemWidth;

        MemberPriceViewHolder.getItemLayout(holder).setLayoutParams(layoutParams);

        // A null entry skips all content setup, so the recycled views keep whatever the previous
        // bind put there; only the click listener below is still set.
        if (purchaseOption != null) {
            String tag = purchaseOption.getTag();
            MemberPriceViewHolder.getFlagText(holder).setText(tag);
            // Reset to the default color on each bind because type 4 overrides it below and
            // holders are recycled.
            MemberPriceViewHolder.getFlagText(holder).setTextColor(context.getColor(R.color.pub_identify_ffffffff));

            // Default badge background, replaced below for types 3 and 4.
            MemberPriceViewHolder.getBgImage(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));

            // All three badge views are set every time because the ConstraintSet is reused across
            // binds and would otherwise keep the last item's state.
            if (StringUtils.isEmpty(tag)) {
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getFlagText(holder).getId(), View.INVISIBLE);
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getIconImage(holder).getId(), View.INVISIBLE);
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getBgImage(holder).getId(), View.INVISIBLE);
            } else {
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getFlagText(holder).getId(), View.VISIBLE);
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getBgImage(holder).getId(), View.VISIBLE);
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getIconImage(holder).getId(), View.VISIBLE);
            }

            // The icon is then hidden unconditionally, and only case 2 with a non-empty tag shows
            // it again. For example, a type 3 option with a tag shows the flag and background but
            // no icon.
            MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getIconImage(holder).getId(), View.GONE);

            // Type codes 1 to 5 pick the label string; any other code clears the label.
            switch (purchaseOption.getType()) {
                case 1:
                    MemberPriceViewHolder.getTypeText(holder).setText(context.getString(R.string.pub_identify_day_member));
                    break;
                case 2:
                    if (!StringUtils.isEmpty(tag)) {
                        MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getIconImage(holder).getId(), View.VISIBLE);
                    }
                    MemberPriceViewHolder.getTypeText(holder).setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    MemberPriceViewHolder.getTypeText(holder).setText(context.getString(R.string.pub_identify_annual_member));
                    MemberPriceViewHolder.getBgImage(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    break;
                case 4:
                    MemberPriceViewHolder.getTypeText(holder).setText(context.getString(R.string.pub_identify_week_member));
                    MemberPriceViewHolder.getBgImage(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    MemberPriceViewHolder.getFlagText(holder).setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    break;
                case 5:
                    MemberPriceViewHolder.getTypeText(holder).setText(context.getString(R.string.pub_identify_three_day_member));
                    break;
                default:
                    MemberPriceViewHolder.getTypeText(holder).setText("");
                    break;
            }

            // Commits all the visibility changes made above to the item layout in one step.
            MemberPriceViewHolder.getConstraints(holder).applyTo(MemberPriceViewHolder.getItemLayout(holder));

            // Selected options get the highlighted average-price strip and price-box background;
            // others get the plain ones.
            if (purchaseOption.isSelect()) {
                MemberPriceViewHolder.getAveragePriceText(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                MemberPriceViewHolder.getAveragePriceText(holder).setTextColor(context.getColor(R.color.pub_identify_ffffffff));

                MemberPriceViewHolder.getPriceLayout(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                MemberPriceViewHolder.getAveragePriceText(holder).setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                MemberPriceViewHolder.getAveragePriceText(holder).setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));

                MemberPriceViewHolder.getPriceLayout(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }

            // A subscription option overrides the type label chosen by the switch and swaps the
            // original-price line for a trial-time line.
            if (purchaseOption.getSubscribe() != null) {
                MemberPriceViewHolder.getTypeText(holder).setText(context.getString(R.string.pub_identify_subscribe_member));

                // setPaintFlags replaces all flags, so this also clears the strike-through left by
                // an earlier non-subscription bind of this holder.
                MemberPriceViewHolder.getDescText(holder).setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                MemberPriceViewHolder.getDescText(holder).setText(String.format(context.getString(R.string.pub_identify_trial_time), purchaseOption.getSubscribe().getSubscribeInterval()));

                // The set has already been applied above, so the view is also hidden directly to
                // take effect in this bind.
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getAveragePriceText(holder).getId(), View.INVISIBLE);
                MemberPriceViewHolder.getAveragePriceText(holder).setVisibility(View.INVISIBLE);
            } else {
                // Strike-through marks the description as the crossed-out original price.
                MemberPriceViewHolder.getDescText(holder).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                MemberPriceViewHolder.getDescText(holder).setText(String.format(context.getString(R.string.pub_identify_member_original_price), purchaseOption.getOriginalAmountToString()));
                String averagePriceText = purchaseOption.getAveragePrice();
                // An empty average price clears the text rather than leaving a recycled value; the
                // strip itself stays visible.
                if (!StringUtils.isEmpty(averagePriceText)) {
                    MemberPriceViewHolder.getAveragePriceText(holder).setText(String.format(context.getString(R.string.pub_identify_average_rice), averagePriceText));
                } else {
                    MemberPriceViewHolder.getAveragePriceText(holder).setText("");
                }
                // Set on the view directly so that a holder hidden by an earlier subscription bind
                // shows the strip again.
                MemberPriceViewHolder.getAveragePriceText(holder).setVisibility(View.VISIBLE);
            }
            String priceString = context.getString(R.string.pub_identify_rmb_symbol) + purchaseOption.getAmountToString();

            // Enlarge everything after the leading currency symbol
            SpannableString spannableString = new SpannableString(priceString);
            // The span starts at index 1, so it assumes a one-character symbol. With amount "30"
            // the string has length 3 and the span covers "30", drawn at 24sp converted to pixels,
            // while the symbol keeps the view's own text size.
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 1, priceString.length(), 0);

            MemberPriceViewHolder.getPriceText(holder).setText(spannableString);
        }

        // Set even for null entries; it captures the position of this bind and hands it to
        // onItemClicked.
        holder.itemView.setOnClickListener((view) -> {
            onItemClicked(position, view);
        });
    }

    /**
     * Stores the caller's list itself and rebinds every item fully, with no payload.
     */
    public void setItems(List<PurchaseOption> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent to get its layout params but does not attach, as
        // RecyclerView requires.
        return new MemberPriceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_price, viewGroup, false));
    }

    /**
     * Holds the item's views, looked up once at creation, plus a ConstraintSet snapshot of cl_item
     * that the adapter edits and reapplies on each full bind. The static accessors take the holder
     * explicitly.
     */
    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {

        private ConstraintSet constraints;
        private LinearLayout priceLayout;
        private TextView typeText;
        private TextView priceText;
        private TextView descText;
        private TextView averagePriceText;
        private TextView flagText;
        private ConstraintLayout itemLayout;

        private ImageView bgImage;
        private ImageView iconImage;

        public MemberPriceViewHolder(@NonNull View itemView) {
            super(itemView);

            priceLayout = itemView.findViewById(R.id.ll_price);
            typeText = itemView.findViewById(R.id.tv_member_type_name);
            priceText = itemView.findViewById(R.id.tv_member_price);
            descText = itemView.findViewById(R.id.tv_desc);
            averagePriceText = itemView.findViewById(R.id.tv_average_price);
            flagText = itemView.findViewById(R.id.tv_flag);
            itemLayout = itemView.findViewById(R.id.cl_item);
            bgImage = itemView.findViewById(R.id.iv_bg);
            iconImage = itemView.findViewById(R.id.iv_icon);

            // Cloning here captures the inflated constraints once; later binds change this copy
            // rather than starting fresh.
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
        }

        public static TextView getTypeText(MemberPriceViewHolder holder) {
            return holder.typeText;
        }

        public static TextView getPriceText(MemberPriceViewHolder holder) {
            return holder.priceText;
        }

        public static TextView getFlagText(MemberPriceViewHolder holder) {
            return holder.flagText;
        }

        public static ConstraintSet getConstraints(MemberPriceViewHolder holder) {
            return holder.constraints;
        }

        public static ImageView getBgImage(MemberPriceViewHolder holder) {
            return holder.bgImage;
        }

        public static ImageView getIconImage(MemberPriceViewHolder holder) {
            return holder.iconImage;
        }

        public static ConstraintLayout getItemLayout(MemberPriceViewHolder holder) {
            return holder.itemLayout;
        }

        public static LinearLayout getPriceLayout(MemberPriceViewHolder holder) {
            return holder.priceLayout;
        }

        public static TextView getDescText(MemberPriceViewHolder holder) {
            return holder.descText;
        }

        public static TextView getAveragePriceText(MemberPriceViewHolder holder) {
            return holder.averagePriceText;
        }
    }

}
