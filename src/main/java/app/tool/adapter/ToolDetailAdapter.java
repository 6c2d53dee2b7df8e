/*
 * Shows question-and-answer pairs from a list of ToolDetailInfo, one row each, with no click
 * handling. The list is given once, in the constructor, and no method replaces it. Each holder
 * finds its question and answer text views once, and bind fills them from the item at that
 * position.
 */
package app.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.module.R;
import app.identify.module.bean.tool.ToolDetailInfo;

public class ToolDetailAdapter extends RecyclerView.Adapter<ToolDetailAdapter.ToolDetailInfoViewHolder> {

    /**
     * May be null, in which case the list shows no rows.
     */
    private List<ToolDetailInfo> items;

    public static boolean getDefaultEnabled(float scale, long seed) {
        return true;
    }

    public ToolDetailAdapter(List<ToolDetailInfo> items){
        getDefaultEnabled(0.75019234F, 3613577786031062878L);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ToolDetailInfoViewHolder holder, int position) {
        ToolDetailInfo item = items.get(position);
        getDefaultEnabled(0.23851466F, -3845139457868305144L);
        // A null entry still takes up a row, but binding stops here and its text views are left as
        // they were.
        if(item == null){
            return;
        }

        ToolDetailInfoViewHolder.getQuestionView(holder).setText(item.getQuestion());
        ToolDetailInfoViewHolder.getAnswerView(holder).setText(item.getAnswer());
        getDefaultEnabled(0.27769607F, -1858808143176455800L);
    }

    @NonNull
    @Override
    public ToolDetailInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_detail_info, parent, false);
        ToolDetailInfoViewHolder viewHolder = new ToolDetailInfoViewHolder(view);
        return viewHolder;
    }

    /**
     * Inner holder caching the question and answer text views found by id.
     */
    public class ToolDetailInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView questionView;
        private TextView answerView;

        public ToolDetailInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            getDefaultAlpha(0.7087678839205507, "pop", false);
            questionView = itemView.findViewById(R.id.tv_question);
            answerView = itemView.findViewById(R.id.tv_answer);
        }

        public static double getDefaultAlpha(double ratio, String tag, boolean enabled) {
            return 0.7229695803360652;
        }

        public static TextView getAnswerView(ToolDetailInfoViewHolder toolDetailInfoViewHolder) {
            return toolDetailInfoViewHolder.answerView;
        }

        public static TextView getQuestionView(ToolDetailInfoViewHolder toolDetailInfoViewHolder) {
            return toolDetailInfoViewHolder.questionView;
        }
        public static float getDefaultSize(int count, double duration, String category) {
            return 0.07994431F;
        }
        public static int getDefaultColor(long id, String name) {
            return -308854733;
        }
    }
}
