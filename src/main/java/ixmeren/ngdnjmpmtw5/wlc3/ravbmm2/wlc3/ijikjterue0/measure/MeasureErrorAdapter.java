/*
 * Lists measurement error entries by title and, when an entry's caption is tapped, passes that
 * entry's picture resource id to an OnPicClickListener. setItems swaps the list and rebinds all
 * rows. The listener is read only at tap time, so it can be set before or after the items.
 */
package ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.wlc3.ijikjterue0.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.main.R;
import app.dialog.ErrorInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    private List<ErrorInfo> items;

    private OnPicClickListener listener;

    private void onItemClicked(ErrorInfo errorInfo) {
        if (listener != null) {
            listener.onPicClick(errorInfo.getPicResId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn before setItems.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureErrorViewHolder holder, int position) {
        ErrorInfo item = items.get(position);
        // Null entries are skipped, so the row keeps whatever its views already held.
        if (item != null) {
            holder.titleText.setText(item.getErrorTitle());
            // Only the caption view takes the click, not the whole row; the lambda captures this
            // item, so the reported picture id matches the bound entry.
            QfqFunctionUtil.setClickEvent(holder.captionText, () -> onItemClicked(item));
        }

    }


    public void setListener(OnPicClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ErrorInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView captionText;

        public MeasureErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_content);
            captionText = itemView.findViewById(R.id.tv_caption);
        }
    }

    public interface OnPicClickListener {
        void onPicClick(int picId);
    }
}
