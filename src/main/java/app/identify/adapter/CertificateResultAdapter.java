/*
 * Lists recognition results in a RecyclerView, each as a pair of a label and a value. Data arrives
 * through setItems. Each bind of a non-null item writes both text views explicitly, so a reused
 * row doesn't keep an earlier result's text.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import app.data.model.bean.ResultItem;

public class CertificateResultAdapter extends
        RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {


    private List<ResultItem> items;


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the reference is stored and all
     * rows are redrawn.
     */
    public void setItems(List<ResultItem> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CertificateResultViewHolder holder, int position) {
        ResultItem item = items.get(position);
        if (item != null) {
            // An empty or missing label is written as blank rather than skipped, so a reused view
            // drops the label it held before.
            if (!StringUtils.isEmpty(item.getDesc())) {
                holder.desc.setText(item.getDesc());
            }else{
                holder.desc.setText("");
            }

            // Unlike labels, values fall back to a fixed placeholder text when empty, so the value
            // view is never left blank for a non-null item.
            if (!StringUtils.isEmpty(item.getContent())) {
                holder.content.setText(item.getContent());
            }else{
                holder.content.setText("未知");
            }

        }

    }

    @NonNull
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(v);
    }


    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {

        private TextView desc;
        private TextView content;

        public CertificateResultViewHolder(@NonNull View itemView) {
            super(itemView);
            desc = itemView.findViewById(R.id.tv_desc);
            content = itemView.findViewById(R.id.tv_content);
        }
    }


}
