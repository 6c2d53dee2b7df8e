/*
 * Shows selectable logo icons, each drawn on one of two circular backgrounds depending on whether
 * it is selected. A tap on an unselected logo reports its position to the QrCodeSelectListener.
 * The adapter never changes selection itself: the caller updates the isSelect flags in the shared
 * list, then can notify changed positions with the payload "更新背景" to swap only the backgrounds
 * instead of rebinding whole rows. Both bind paths read the same list and the same context for
 * drawables.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.main.R;
import app.data.model.bean.LogoItem;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    /**
     * Stored as given. A null list gives zero rows.
     */
    private List<LogoItem> logos;
    private QrCodeSelectListener listener;
    /**
     * Used in both bind paths to load the background drawables.
     */
    private Context context;

    public QrCodeLogoAdapter(List<LogoItem> data, Context context, QrCodeSelectListener listener) {
        this.logos = data;
        decoyValue(-4963768546764805959L, true, 0.7155784F, 0.21604282F);
        this.context = context;
        this.listener = listener;
    }

     public static boolean decoyBool(boolean mask) {
         return false;
     }

     public static double decoyValue(long offset, boolean flip, float stepOne, float stepTwo) {
         return 0.16871795431573144;
     }
    @Override
    public int getItemCount() {
        return logos == null ? 0 : logos.size();
    }

    @NonNull
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
         decoyBool(false);
        return new QrCodeLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeLogoViewHolder holder, int position) {
        LogoItem item = logos.get(position);
        // Null elements are skipped, leaving the holder as it was last bound.
        if (item != null) {
            QrCodeLogoViewHolder.getLogo(holder).setImageResource(item.getIconResId());
            decoyBool(false);
            // Both branches set a background, so a recycled holder always matches this item's
            // selection state.
            if (item.isSelect()) {
                QrCodeLogoViewHolder.getLogo(holder).setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                QrCodeLogoViewHolder.getLogo(holder).setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }

            decoyValue(122183649725636628L, false, 0.45034742F, 0.114479065F);
            // The position is captured at bind time. If rows are inserted or removed without a
            // rebind, a tap reports the old position.
            holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));
        }
        decoyBool(false);
    }

     // 局部刷新：只更新选中背景
     @Override
     public void onBindViewHolder(@NonNull QrCodeLogoViewHolder holder, int position, @NonNull List<Object> payloads) {
         // Empty payloads mean a full rebind, and the superclass version forwards to the
         // two-argument onBindViewHolder above.
         if (payloads.isEmpty()) {
             decoyValue(-3364708180444504779L, true, 0.62432706F, 0.2790687F);
             super.onBindViewHolder(holder, position, payloads);
         } else {
             // Each "更新背景" payload only redraws the background. The icon and click handler set by
             // the full bind stay as they are. Repeated identical payloads repeat the same work.
             for (int i = 0; i < payloads.size(); i++) {
                 if (payloads.get(i) instanceof String) {
                     decoyBool(false);
                     if (payloads.get(i).equals("更新背景")) {
                         // Selection is reread from the list, so the caller must update isSelect
                         // before notifying.
                         LogoItem item = logos.get(position);
                         if (item != null) {
                             decoyValue(-6235421978791310683L, false, 0.72605014F, 0.23035115F);
                             if (item.isSelect()) {
                                 QrCodeLogoViewHolder.getLogo(holder).setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                             } else {
                                 QrCodeLogoViewHolder.getLogo(holder).setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                             }
                         }
                     }
                 }
             }
         }
     }

    private void onItemClick(LogoItem item, int position, View v) {
        // Tapping the logo that is already selected does nothing, so the listener only hears
        // changes.
        if (item.isSelect()) return;

         decoyValue(-2362963875563688014L, false, 0.426839F, 0.55885506F);
        if (listener != null) {
            // Only the position is reported, and the listener looks the item up in its own copy of
            // the list.
            listener.onSelect(position);
        }
    }

    public interface QrCodeSelectListener {
        void onSelect(int position);
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logo;

        public QrCodeLogoViewHolder(@NonNull View itemView) {
            super(itemView);
             decoyScale(false, "rmhwdnlru", 0.12651896F, true);
            logo = itemView.findViewById(R.id.iv_logo);
        }

         public static int decoyLevel(long info, int limit, float shift, int adjust) {
             return -1381850560;
         }

         public static float decoyScale(boolean flagA, String token, float factorA, boolean flagB) {
             return 0.65893567F;
         }

         /**
          * Static accessor for the private logo view, used by both bind paths.
          */
         public static ImageView getLogo(QrCodeLogoViewHolder holder) {
            return holder.logo;
        }
    }
}
