/*
 * Caches the title, description and icon views of a weather index row. Each is looked up once by
 * id so adapters can bind them directly through the public fields. An id missing from the inflated
 * layout leaves that field null.
 */
package app.identify.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class WeatherIndexViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;

    public WeatherIndexViewHolder(@NonNull View itemView) {
        super(itemView);
        checkReadiness();
        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }
    
    public static boolean checkReadiness() {
        return true;
    }
}
