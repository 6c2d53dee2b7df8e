/*
 * Shows a language-selection list in a BasePopup, using a RecyclerView with vertical dividers and
 * a LanguageAdapter. When an item is picked, the PopupListener is told about the choice first, and
 * then the popup is closed. Every dismissal, whatever its cause, ends with listener.dismiss().
 * show places the popup below an anchor, then loads the items, and can optionally force the width
 * of the content.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.adapter.LanguageAdapter;
import app.core.identify.R;
import app.data.model.bean.LanguageOption;

public class LanguagePopup implements PopupWindow.OnDismissListener {

    private BasePopup popup;
    private Context context;
    private PopupListener listener;

    private LinearLayout contentLayout;
    private RecyclerView recyclerView;
    private LanguageAdapter adapter;

    public LanguagePopup(Context context) {
        popup = new BasePopup(context, ViewGroup.LayoutParams.WRAP_CONTENT,
                R.layout.pub_identify_4_popup_select_language_type);
        // Turns off the outside-touchable flag that BasePopup set, so a touch outside the list is
        // no longer delivered to the popup.
        popup.getPopupWindow().setOutsideTouchable(false);
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        // This replaces BasePopup's own dismiss listener. As a result, BasePopup.onDismiss and its
        // alpha restore never run for this popup.
        popup.getPopupWindow().setOnDismissListener(this::onDismiss);
        this.context = context;
        // Must come after BasePopup is built, because initViews looks up views inside
        // popup.contentView.
        initViews();
    }

    private void initViews() {
        contentLayout = popup.contentView.findViewById(R.id.ll_parent);
        recyclerView = popup.contentView.findViewById(R.id.rv_content);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new LanguageAdapter(context);
        adapter.setListener(this::onItemSelected);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The listener receives the choice before dismiss2 closes the popup. That closing triggers
     * onDismiss, so the listener also gets dismiss() afterwards.
     */
    private void onItemSelected(LanguageOption language) {
        if (listener != null) {
            listener.onLanguageSelected(language);
        }
        dismiss2();
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    public void show(View anchor, List<LanguageOption> list, int width) {
        if (popup != null) {
            popup.showAsDropDown(anchor);
        }

        // A null list leaves the adapter's current items in place.
        if (list != null && adapter != null) {
            adapter.setItems(list);
        }

        // The width is in pixels and is applied to the ll_parent layout, not to the PopupWindow.
        // For example, 600 makes that layout 600 pixels wide. A value of 0 or less keeps the width
        // from the layout file.
        if (width > 0) {
            if (contentLayout != null) {
                ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = width;
                    contentLayout.setLayoutParams(layoutParams);
                }
            }
        }
    }

    public void dismiss2() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    public interface PopupListener {
        void dismiss();

        void onLanguageSelected(LanguageOption language);
    }

}
