package app.identify.tools;

import android.os.Bundle;
import android.widget.TextView;

import app.identify.R;
import app.text3.ProgressListener;
import ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.ruler.RulerView;

/**
 * Ruler tool (tool type 2): the ruler reports millimetres, shown in centimetres as RuleActivity does.
 */
public class ToolFragmentTwo extends BaseToolFragment {

    private TextView resultText;

    public static ToolFragmentTwo newInstance(boolean hosted) {
        ToolFragmentTwo fragment = new ToolFragmentTwo();
        fragment.setAutoStart(hosted);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_ruler;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        RulerView rulerView = findViewById(R.id.rule_view);
        resultText = findViewById(R.id.tv_result);
        rulerView.setResultListener(new ProgressListener() {
            @Override
            public void onProgress(float millimetres) {
                resultText.setText(String.format(" % .2f ", millimetres / 10.0F) + "CM");
            }
        });
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_ruler);
    }
}
