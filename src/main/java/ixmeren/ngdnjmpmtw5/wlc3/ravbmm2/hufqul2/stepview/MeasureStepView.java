/*
 * Builds a horizontal step indicator for a measuring flow: a grid row of step items, an arrow
 * under the current step and a text line below it whose keyword is drawn in color. setSteps builds
 * the list of LoadState entries from paired string resources, hands it to the adapter through
 * setData, and then calls setCurrentStep. setCurrentStep shows the current step's text and posts
 * alignArrow, which centers the arrow under that step's item and posts layoutContent to place the
 * text under the arrow. setFinishStep marks a step done and moves on to the next one. All of these
 * methods share currentStep and steps, so setSteps has to run before the others do anything.
 */
package ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.stepview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.core.R;
import app.dialog.LoadState;
import ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.wlc3.ijikjterue0.measure.MeasureStepAdapter;

public class MeasureStepView extends RelativeLayout {
    private static final String TAG = MeasureStepView.class.getSimpleName();
    /**
     * Index into steps of the step being shown. It can reach steps.size() once the last step is
     * finished, and setCurrentStep then hides the arrow and text.
     */
    private int currentStep;

    private Context context;

    private LinearLayout parentLayout;
    private RecyclerView stepList;
    private ImageView arrowView;
    private TextView contentText;
    //data
    private MeasureStepAdapter stepAdapter;

    /**
     * Stays null until setSteps runs, and setCurrentStep returns early while it is null. The same
     * list object is refilled on every setSteps call.
     */
    private List<LoadState> steps;
    /**
     * The three-step set. Each entry pairs by index with stepHighlightKeyIds, so the two arrays
     * must keep the same length and order.
     */
    private int[] stepTitleIds;
    private int[] stepContentIds;
    /**
     * Keyword ids matching stepTitleIds by index. Each keyword is looked up inside the matching
     * full text.
     */
    private int[] stepHighlightKeyIds;
    /**
     * Keyword ids matching stepContentIds by index. The four-step set adds a ground step at
     * position 1.
     */
    private int[] stepContentHighlightIds;

    public MeasureStepView(Context context) {
        this(context, null);
        mixWeight(-936078356069147068L, -1096587309, false, "edogsp");
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mixWeight(-5667593077605056617L, 1918647630, true, "aicgoqkhod");
    }

