/*
 * Shows a list of Sample records in a RecyclerView, one row per sample with an image, a date, a
 * name and a similarity percentage. The caller supplies the list through setItems, which rebinds
 * every row. AuditViewHolder looks up the four views of each inflated row once, and
 * onBindViewHolder fills them from the sample at that position, using a default image and
 * placeholder strings when fields are missing.
 */
package app.audit.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.identify.module.R;

import app.data.Sample;

public class AuditListAdapter extends RecyclerView.Adapter<AuditListAdapter.AuditViewHolder> {

    /**
     * Kept by reference from setItems and null until then; later changes to that list show only
     * after another notify call.
     */
    private List<Sample> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can lay out before setItems is called.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_audit, parent, false);
        return new AuditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AuditViewHolder holder, int position) {
        Sample sample = items.get(position);
        // The default image is set first because row views are recycled; if the name is empty or
        // no bitmap loads, the row must not keep the previous sample's picture.
        AuditViewHolder.getImageView(holder).setImageResource(R.drawable.pub_identify_4_defalut_img);
        if (!StringUtils.isEmpty(sample.getName())) {
            // The sample's name is passed to ImageUtils.getBitmap as a file path; a null result
            // leaves the default image in place.
            Bitmap bitmap = ImageUtils.getBitmap(sample.getName());
            if (bitmap != null) {
                AuditViewHolder.getImageView(holder).setImageBitmap(bitmap);
            }
        }

        String time = TimeUtils.millis2String(sample.getCreateTime(), "yyyy-MM-dd");
        AuditViewHolder.getTimeView(holder).setText(time);

        if (StringUtils.isEmpty(sample.getPath())) {
            AuditViewHolder.getNameView(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        } else {
            AuditViewHolder.getNameView(holder).setText(sample.getPath());
        }

        // A null score and a zero score both show the empty-similarity text instead of 0%.
        if (sample.getScore() == null || sample.getScore() == 0) {
            AuditViewHolder.getSimilarityView(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_empty_similarity_content));
        } else {
            // The score is treated as a fraction: 0.8765 becomes 87.65 and shows as 87.65%, while
            // 0.5 becomes 50 and shows as 50%, because the pattern keeps at most two decimals and
            // drops trailing zeros.
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            String content = decimalFormat.format(sample.getScore() * (double) 100);
            AuditViewHolder.getSimilarityView(holder).setText(content + "%");
        }
    }

    public void setItems(List<Sample> items) {
        this.items = items;
        // Rebinds every row, since no difference between the old and new lists is worked out.
        notifyDataSetChanged();
    }

    public class AuditViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView timeView;
        private TextView nameView;
        private TextView similarityView;

        public AuditViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            timeView = itemView.findViewById(R.id.tv_time_value);
            nameView = itemView.findViewById(R.id.tv_name_value);
            similarityView = itemView.findViewById(R.id.tv_similarity_value);
        }

        public static TextView getTimeView(AuditViewHolder holder) {
            return holder.timeView;
        }

        public static TextView getSimilarityView(AuditViewHolder holder) {
            return holder.similarityView;
        }

        public static TextView getNameView(AuditViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getImageView(AuditViewHolder holder) {
            return holder.imageView;
        }
    }
}
