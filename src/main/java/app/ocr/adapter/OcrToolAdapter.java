/*
 * Shows tools from a caller-owned list of ValueHolder, each row with an icon drawn from getLevel
 * as a drawable resource id, a label, and a NEW tag. Each holder clones a ConstraintSet from its
 * own container once. Each bind then edits only the tag's visibility in that set and reapplies it.
 * Taps pass the tool's getTimeout value, not its position, to the OnToolSelectListener, so the
 * caller tells tools apart by that value.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model3.ValueHolder;

import app.scan.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR工具适配器
 */
public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {
    
    /**
     * Null until setTools, which getItemCount treats as no rows.
     */
    private List<ValueHolder> tools;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnToolSelectListener listener;
    
    public OcrToolAdapter(OnToolSelectListener listener) {
        this.listener = listener;
    }
    
    @NonNull
    @Override
    public OCRToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        return new OCRToolViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull OCRToolViewHolder holder, int position) {
        ValueHolder tool = tools.get(position);

        holder.iconView.setImageResource(tool.getLevel());
        holder.nameView.setText(tool.getLabel());

        // 动态控制 NEW 标签可见性
        if (tool.getTimeout() == 5) {
            holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.VISIBLE);
        } else {
            holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.INVISIBLE);
        }
        
        // 应用约束修改
        holder.constraintSet.applyTo(holder.containerLayout);
        
        // The lambda captures this row's tool, so a recycled holder reports whichever tool it was
        // last bound to.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onToolClicked(tool));
    }
    
    /**
     * 工具被点击
     */
    private void onToolClicked(ValueHolder tool) {
        if (listener != null) {
            listener.onToolSelected(tool.getTimeout());
        }
    }
    
    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }
    
    /**
     * ViewHolder类
     */
    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout containerLayout;
        private ImageView iconView;
        private TextView nameView;
        private TextView newLabelView;
        private ConstraintSet constraintSet;
        
        public OCRToolViewHolder(@NonNull View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_tool_icon);
            nameView = itemView.findViewById(R.id.tv_tool_name);
            newLabelView = itemView.findViewById(R.id.tv_new_label);
            
            // 初始化ConstraintSet
            constraintSet = new ConstraintSet();
            // Cloned once per holder from the freshly inflated layout, so the set starts from the
            // layout's own constraints and is reused on every bind of this holder.
            constraintSet.clone(containerLayout);
        }
    }
    
    /**
     * 设置工具列表
     */
    public void setTools(List<ValueHolder> tools) {
        this.tools = tools;
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }
    
    /**
     * 工具选择监听器
     */
    public interface OnToolSelectListener {
        void onToolSelected(int timeout);
    }

}
