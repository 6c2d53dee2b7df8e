/*
 * Shows user comments in a RecyclerView. Each row gets an icon looked up by drawable name, the
 * name, the comment text, a formatted publish time and a nested star list, and the last row hides
 * its divider. setComments replaces the whole list and triggers a full rebind. Each holder keeps a
 * ConstraintSet copied from its own row, and every bind changes divider visibility through that
 * copy.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import app.identify.module.R;
import app.data.model.bean.vip.Comment;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

	public class CommentViewHolder extends RecyclerView.ViewHolder {
		private ConstraintLayout itemLayout;
		private ImageView userIcon;
		private TextView nameText, contentText, timeText;
		private RecyclerView starList;
		private View divider;
		private ConstraintSet constraints;

		public CommentViewHolder(@NonNull View itemView) {
			super(itemView);

			itemLayout = itemView.findViewById(R.id.cl_item);
			userIcon = itemView.findViewById(R.id.iv_user_icon);
			nameText = itemView.findViewById(R.id.tv_name);
			starList = itemView.findViewById(R.id.rv_star);
			contentText = itemView.findViewById(R.id.tv_comment);
			timeText = itemView.findViewById(R.id.tv_time);
			divider = itemView.findViewById(R.id.divider);

			// The copy starts from the inflated row's constraints, so applyTo later changes only
			// what the bind edits and keeps the rest of the layout.
			constraints = new ConstraintSet();
			constraints.clone(itemLayout);
		}
	}

	private List<Comment> comments;

	@Override
	public int getItemCount() {
		// A null list, as before the first setComments, counts as empty, so no bind reads it.
		return null == comments ? 0 : comments.size();
	}

	@NonNull
	@Override
	public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_comment, parent, false);
		return new CommentViewHolder(layout);
	}

	@Override
	public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
		Comment comment = comments.get(position);

		// If the name lookup or setImageResource throws, the error is printed and binding goes on,
		// so the text fields are still filled.
		try {
			int resId = ResourceUtils.getDrawableIdByName(comment.getUserIcon());
			holder.userIcon.setImageResource(resId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		holder.nameText.setText(comment.getName());
		holder.contentText.setText(comment.getContent());
		// The publish time is read as epoch milliseconds and shown to the minute in the default
		// time zone.
		holder.timeText.setText(TimeUtils.millis2String(comment.getPublishTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
		holder.starList.setAdapter(new StarAdapter(comment.getStarCount()));

		// Both branches set visibility because holders are recycled. With 5 comments, only
		// position 4 hides its divider and positions 0 to 3 show it.
		if (position == comments.size() - 1) {
			holder.constraints.setVisibility(holder.divider.getId(), View.GONE);
		} else {
			holder.constraints.setVisibility(holder.divider.getId(), View.VISIBLE);
		}

		holder.constraints.applyTo(holder.itemLayout);
	}

	/**
	 * The list is stored as given. The full rebind also updates which row counts as last.
	 */
	public void setComments(List<Comment> comments) {
		this.comments = comments;
		notifyDataSetChanged();
	}

}
