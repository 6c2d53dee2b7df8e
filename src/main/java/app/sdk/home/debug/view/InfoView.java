package app.sdk.home.debug.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

import app.widget2.JsonItemView;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The debug screen's JSON panel: one JsonItemView row per key, nested objects and arrays indented
 * under their key. Tapping a value hands its row to the value click listener (the screen copies
 * it).
 */
public class InfoView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(JsonItemView itemView);
    }

    private float textSize = JsonItemView.textSize;
    private OnValueClickListener valueClickListener;

    public InfoView(Context context) {
        this(context, null);
    }

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float sp) {
        textSize = sp;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        valueClickListener = listener;
    }

    /** Shows any data object through its JSON form. */
    public void setData(Object data) {
        setJson(data instanceof String ? (String) data : QfqStringUtil.toJson(data));
    }

    /** Replaces the rows with the given JSON text; text that is not JSON shows as one row. */
    public void setJson(String json) {
        removeAllViews();
        Object value;
        try {
            value = new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            value = json;
        }
        addValue(null, value, 0);
    }

    private void addValue(String key, Object value, int depth) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            if (key != null) {
                addRow(key, "{" + object.length() + "}", depth, false);
            }
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String child = keys.next();
                addValue(child, object.opt(child), key == null ? depth : depth + 1);
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            if (key != null) {
                addRow(key, "[" + array.length() + "]", depth, false);
            }
            for (int i = 0; i < array.length(); i++) {
                addValue(String.valueOf(i), array.opt(i), key == null ? depth : depth + 1);
            }
        } else {
            addRow(key == null ? "" : key, String.valueOf(value), depth, true);
        }
    }

    private void addRow(String key, String text, int depth, boolean leaf) {
        JsonItemView item = new JsonItemView(getContext());
        item.setTextSize(textSize);
        item.hideIcon();
        item.setLeftText(key.isEmpty() ? "" : key + ": ");
        item.setRightText(text);
        item.setPadding((int) (depth * 16 * getResources().getDisplayMetrics().density), 0, 0, 0);
        if (leaf) {
            item.setRightTextClickListener(v -> {
                if (valueClickListener != null) {
                    valueClickListener.onValueClick(item);
                }
            });
        }
        addView(item);
    }
}
