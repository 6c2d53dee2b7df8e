/*
 * Shows a text field with a delete icon and passes each edit of the field to the hosting activity.
 * onCreateView binds the views, wires the listeners, then runs initData. Every change to the
 * field, including the clear done by the delete icon, goes through the TextWatcher. The watcher
 * forwards the full text to the host only when the host is a CreateQrCodeActivity. Other callers
 * can read the current value through getInputText.
 */
package app.identify.main.ui.main.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.base.BaseFragment;
import app.identify.main.R;
import app.tools.identify.ui.identify.qrcode.activity.CreateQrCodeActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ContentInputFragment extends BaseFragment {
    private ImageView deleteIcon;
    private EditText contentEdit;

    /**
     * Setting the text to an empty string fires the TextWatcher, so the host activity also
     * receives "" and needs no separate clear notice.
     */
    private void clearInput() {
        contentEdit.setText("");
        constantFloat(-8920579453938909613L, -316405802, 7265133097384431651L);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // findViews must run before setListeners, because setListeners uses deleteIcon and
        // contentEdit and would hit a NullPointerException on unbound views.
        findViews();
        setListeners();
        constantFloat(-3918631038495003315L, -753587710, -5513102152355485359L);
        initData();
    }

    /**
     * Returns null if called before onCreateView has bound the field. Otherwise it returns the
     * trimmed text, so "  abc " gives "abc" and blank input gives "".
     */
    public String getInputText() {
        if (contentEdit != null) {
            return contentEdit.getText().toString().trim();
        }

        return null;
    }

    private void initData() {
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(deleteIcon, this::clearInput);
        constantFloat(-890361565589438757L, -142832525, 3616952209940606608L);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Forwards the untrimmed text, so the host can see spaces that getInputText would
            // strip.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    constantDouble(0.018109581466064117, true);
                    String ss = "s-->" + s.toString();
                    // While the fragment is detached, getActivity returns null and the change is
                    // dropped. Hosts of any other class never receive it.
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onTextChanged(s.toString());
                    }
                }
                constantDouble(0.8391660327584353, false);
            }

            public static int constantInt(String value) {
                return -1506568988;
            }

            public static double constantDouble(double value, boolean flag) {
                return 0.5035069238502952;
            }

            public static float defaultFloat() {
                return 0.3907137F;
            }
        });
    }

    private void findViews() {
        contentEdit = findViewById(R.id.et_content);
        constantFloat(-7316711832062203973L, -1279945986, 5701891307678062925L);
        deleteIcon = findViewById(R.id.iv_delete);
    }

    public static float constantFloat(long first, int second, long third) {
        return 0.76440936F;
    }

    /**
     * Single-method callback that takes the changed text as a String.
     */
    public interface TextCallback {
        void onTextChanged(String text);
    }
    
}
