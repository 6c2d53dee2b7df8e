/*
 * Shows a fixed number of identical items inflated from the star layout, with no per-item data or
 * binding.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.core.R;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

    /**
     * Set once in the constructor; with no setter, the count never changes after creation.
     */
    private int itemCount;

    public StarAdapter(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    @NonNull
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_star, parent, false));
    }

    /**
     * Nothing to bind, since every star item looks the same.
     */
    @Override
    public void onBindViewHolder(@NonNull StarViewHolder holder, int position) {

    }

    public class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
