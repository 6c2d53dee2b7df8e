/*
 * Shows a list of export formats, each row with an icon, a name and a selected or unselected
 * status icon, and reports taps on unselected rows to an OnFormatSelectListener. The adapter reads
 * FormatItem.isSelect but never changes it. Whoever holds the list must update the selection flags
 * and then notify the adapter. A partial update carrying the status payload string redraws only
 * the status icon, leaving the row's text and format icon as they were. Until setFormats is called
 * the list is null and the adapter reports zero rows.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.convert.FormatItem;
import app.scan.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR导出格式适配器
 */
public class OcrExportFormatAdapter extends RecyclerView.Adapter<OcrExportFormatAdapter.OCRExportFormatViewHolder> {
    
    /**
     * Held by reference from setFormats, so later changes to the caller's list show up after a
     * notify; null until then, which getItemCount treats as empty.
     */
    private List<FormatItem> formats;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnFormatSelectListener listener;
    
    /**
     * 格式选择监听器
     */
    public interface OnFormatSelectListener {
        /**
         * 格式被选中
         * @param position 被选中的格式索引
         * @param formatItem 被选中的格式项
         */
        void onFormatSelected(FormatItem formatItem, int position);
    }
    
    /**
     * 构造函数
     */
    public OcrExportFormatAdapter(OnFormatSelectListener listener) {
        this.listener = listener;
    }
    
    @NonNull
    @Override
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        return new OCRExportFormatViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull OCRExportFormatViewHolder holder, int position) {
        // The click lambda below captures this item and position, so the listener gets the index
        // the row had when it was last bound.
        final FormatItem formatItem = formats.get(position);
        holder.nameView.setText(formatItem.getFormatName());
        holder.iconView.setImageResource(formatItem.getIconResId());
        // The status icon mirrors isSelect on every full bind; the payload path below redraws only
        // this icon.
        holder.statusView.setImageResource(formatItem.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(formatItem, position));
    }
    
    @Override
    public void onBindViewHolder(@NonNull OCRExportFormatViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads RecyclerView expects a full bind, and the super call routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only this exact string is handled; any other payload leaves the row unchanged.
                // Several merged copies just repeat the same icon update.
                if (payload instanceof String && ((String) payload).equals("更新状态")) {
                    final FormatItem formatItem = formats.get(position);
                    holder.statusView.setImageResource(formatItem.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon);
                }
            }
        }
    }
    
    /**
     * 处理 item 点击事件
     */
    private void onItemClicked(FormatItem formatItem, int position) {
        // Tapping the row that is already selected does nothing, so the listener sees only changes
        // of selection.
        if (formatItem.isSelect()) {
            return;
        }
        
        if (listener != null) {
            listener.onFormatSelected(formatItem, position);
        }
    }
    
    @Override
    public int getItemCount() {
        return formats == null ? 0 : formats.size();
    }
    
    /**
     * ViewHolder类
     */
    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private ImageView statusView;
        
        public OCRExportFormatViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_format_name);
            statusView = itemView.findViewById(R.id.iv_status);
        }
    }
    
    /**
     * 设置格式列表
     */
    public void setFormats(List<FormatItem> formats) {
        this.formats = formats;
        // The whole list reference is replaced, so every row is rebound with no per-item diffing.
        notifyDataSetChanged();
    }

}
