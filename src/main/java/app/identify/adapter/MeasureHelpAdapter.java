/*
 * Renders measurement tips, each as one line of text with a red-highlighted stretch and a trailing
 * icon. setItems supplies the strings together with the showSure flag, which widens the highlight
 * on the first row when it is false. Each bind appends a placeholder word to the text so that the
 * icon span has characters to replace. Any failure while building the spans is caught and printed
 * inside the bind.
 */
package app.identify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;

import span.CustomIconContainerSpan;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {


    private List<String> items;
    private Context context;
    /**
     * When false, the first row highlights four characters instead of two.
     */
    private boolean showSure;


    public MeasureHelpAdapter(Context context) {

        this.context = context;

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureHelpViewHolder holder, int position) {
        // Appending " img" gives the icon span three characters at the end to cover, and the space
        // keeps the icon apart from the tip text.
        String itemText = items.get(position)+" img";
        if (StringUtils.isEmpty(itemText)) {
            holder.content.setText("");
        } else {

            try{
                // lastIndex is the highlight length and startIndex its offset. For position 0 with
                // showSure false, the span runs from index 8 up to 12 and covers four characters;
                // for any other case, it runs from 8 up to 10.
                int lastIndex = 2;
                int startIndex = 8;
                if (!showSure) {
                    if (position == 0) {
                        lastIndex = 4;
                    }
                }
                SpannableString ss = new SpannableString(itemText);
                // 17 is the value of Spanned.SPAN_INCLUSIVE_EXCLUSIVE. If the text is shorter than
                // the span end, setSpan throws and the catch below prints the exception, so this
                // bind leaves the view's text unchanged.
                ss.setSpan(new ForegroundColorSpan(
                                context.getResources().getColor(
                                        R.color.pub_identify_ffef2626)),
                        startIndex, startIndex + lastIndex,
                        17);
                Drawable rightDrawable = context.getResources().
                        getDrawable(R.drawable.pub_identify_4_sure_icon);
                // The bounds are set explicitly to a 16 dp square, because a drawable whose bounds
                // are never set draws at zero size.
                rightDrawable.setBounds(0, 0, SizeUtils.dp2px(16),
                        SizeUtils.dp2px(16));

                // the trailing "img" placeholder is drawn as the sure icon
                ss.setSpan(new CustomIconContainerSpan(rightDrawable),
                        itemText.length() - 3, itemText.length(),
                        1);
                holder.content.setText(ss);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Both values are stored before notifyDataSetChanged, so every redrawn row uses the new list
     * and flag together.
     */
    public void setItems(List<String> items,boolean showSure) {
        this.showSure = showSure;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(v);
    }


    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {

        public TextView content;

        public MeasureHelpViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tv_content);
        }
    }


}
