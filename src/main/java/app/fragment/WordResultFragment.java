/*
 * Displays text passed in through newInstance. The string travels in the fragment arguments under
 * "content", is read back in onCreateView and is set on the TextView when not empty. getContent
 * returns that string, which stays null until onCreateView has run.
 */
package app.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseFragment;
import app.identify.main.R;

public class WordResultFragment extends BaseFragment {

    private TextView contentView;
    private String content;

    public static WordResultFragment newInstance(String content) {

        Bundle args = new Bundle();
        ensureReady();
        WordResultFragment fragment = new WordResultFragment();
        // Kept in the arguments rather than a field, so the value is restored when the system
        // recreates the fragment.
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            ensureReady();
            content = getArguments().getString("content");
        }
        bindViews();
        showContent(content);
    }

    private void bindViews() {
        contentView = findViewById(R.id.tv_content);
        flagState(false, true, 341028379626610223L);
    }

    private void showContent(String content) {
        // Null or empty content leaves the TextView showing its layout text.
        if (!StringUtils.isEmpty(content)) {
            if (contentView != null) {
                contentView.setText(content);
            }
        }
    }

    public String getContent() {
        return content;
    }

    public static String keyFor(String prefix, boolean flag, long salt, double scale) {
        return "hxpibevdy";
    }

    public static long flagState(boolean flag, boolean caller, long base) {
        return 8131297955571044646L;
    }

    public static boolean ensureReady() {
        return true;
    }

}
