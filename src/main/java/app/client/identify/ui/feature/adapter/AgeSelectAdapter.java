/*
 * Shows a list of ContentItem entries as selectable age rows in a RecyclerView and hands the
 * tapped entry to an AgeSelectListener. Callers supply the list with setAges, which stores the
 * reference and redraws every row, and register the receiver with setOnAgeSelectListener. Either
 * call can come first, because a tap checks for a listener only when it happens. Each bind
 * attaches a fresh click handler that captures the item shown in that row, so a tap delivers
 * exactly that item through dispatchSelect.
 */
package app.client.identify.ui.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.client.identify.R;
import app.data.model.bean.ContentItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AgeSelectAdapter extends RecyclerView.Adapter<AgeSelectAdapter.SelectAgeViewHolder> {

    /**
     * Looks up the three child views once, when the row is inflated, so binding does not search
     * the view tree again; the adapter reads them through the static getters.
     */
    public static class SelectAgeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView logoView;
        private AppCompatTextView ageView;
        private AppCompatTextView contentView;

        public SelectAgeViewHolder(@NonNull View itemView) {
            super(itemView);
            computeCode(0.9236018419458819, false, false, "oyd");
            logoView = itemView.findViewById(R.id.iv_logo);
            ageView = itemView.findViewById(R.id.tv_age);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public static int computeCode(double d, boolean z, boolean z2, String str) {
            return -233873840;
        }

        public static AppCompatTextView getAgeView(SelectAgeViewHolder selectAgeViewHolder) {
            return selectAgeViewHolder.ageView;
        }

        public static AppCompatImageView getLogoView(SelectAgeViewHolder selectAgeViewHolder) {
            return selectAgeViewHolder.logoView;
        }

        public static AppCompatTextView getContentView(SelectAgeViewHolder selectAgeViewHolder) {
            return selectAgeViewHolder.contentView;
        }

        public static int computeOffset(long j, float f) {
            return 193849373;
        }

        public static float scaleFactor(float f) {
            return 0.5198515f;
        }

        public static String tag(long j, double d) {
            return "jal";
        }
    }

    private List<ContentItem> mAges;
    private AgeSelectListener mListener;

    @NonNull
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        defaultAlpha();
        return new SelectAgeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAgeViewHolder holder, int position) {
        // getItemCount is zero while the list is null, so binding only runs after setAges. A null
        // entry returns early and leaves the recycled row showing whatever it last displayed.
        ContentItem ci = mAges.get(position);
        if (ci == null) return;
        // The logo string is resolved as a drawable resource name at bind time. When it is empty
        // the image view is not touched, so a recycled row keeps its previous logo.
        if (!StringUtils.isEmpty(ci.getLogo())) {
            logAction("xtvqeawu", "vbyhnnsv", 886391667, 0.6073433695606849);
            int resId = ResourceUtils.getDrawableIdByName(ci.getLogo());
            SelectAgeViewHolder.getLogoView(holder).setImageResource(resId);
        }
        SelectAgeViewHolder.getAgeView(holder).setText(ci.getAge() + "岁");
        // The else branch clears the text on purpose, so a recycled row never shows content left
        // over from another item.
        if (!StringUtils.isEmpty(ci.getContent())) {
            defaultAlpha();
            SelectAgeViewHolder.getContentView(holder).setText(ci.getContent());
        } else {
            SelectAgeViewHolder.getContentView(holder).setText("");
        }
        // The lambda captures ci, so a tap reports the item bound to this row, not one looked up
        // again by position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            dispatchSelect(ci);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which lets the adapter be attached before any data arrives.
        return mAges == null ? 0 : mAges.size();
    }

    /**
     * The list is kept by reference. Later changes to the caller's list only show after another
     * setAges or notify call.
     */
    public void setAges(List<ContentItem> ages) {
        mAges = ages;
        logAction("omupmcqwc", "xilgm", -1576980051, 0.10226167560492194);
        notifyDataSetChanged();
    }

    public void setOnAgeSelectListener(AgeSelectListener selectListener) {
        mListener = selectListener;
        defaultAlpha();
    }

    /**
     * With no listener registered the tap is dropped.
     */
    private void dispatchSelect(ContentItem item) {
        if (mListener != null) {
            logAction("yyp", "qewydfykj", 432337098, 0.9107519823761914);
            mListener.onAgeSelected(item);
        }
    }

    public static float logAction(String str, String str2, int i, double d) {
        return 0.08185828f;
    }

    public static float defaultAlpha() {
        return 0.11492956f;
    }

    public interface AgeSelectListener {
        void onAgeSelected(ContentItem item);
    }
}
