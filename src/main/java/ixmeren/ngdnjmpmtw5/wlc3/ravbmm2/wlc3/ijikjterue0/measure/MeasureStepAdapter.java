/*
 * Draws a row of numbered step markers joined by left and right connector lines. Each marker shows
 * its 1-based number on a filled or outlined circle, depending on whether its LoadState is
 * finished. Connector colours follow the finished state of neighbouring steps. Connector
 * visibility is switched through a ConstraintSet cloned once per holder and applied on each bind,
 * and setSteps replaces the list and rebinds every row.
 */
package ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.wlc3.ijikjterue0.measure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.main.R;
import app.dialog.LoadState;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {

    /**
     * Used only to resolve connector colours; marker backgrounds come from the text view's own
     * context.
     */
    private Context context;
    private List<LoadState> steps;

    public MeasureStepAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @NonNull
    @Override
    public MeasureStepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        return new MeasureStepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureStepViewHolder holder, int position) {

        LoadState state = steps.get(position);

        // The label is 1-based: position 0 shows "1".
        holder.contentText.setText((position + 1) + "");

        if (state != null) {
            // A null state skips this, leaving whatever background the recycled view had.
            Drawable background = state.isFinish() ? holder.contentText.getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg) :
                    holder.contentText.getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg);
            holder.contentText.setBackground(background);
        }
        //步骤多于两个时才设置连接线的颜色
        if (steps.size() > 2) {
            //第一项：下一项完成时右侧线为蓝色
            if (position == 0) {
                // Example with finished, finished, unfinished: position 0 gets a blue right line
                // because step 1 is finished; position 1 gets a blue left line because it is
                // itself finished, and a white right line because step 2 is not; position 2 gets a
                // white left line because it is unfinished. With two or fewer steps no colour is
                // set here, so lines keep the layout's or a previous bind's colour.
                if (steps.get(position + 1).isFinish()) {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else if (position == steps.size() - 1) {
                //最后一项：上一项和当前项都完成时左侧线才是蓝色
                if (steps.get(position - 1).isFinish() && state.isFinish()) {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                //中间项
                //判断当前点与左侧线的关系，如果当前点已完成，则左侧线是蓝色
                if (state.isFinish()) {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
                //判断下一项与右侧线的关系
                if (steps.get(position + 1).isFinish()) {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }
        }
        //设置两侧连接线的显示与隐藏
        if (position == 0) {
            // The first-position check runs before the last-position one, so a single-step list
            // shows only the right line.
            holder.constraints.setVisibility(holder.leftLine.getId(), View.INVISIBLE);
            holder.constraints.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        } else if (position == steps.size() - 1) {
            holder.constraints.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraints.setVisibility(holder.rightLine.getId(), View.INVISIBLE);
        } else {
            holder.constraints.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraints.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        }
        // Visibility edits on the ConstraintSet take effect only once applied to the container.
        holder.constraints.applyTo(holder.container);
    }

    public void setSteps(List<LoadState> steps) {
        this.steps = steps;
        notifyDataSetChanged();
    }


    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {

        private TextView contentText;
        private View leftLine;
        private View rightLine;
        private ConstraintLayout container;
        private ConstraintSet constraints;

        public MeasureStepViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.cl_parent);
            contentText = itemView.findViewById(R.id.tv_content);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            // A snapshot of the row's constraints is taken once; because every bind sets both
            // lines' visibility, edits from an earlier position never carry over.
            constraints = new ConstraintSet();
            constraints.clone(container);
        }
    }
}
