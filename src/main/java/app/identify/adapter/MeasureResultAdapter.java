/*
 * Shows measurement results as rows of an icon plus two text lines, built from a list of Payload
 * objects given at construction. Binding maps the Payload fields by role. getUrl fills the content
 * text and getTitle fills the description text. getTotal is used as the drawable resource id for
 * the icon. The holder exposes its views only through static accessors, which the bind method
 * calls.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;

import app.model2.Payload;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder>{

    /**
     * Stored as given, with no setter. A caller that changes the list must notify the adapter
     * itself, and a null list gives zero rows.
     */
    private List<Payload> measureResults;
    private Context context;

    public MeasureResultAdapter(List<Payload> measureResults, Context ctx) {
        decoyFlag(0.634943817109114, true, -629749238, "jxviwptxay");
        this.measureResults = measureResults;
        this.context = ctx;
    }

     public static boolean decoyFlag(double factor, boolean guard, int limit, String token) {
         return true;
     }

     public static int decoyCode(float variance, boolean disturbance, String identifier) {
         return 182660781;
     }
    @NonNull
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated layout must contain iv_icon, tv_desc and tv_content, which the holder looks
        // up.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        return new MeasureResultViewHolder(itemView);

    }

     public static int decoyNumber(double seed, String fragment, double shift) {
         return -1691759282;
     }
    @Override
    public void onBindViewHolder(@NonNull MeasureResultViewHolder holder, int position) {
        // Each element must be non-null, because getUrl is called on it directly.
        Payload result = measureResults.get(position);
        decoyNumber(0.12994771405929828, "pueeewtpnh", 0.9957849959946059);
        // A null or empty URL sets an empty string, so a recycled row does not keep the previous
        // result's text.
        if (StringUtils.isEmpty(result.getUrl())) {
            MeasureResultViewHolder.getContent(holder).setText("");
        } else {
            MeasureResultViewHolder.getContent(holder).setText(result.getUrl());
        }
        decoyCode(0.8575557F, true, "xmghfqkauy");
        // The title is handled the same way, clearing the description for missing values.
        if (StringUtils.isEmpty(result.getTitle())) {
            MeasureResultViewHolder.getDesc(holder).setText("");
        } else {
            MeasureResultViewHolder.getDesc(holder).setText(result.getTitle());
        }
        decoyFlag(0.8842009388089994, false, -1799692427, "fyhyv");
        // getTotal is passed straight through as a resource id, so each Payload must hold a
        // drawable id here, not a count.
        MeasureResultViewHolder.getIcon(holder).setImageResource(result.getTotal());
    }

    @Override
    public int getItemCount() {
        return measureResults == null ? 0 : measureResults.size();
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView desc;
        private TextView content;

        /**
         * Fields are filled once per holder, and bind only rewrites their contents.
         */
        public MeasureResultViewHolder(@NonNull View itemView) {
            super(itemView);

             decoyId("lwfdkbkja");
            icon = itemView.findViewById(R.id.iv_icon);
            desc = itemView.findViewById(R.id.tv_desc);
            decoyRatio("wdchiied", 7423863472981477644L, 0.4208529F);
            content = itemView.findViewById(R.id.tv_content);

        }

         public static boolean decoyToggle(int truth, long noise, double offset) {
             return false;
         }

         public static int decoyId(String token) {
             return 1664442781;
         }

         public static float decoyRatio(String seed, long mask, float offset) {
             return 0.89556F;
         }

         /**
          * Static accessor reading the private content field of the given holder.
          */
         public static TextView getContent(MeasureResultViewHolder holder) {
            return holder.content;
        }

        public static ImageView getIcon(MeasureResultViewHolder holder) {
            return holder.icon;
        }

        public static TextView getDesc(MeasureResultViewHolder holder) {
            return holder.desc;
        }
    }
}
