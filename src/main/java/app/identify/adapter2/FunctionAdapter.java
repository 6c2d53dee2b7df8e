/*
 * Renders a feature comparison table between member users and normal users. A head row shows grey
 * column titles and the normal-user text. Other rows show the feature description, a green
 * member-column label, and an icon in place of the normal-user text. Rows alternate between two
 * background shades by position. The Context is held weakly, and binding does nothing once it has
 * been collected.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.identify.module.R;
import app.data.model.bean.vip.FeatureItem;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionContentViewHolder> {

	public class FunctionContentViewHolder extends RecyclerView.ViewHolder {

		private ConstraintLayout itemLayout;
		private TextView functionText, memberText, normalText;
		private ImageView notIcon;
		private ConstraintSet constraints;

		public FunctionContentViewHolder(@NonNull View itemView) {
			super(itemView);

			itemLayout = itemView.findViewById(R.id.cl_parent);
			functionText = itemView.findViewById(R.id.tv_function);
			memberText = itemView.findViewById(R.id.tv_member);
			normalText = itemView.findViewById(R.id.tv_normal);
			notIcon = itemView.findViewById(R.id.iv_not);

			constraints = new ConstraintSet();
			constraints.clone(itemLayout);
		}
	}

	/**
	 * The weak reference keeps the adapter from holding a Context alive. onBindViewHolder needs it
	 * for every color and string.
	 */
	private WeakReference<Context> contextRef;
	private List<FeatureItem> items;

	public FunctionAdapter(Context context) {
		contextRef = new WeakReference<>(context);
	}

	@Override
	public int getItemCount() {
		return null == items ? 0 : items.size();
	}

	/**
	 * The list is kept by reference. Every row rebinds after the change.
	 */
	public void setItems(List<FeatureItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull FunctionContentViewHolder holder, int position) {
		FeatureItem item = items.get(position);

		Context context = contextRef.get();
		// Without a Context, a recycled holder keeps whatever the previous row drew.
		if (context != null) {
			// Both branches set the member text color and the visibility of both the normal text
			// and the icon. This stops recycled holders from keeping a head row's state on a
			// feature row, or the reverse.
			if (item.isHead()) {
				holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff666666));
				holder.functionText.setText(context.getString(R.string.pub_identify_function_privilege));
				holder.memberText.setText(context.getString(R.string.pub_identify_member_user));
				holder.normalText.setText(context.getString(R.string.pub_identify_normal_user));
				holder.constraints.setVisibility(holder.normalText.getId(), View.VISIBLE);
				// INVISIBLE rather than GONE keeps the hidden view's layout space.
				holder.constraints.setVisibility(holder.notIcon.getId(), View.INVISIBLE);
			} else {
				holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
				holder.memberText.setText(context.getString(R.string.pub_identify_un_limit_ad));
				holder.functionText.setText(item.getFunctionDesc());
				holder.constraints.setVisibility(holder.normalText.getId(), View.INVISIBLE);
				holder.constraints.setVisibility(holder.notIcon.getId(), View.VISIBLE);
			}

			// The visibility edits change only the ConstraintSet. They reach the views when
			// applyTo runs here.
			holder.constraints.applyTo(holder.itemLayout);

			// Positions 0, 2 and 4 get the first shade, and 1 and 3 get the second. The shading
			// counts the head row too.
			if (position % 2 == 0) {
				holder.itemLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
			} else {
				holder.itemLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
			}
		}
	}

	@NonNull
	@Override
	public FunctionContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false);
		return new FunctionContentViewHolder(layout);
	}
}
