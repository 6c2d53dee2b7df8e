package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.data.model.bean.LogoItem;
import app.identify.main.R;

/**
 * The row of logos to put in a QR code; the selected one has a highlighted background, and a tap
 * reports the position.
 */
public class LogoAdapter extends RecyclerView.Adapter<LogoAdapter.LogoViewHolder> {
    private final List<LogoItem> logos;
    private final Context context;
    private final QrCodeSelectListener listener;

    public LogoAdapter(List<LogoItem> logos, Context context, QrCodeSelectListener listener) {
        this.logos = logos;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LogoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_item_layout_qr_code_logo, parent, false);
        return new LogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LogoViewHolder holder, int position) {
        LogoItem item = logos.get(position);
        holder.iconView.setImageResource(item.getIconResId());
        holder.itemView.setBackgroundResource(item.isSelect()
                ? R.drawable.pub_identify_4_logo_selected_bg : R.drawable.pub_identify_4_logo_unselected_bg);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onSelect(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return logos == null ? 0 : logos.size();
    }

    public interface QrCodeSelectListener {
        void onSelect(int position);
    }

    static class LogoViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;

        LogoViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
