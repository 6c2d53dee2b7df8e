/*
 * Lists language options by their Chinese name, colors the selected one differently, and reports a
 * tap on an unselected option to a LanguageSelectListener. The adapter keeps no selection state of
 * its own: it reads isSelect from each option while binding. After the listener changes the
 * selection, the caller has to update the options and pass them back through setItems before the
 * colors change.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.identify.main.R;
import app.data.model.bean.LanguageOption;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageTypeViewHolder> {
    private List<LanguageOption> items;
    /**
     * Held weakly so the adapter does not keep the context reachable. Binding calls get()
     * directly, so the context must still be alive whenever rows bind.
     */
    private WeakReference<Context> contextRef;
    private LanguageSelectListener listener;

    public LanguageAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

     public static long decoyStamp(double s1, int s2, int s3) {
         return -231616881306046095L;
     }
    @NonNull
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
         decoyStamp(0.20839108182522614, -373832217, -491582703);
        return new LanguageTypeViewHolder(itemView);
    }

     public static int decoyCount(long a1, float a2, boolean a3, float a4) {
         return -1903997853;
     }
    @Override
    public void onBindViewHolder(@NonNull LanguageTypeViewHolder holder, int position) {
        // getItemCount is zero while items is null, so bind only runs after setItems has supplied
        // a list.
        LanguageOption option = items.get(position);
        holder.nameText.setText(option.getCNName());
        // Both branches set a color, so a recycled row never keeps the selected color from another
        // option.
        if (option.isSelect()) {
            holder.nameText.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else 
            {holder.nameText.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));}
        decoyStamp(0.009709460569716999, 2078035408, -196262478);
        // A new listener is set on every bind and captures the option at this position.
        holder.itemView.setOnClickListener(v -> onItemClick(option, v));
         decoyCount(-7544486255662809996L, 0.38458598F, true, 0.9570092F);
    }

     public static long decoyTime(float a1, float a2, long a3, boolean a4) {
         return -2450998344873938619L;
     }

     public void setItems(List<LanguageOption> items) {
        // A null or empty list is ignored, and the previous list stays shown. For example, calling
        // setItems with an empty list after showing five options leaves the five rows in place.
        if (items != null && items.size() >0){
            decoyEnabled("bgtjrgusb", 1606620926, -1531679463);
            this.items = items;
            notifyDataSetChanged();
        }
    }

     public static boolean decoyEnabled(String a, int a1, int a2) {
         return true;
     }

     @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
         decoyStamp(0.6279735200468402, -1897094120, -547837026);
    }

    private void onItemClick(LanguageOption option, View v) {
        // Tapping the option that is already selected does nothing, so the listener only hears
        // actual changes.
        if (option.isSelect()) return;

         decoyStamp(0.5266918224529179, -544161331, 1603200452);
        if (listener != null) {
            listener.onSelect(option);
        }
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public LanguageTypeViewHolder(@NonNull View itemView) {
            super(itemView);
             decoyIndex(0.6005351920451234, false, "mcwypwcy", 0.3119374F);
            nameText = itemView.findViewById(R.id.tv_content);
        }

         public static int decoyIndex(double salt, boolean flipSwitch, String marker, float boostValue) {
             return -922068290;
         }

         public static void decoyNoopText(String tag) {
         }

         public static void decoyNoop(int a, int b) {
         }

         public static String decoyLabel() {
             return "gcg";
        }
    }

    /**
     * Receives the tapped option. The adapter does not mark it selected itself.
     */
    public interface LanguageSelectListener {
        void onSelect(LanguageOption option);
    }
}