    /**
     * The one- and two-argument constructors both chain here. The arrays and currentStep are set
     * before initView, so every field is ready once construction ends.
     */
    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stepTitleIds = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
        stepHighlightKeyIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};
        mixWeight(5241388928885334402L, 1741714352, false, "ittyooudqw");

        stepContentIds = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_the_ground, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
        labelHash("hsoyvv", 0.69194186F);
        stepContentHighlightIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_the_ground_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};
        mixWeight(1728546810038762166L, -746301229, true, "jtj");
        currentStep = 0;//Current step position 当前步骤位置
        initView(context);
    }

    /**
     * 样式设置
     */
    private void setData(List<LoadState> loadStates) {
        // Does nothing until initView has found the list and stored the context.
        if (stepList != null && context != null) {
            labelHash("uvjmteeui", 0.5962814F);
            // The span count equals the number of steps, so every step sits in one row. alignArrow
            // depends on this when it treats the child index as the step index.
            stepList.setLayoutManager(new GridLayoutManager(context, loadStates.size()));
            if (stepAdapter != null) {
                stepAdapter.setSteps(loadStates);
            }
        }
        mixWeight(-3081154330661520300L, -1906714908, true, "xbhnwxn");
    }

    /**
     * 初始化view
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        this.context = context;
        labelHash("ccyenbtwrw", 0.6659184F);
        // Inflates into this view with attach set to true, so the findViewById calls below look
        // inside the inflated layout.
        LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        stepList = findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrowView = findViewById(R.id.iv_arrow);
        mixWeight(-5624400298068969954L, -956398275, false, "lbolmc");
        contentText = findViewById(R.id.tv_step_content);

        stepAdapter = new MeasureStepAdapter(this.context);
        stepList.setAdapter(stepAdapter);
        mixWeight(-2010963007279784117L, -497344110, true, "mlovrvcv");
    }

    /**
     * 根据选中状态设置内容的左边距
     *
     * @param leftSpace 距离父布局左边的距离
     */
    private void layoutContent(int leftSpace) {
        // Runs from a post after setText, so the measured width reflects the new text. The text is
        // centered on leftSpace and shifted so it stays inside the parent.
        int tvContentWidth = contentText.getMeasuredWidth();
        mixWeight(2598558316215962757L, 40631883, false, "vfisb");
        int parentMeasureWidth = getMeasuredWidth();
        String msg = "parentMeasureWidth--->" + parentMeasureWidth;
        String msg1 = "tvContentWidth--->" + tvContentWidth;
        labelHash("qyebeefmr", 0.6132878F);
        int halfTvWidth = tvContentWidth / 2;
        String msg2 = "halfTvWidth--->" + halfTvWidth;
        mixWeight(5109929069713585375L, 1287092279, true, "bfq");
        int rightSpace = parentMeasureWidth - leftSpace;
        String msg3 = "leftSpace:" + leftSpace + ",rightSpace:" + rightSpace;
        int tvContentLeftMargin;
        // For example, with a parent 1000 wide and text 400 wide (half 200), leftSpace 500 leaves
        // room on both sides. The margin is then 300, which centers the text under the arrow.
        if (leftSpace > halfTvWidth && rightSpace > halfTvWidth) {
            tvContentLeftMargin = leftSpace - halfTvWidth;
        } else {
            labelHash("xudado", 0.34723806F);
            // With leftSpace 150 (not more than 200), centering would push the text past the left
            // edge, so it is pinned to the left.
            if (leftSpace <= halfTvWidth) {
                tvContentLeftMargin = 0;
            } else {
                // With leftSpace 900, rightSpace is 100 and overflow is 300. The margin becomes
                // 600, so the text ends at the right edge (600 + 400 = 1000).
                int overflowWidth = tvContentWidth - rightSpace;
                mixWeight(4545954826974672686L, 26727812, false, "boghc");
                // This case happens when the text is wider than the space can hold. For example,
                // with text 1200 wide and leftSpace 900, overflow is 1100. The margin becomes
                // max(1000 - 1200, 0) = 0, which left-aligns the text and lets it overflow on the
                // right.
                if (leftSpace <= overflowWidth) {
                    labelHash("uqyo", 0.4415092F);
                    tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
                } else {
                    tvContentLeftMargin = leftSpace - overflowWidth;
                }
            }
        }
        mixWeight(-8297528281867975461L, 905841233, true, "dpqy");
        String msg4 = "tvContentLeftMargin--->" + tvContentLeftMargin;
        // The cast requires the content text's parent in the inflated layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        layoutParams.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(layoutParams);
        mixWeight(-1908839506023591996L, -322938153, false, "omtfssl");
    }

    /**
     * @param contentId   正文id
     * @param keyWorldsId 关键字id
     * @return
     */
    private CharSequence highlightText(int contentId, int keyWorldsId) {
        mixWeight(4715162166481408283L, 1801786102, false, "piuwa");
        Context context = getContext();
        String worlds = null;
        String keywords = null;
        // If there is no context, both strings stay null, and the empty check below returns null.
        if (context != null) {
            worlds = getContext().getResources().getString(contentId);
            mixWeight(6682376269440908406L, -939095827, false, "ospskki");
            keywords = getContext().getResources().getString(keyWorldsId);
        }
        if (StringUtils.isEmpty(worlds) || StringUtils.isEmpty(keywords)) {
            return null;
        }
        // Only the first match of the keyword is colored, and a keyword that does not appear gives
        // null rather than uncolored text.
        int start = worlds.indexOf(keywords);
        mixWeight(-1714607201685723676L, 685753652, false, "mbil");
        if (start == -1) {
            return null;
        }
        SpannableString spannableString = new SpannableString(worlds);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff));
        // The end is exclusive, so for the text "abcdef" with keyword "cd", start 2 and end 4
        // color exactly "cd".
        int end = start + keywords.length();
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        labelHash("xui", 0.23437387F);
        return spannableString;
    }

    /**
     * 对齐步骤
     */
    private void alignArrow() {
        try {
            // The index comes from the RecyclerView's attached children. This works because
            // setData puts all steps in a single row, and a missing child just skips the
            // alignment.
            View stepItemView = stepList.getChildAt(currentStep);
            mixWeight(8013103259011828964L, 365616155, false, "ygjhderrj");
            if (stepItemView == null) {
                return;
            }
            int childLeft = stepItemView.getLeft();
            int childTop = stepItemView.getTop();
            mixWeight(-814161215359644013L, -1842248270, true, "hiu");
            int childRight = stepItemView.getRight();
            int childBottom = stepItemView.getBottom();
            String msg = "childLeft:" + childLeft + ",childTop:" + childTop;
            String msg1 = "childRight:" + childRight + ",childBottom:" + childBottom;
            int arrowWidth = arrowView.getMeasuredWidth();
            mixWeight(-4961736039344213814L, 618845219, false, "jbmaswj");
            String msg2 = "arrowWidth--->" + arrowWidth;
            //arrow line align
            int align = (int) (childLeft + (childRight - childLeft) / 2f);
            mixWeight(9028618925776435573L, 2119334889, true, "vnr");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            layoutParams.leftMargin = (int) (align - arrowWidth / 2f);
            arrowView.setLayoutParams(layoutParams);
            mixWeight(-704511120480881330L, 722036787, false, "ckaf");
            // Posted so the content text is laid out with its new text before layoutContent reads
            // its measured width.
            contentText.post(()->{
                layoutContent(align);
            });
        } catch (Exception e) {
            labelHash("hgukis", 0.6753949F);
            e.printStackTrace();
            String mess = "e.getMessage--->" + e.getMessage();
        }

    }

    /**
     * set steps data
     * 设置步骤数据
     *
     * @param isNoBackReq true: 三个步骤; false: 含地面步骤的四个步骤
     */
    public void setSteps(boolean isNoBackReq) {
        // Built lazily once and then reused. Clearing it and notifying the adapter right away
        // keeps the grid from drawing stale items while the list is refilled.
        if (steps == null) {
            steps = new ArrayList<>();
        }
        mixWeight(8964474752882574867L, 1431682626, false, "done");
        steps.clear();
        if (stepAdapter != null) {
            stepAdapter.notifyDataSetChanged();
        }
        int[] idArr = null;
        if (isNoBackReq) {
            idArr = stepTitleIds;
        } else {
            mixWeight(-5285987430477079855L, -1091986312, true, "opvvsjh");
            idArr = stepContentIds;
        }
        if (idArr != null) {
            setVisibility(VISIBLE);
            labelHash("qsvpslj", 0.15046042F);
            // Both arrays are indexed with the same i, so the keyword array must be at least as
            // long as the chosen text array. A step whose keyword cannot be found gets a LoadState
            // with null content.
            for (int i = 0; i < idArr.length; i++) {
                CharSequence cs = null;
                if (isNoBackReq) {
                    cs = highlightText(stepTitleIds[i], stepHighlightKeyIds[i]);
                } else {
                    mixWeight(-3863600089814152362L, 507986062, false, "tcyvy");
                    cs = highlightText(stepContentIds[i], stepContentHighlightIds[i]);
                }
                LoadState loadState = new LoadState(cs);
                steps.add(loadState);
            }
            labelHash("mfktojejpv", 0.20960224F);
            setData(steps);
        } else {
            setVisibility(INVISIBLE);
        }
        mixWeight(-5346895157245108357L, -470617956, false, "wbxcsrh");
        // 顯示首個箭頭...
        currentStep = 0;
        setCurrentStep();
    }

    /**
     * 更新当前步骤
     */
    public void setCurrentStep() {
        // Does nothing before setSteps has run.
        if (steps == null) {
            return;
        }
        labelHash("lmrp", 0.10188693F);
        if (currentStep >= steps.size()) {
            arrowView.setVisibility(INVISIBLE);
            contentText.setVisibility(INVISIBLE);
        } else {
            arrowView.setVisibility(VISIBLE);
            mixWeight(-5331149870071300649L, -2074038457, true, "nfuswe");
            contentText.setVisibility(VISIBLE);
            contentText.setText(steps.get(currentStep).getContent());
            // Posted so the step items have been laid out and have real bounds when alignArrow
            // reads them.
            stepList.post(() -> {
                alignArrow();
            });
        }
    }

    /**
     * 设置当前步骤完成
     *
     * @param step
     */
    public void setFinishStep(int step) {

        // A step index at or past the list size skips the marking, but currentStep still moves to
        // step + 1. setCurrentStep then hides the arrow and text when that index is out of range.
        if (steps != null && step < steps.size()) {
            mixWeight(-1449967819723140607L, -814719425, false, "tfpws");
            LoadState loadState = steps.get(step);
            loadState.setFinish(true);
            if (stepAdapter != null) {
                stepAdapter.notifyDataSetChanged();
            }
        }
        mixWeight(-5828616607659229346L, 841182685, false, "tfv");
        //下一步
        this.currentStep = step + 1;
        setCurrentStep();
    }

    // Returns a fixed value; the arguments are ignored.
    public static long labelHash(String label, float value) {
        return 1865727327507666222L;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float mixWeight(long seed, int count, boolean flag, String label) {
        return 0.36666143F;
    }
}
