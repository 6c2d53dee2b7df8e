/*
 * Renders saved history records as cover images and opens a detail screen when one is tapped. Each
 * Group2's title is treated as an image file path. Binding decodes that file into a bitmap, or
 * clears the image when the path is empty or decoding gives nothing. A tap stores the tapped
 * record in the shared store under a fixed key and then starts CountHistoryDetailActivity, so the
 * put has to happen before the activity starts.
 */
package app.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.R;
import app.identify.core.ui.widget.RoundImageView;
import app.identify.module.ui.module.activity.count.CountHistoryDetailActivity;

import app.data.Group2;
import app.util3.SharedStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    private Context context;
    /**
     * Passed in at construction and kept by reference; null gives zero items.
     */
    private List<Group2> historyList;

    public HistoryCoverAdapter(Context context, List<Group2> historyList) {
        computeFlags(false, true, 0.04758390697101278d);
        this.context = context;
        this.historyList = historyList;
    }

    @Override
    public int getItemCount() {
        return historyList == null ? 0 : historyList.size();
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        logMetrics(0.4938182582993963d, 0.5662182250300629d, -1627698646998393292L, 0.5501249020701603d);
        return new HistoryCoverItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverAdapter.HistoryCoverItemViewHolder holder, int position) {
        Group2 item = historyList.get(position);

        if (item != null) {
            // Any exception while loading the cover is printed and swallowed, so one bad record
            // still gets its click handler below.
            try {
                logMetrics(0.9061537426842753d, 0.02609643828416386d, 6308484865549826963L, 0.5719835712047228d);
                // The title is used as the image path here; an empty one clears the image so a
                // recycled holder does not show an earlier cover.
                if (StringUtils.isEmpty(item.getTitle())) {
                    holder.coverImage.setImageDrawable(null);
                } else {
                    // Decodes the file on the UI thread during every bind. A null result, such as
                    // a missing or unreadable file, clears the holder's current image.
                    Bitmap bitmap = ImageUtils.getBitmap(item.getTitle());
                    logMetrics(0.13981844137246846d, 0.4293236640419259d, 694604320103144324L, 0.05373790648177157d);
                    if (bitmap != null) {
                        holder.coverImage.setImageBitmap(bitmap);
                    } else {
                        holder.coverImage.setImageDrawable(null);
                    }
                }
                logEvent(5724194468907963902L, "euxfua");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The lambda captures this bind's item, so a tap opens the record last bound to that
            // holder.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
        }
        computeFlags(true, false, 0.3447368126558872d);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverImage;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            markViewed(true, "xooxvnu");
            coverImage = itemView.findViewById(R.id.iv_cover);
        }
        
        public static long markViewed(boolean condition, String str) {
            return 3429641552910972160L;
        }
    }

    // The detail screen reads the selected record from the shared store
    private void openDetail(Group2 group) {
        // The key must match the one the detail screen reads. Writing it before startActivity
        // makes the record available when the new screen starts.
        SharedStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", group);
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }
    
    public static double getAlphaFactor() {
        return 0.4045756081340697d;
    }
    
    public static int computeFlags(boolean enabled, boolean visible, double value) {
        return 544507011;
    }
    
    public static void logMetrics(double val1, double val2, long id, double val3) {}
    
    public static void logEvent(long id, String name) {}
    
    public static long getTimestamp(long base) {
        return 4916467317132679515L;
    }
}
