/*
 * Shows a fixed guide of four measuring mistakes as a vertical list. Each entry pairs a picture
 * with a title whose key phrase is drawn in a highlight color. Tapping an entry opens a dialog
 * that shows the picture for that position, and the back button closes the screen. onInit must run
 * initViews before setListeners and init, because both use the view fields that initViews fills.
 */
package app.measure.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.tools.identify.R;
import app.dialog.ErrorInfo;
import ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.wlc3.ijikjterue0.measure.MeasureErrorAdapter;
import app.identify.measure.MeasureErrorPicDialog;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorActivity extends BaseActivity {

    private RecyclerView contentList;
    private ImageView backButton;
    private MeasureErrorPicDialog errorPicDialog;
    private MeasureErrorAdapter adapter;
    /**
     * Holds the four entries and is handed to the adapter. It is created once and cleared on every
     * init.
     */
    private List<ErrorInfo> list;
    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Runs first so that contentList and backButton are set before the later steps use them.
        initViews();
        setListeners();
        init();
    }

    private void init() {
        if(list == null){
            list = new ArrayList<>();
        }
        // Clearing it means a second call to init rebuilds the four entries instead of appending
        // four more.
        list.clear();
        contentList.setLayoutManager(new LinearLayoutManager(this));
        contentList.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(15),1,false));
        adapter = new MeasureErrorAdapter();
        // A position of -1 from the adapter is ignored, and any other position is passed on to the
        // picture dialog.
        adapter.setListener(position -> {
            if (position != -1) {
                showErrorPic(position);
            }
        });
        contentList.setAdapter(adapter);
        // Runs for i = 1..4, and each i picks the drawable and string with the same number. For
        // example, i = 3 uses error3 and highlights the phrase given for that string.
        for (int i = 1; i < 5; i++) {
            ErrorInfo info = new ErrorInfo();
            switch (i) {
                case 1:
                    info.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    info.setErrorTitle(getErrorText(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    info.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    info.setErrorTitle(getErrorText(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    info.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    info.setErrorTitle(getErrorText(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    info.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // A null key makes getErrorText return the whole string with no color.
                    info.setErrorTitle(getErrorText(R.string.pub_identify_error4, null));
                    break;
            }
            list.add(info);
        }
        adapter.setItems(list);
    }

    // Colors the last occurrence of keyText within the string resource.
    private CharSequence getErrorText(int stringId,String keyText) {
        String text = getResources().getString(stringId);
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        if (StringUtils.isEmpty(keyText)) {
            return text;
        }
        int start = text.lastIndexOf(keyText);
        if (start == -1) {
            return text;
        }
        SpannableString spannableString = new SpannableString(text);
        // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the span does not take
        // the color.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), start, start + keyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void showErrorPic(int position) {
        // The dialog is made on the first tap and reused for every later one.
        if (errorPicDialog == null) {
            errorPicDialog = new MeasureErrorPicDialog();
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // a repeated tap does not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !errorPicDialog.isAdded()) {
            errorPicDialog.showPicture(getSupportFragmentManager(), "measureErrorPic",position);
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentList = findViewById(R.id.rv_content);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
    }

    private void onBackClick() {
        finish();
    }
}
