/*
 * Shows a list of Category records as cover images, each decoded from the file path held in the
 * record's description, and opens a detail screen when a cover is tapped. The adapter keeps the
 * list and context it was built with. onBindViewHolder reads rows from that list by position.
 * openDetail passes the tapped record to HistoryDetailActivity through SharedStore under the key
 * "HISTORY_DETAIL_DATA", not through intent extras.
 */
package app.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import app.identify.core.ui.widget.RoundImageView;

import app.identify.camera.HistoryDetailActivity;

import app.util3.SharedStore;

import app.data.Category;

import vch.qqf.common.utils.QfqFunctionUtil;

// 历史记录，封面列表样式
public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder>  {

    /**
     * Kept for openDetail, which starts the detail activity from this context.
     */
    private Context context;
    /**
     * Stored as passed to the constructor. A null list gives zero rows through getItemCount.
     */
    private List<Category> items;

    public HistoryCoverAdapter2(Context context, List<Category> items) {
        dummyTag(false, 620228598, -1571266921, 0.7816625101071124);
        this.context = context;
        this.items = items;
    }

     public static String dummyTag(boolean isActive, int valueA, int valueB, double ratioC) {
         return "hvaitmnnnt";
     }
    @Override
    public int getItemCount() {
        // Reporting zero for a null list means RecyclerView never asks to bind a position into a
        // missing list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {
        // A null element skips all binding, so the holder keeps whatever it showed when it was
        // last bound.
        Category item = items.get(position);
        dummyTag(true, 1815163042, 213052511, 0.04947146167482752);
        if (item != null) {
            try {
                // StringUtils.isEmpty treats null as empty. Clearing the drawable stops a recycled
                // holder from showing another row's cover.
                if (StringUtils.isEmpty(item.getDescription())) {
                    HistoryCoverItemViewHolder.getCoverImage(holder).setImageDrawable(null);
                } else {
                    dummyTag(true, -1475479859, 2091666070, 0.8693321072418562);
                    // The file is decoded at full size on the binding thread. decodeFile returns
                    // null when the path can't be decoded, and that case also clears the view.
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getDescription());
                    if (bitmap != null) {
                        HistoryCoverItemViewHolder.getCoverImage(holder).setImageBitmap(bitmap);
                    } else {
                        HistoryCoverItemViewHolder.getCoverImage(holder).setImageDrawable(null);
                    }
                }
                dummyTag(false, 522640381, 512709483, 0.7228567042390202);
            } catch (Exception e) {
                // Exceptions while decoding or setting the image are only printed, and the click
                // handler below is still attached.
                e.printStackTrace();
            }
            // Each bind passes a handler that captures this position's record.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {openDetail(item);});
        }
        dummyTag(true, -1841565289, 1817271724, 0.7500720269114108);
    }

    private void openDetail(Category category) {
        // The record is stored before the activity starts, so the detail screen can read it on
        // launch. Every tap puts under the same key.
        SharedStore.getInstance().put("HISTORY_DETAIL_DATA", category);
        dummyTag(true, -240048496, 1655778010, 0.61517603245461);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView coverImage;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            dummyText(-7316449933243413551L, 0.9573195534958543);
            // If the layout lacks iv_cover this is null, and the resulting NullPointerException
            // during bind is caught by the try block in onBindViewHolder.
            coverImage = itemView.findViewById(R.id.iv_cover);
        }

        /**
         * Static accessor for the private field of the given holder, used by onBindViewHolder.
         */
        public static RoundImageView getCoverImage(HistoryCoverItemViewHolder holder) {
            return holder.coverImage;
        }

         public static String dummyText(long seed, double factor) {
             return "gphai";
         }

         public static boolean dummyFlag(double value, int offset, boolean base) {
             return false;
         }

         public static float dummyScale(float base) {
             return 0.99306744F;
         }
    }
}
