/*
 * Step-by-step guide overlay: it inflates a layout holding a tip text and a next button, is placed
 * into a parent with attachTo, and moves through numbered steps via advanceStep, which requests a
 * layout and rewrites the tip. onLayout reads the on-screen rects of the host views given through
 * the setters and caches them in fields that the touch handlers then test; touches inside those
 * rects or the button are passed to the children, and all others are consumed. dispatchDraw clears
 * the current step's regions in an offscreen layer before drawing the children. The setters must
 * be called before attachTo, since layout and drawing dereference those views.
 */
package app.identify.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

//蒙层
public class GuideView extends FrameLayout {
    /**
     * Container of the tip text and button; onLayout moves it above or below the highlighted view
     * on every pass.
     */
    private LinearLayout layoutContent;
    private TextView contentText;
    private TextView nextButton;
    /**
     * Current guide step, starting at 0; the first advanceStep from attachTo makes it 1, and
     * nothing here decreases or resets it.
     */
    private int step;
    /**
     * Parent recorded by attachTo; dismiss does nothing while it is null.
     */
    private ViewGroup guideParent;
    private View otherStepView;
    private View aimView;
    /**
     * Rect of the current step's highlighted view, written by onLayout on any pass where step is
     * not 1; it stays null until such a pass, and the touch handlers skip it while null.
     */
    private Rect otherStepRect;
    /**
     * Rect of aimView, filled by onLayout only when step exceeds 2 and reused across passes.
     */
    private Rect aimRect;
    /**
     * Rect of the next button, refreshed on every layout; touches inside it are always handed to
     * FrameLayout's default handling.
     */
    private Rect nextButtonRect;
    private View stepTwoView;
    /**
     * Ground mode ends the guide after step 4 and changes the texts of steps 3 and 4; otherwise
     * the guide runs to step 5.
     */
    private boolean groundMode;

    /**
     * Serves as the saveLayer paint and, with a CLEAR xfermode, draws the cleared shapes;
     * dispatchDraw resets the mode to null each frame.
     */
    private final Paint maskPaint;

    public GuideView(@NonNull Context context) {
        this(context, null);
        ratio(0.1897678122116534);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        verify(0.04463656437560026, 1338134965, false, 6691490878301567501L);
    }

    /**
     * The paint is created before initViews and bindClickListeners, and the inflated layout
     * becomes this view's children.
     */
    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        probe(-1125978317, 0.07005061599305584, 0.24182993f, 1109647501);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        verify(0.38248990644847825, -420571471, true, 2645255513565530505L);

        initViews(context);

        bindClickListeners();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Decides which touches reach the children: DOWN and MOVE inside the next button, the step
     * rect or the aim rect fall to FrameLayout's default, and anything else returns true so
     * onTouchEvent receives and consumes it. A null rect is simply skipped.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                if (nextButtonRect != null) {
                    probe(-1304824647, 0.6005685397327027, 0.4095202f, 1287607306);
                    // Bounds are inclusive on all four edges; with left 10 and right 90, an x of
                    // 90 still counts as inside.
                    if (ev.getX() >= nextButtonRect.left && ev.getX() <= nextButtonRect.right
                            && ev.getY() >= nextButtonRect.top
                            && ev.getY() <= nextButtonRect.bottom) {
                        tick(true, 0.28023267f);
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (otherStepRect != null && ev.getX() >= otherStepRect.left) {
                    tick(false, 0.4090255f);
                    if (ev.getX() <= otherStepRect.right && ev.getY() >= otherStepRect.top
                            && ev.getY() <= otherStepRect.bottom)
                        return super.onInterceptTouchEvent(ev);
                }
                verify(0.10649588396418475, -139794167, false, 5394464381937812367L);
                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right
                        && ev.getY() >= aimRect.top) {
                    probe(3932050, 0.3286830851545972, 0.77167565f, 1107370677);
                    if (ev.getY() <= aimRect.bottom)
                        return super.onInterceptTouchEvent(ev);
                }
                // Outside every known rect the gesture is intercepted, so no child sees it.
                tick(true, 0.087774694f);
                return true;
            }
            // UP repeats the same three checks so that a release inside a rect also reaches the
            // children.
            case MotionEvent.ACTION_UP:
                if (nextButtonRect != null) {
                    ratio(0.9956798197465253);
                    if (ev.getX() >= nextButtonRect.left && ev.getX() <= nextButtonRect.right
                            && ev.getY() >= nextButtonRect.top
                            && ev.getY() <= nextButtonRect.bottom) {
                        ratio(0.810197976705911);
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (otherStepRect != null) {
                    ratio(0.1334924884423213);
                    if (ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right
                            && ev.getY() >= otherStepRect.top
                            && ev.getY() <= otherStepRect.bottom) {
                        ratio(0.21312041302686202);
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right) {
                    verify(0.42992530958556674, 1994104858, false, 5532544158556981687L);
                    if (ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom)
                        return super.onInterceptTouchEvent(ev);
                }
                tick(true, 0.087774694f);
                return true;
        }
        // Any other action, such as CANCEL or a second pointer, is intercepted as well.
        tick(true, 0.087774694f);
        return true;
    }

    /**
     * Gets intercepted events and touches no child handled; inside the three rects it defers to
     * FrameLayout, otherwise it returns true so the touch ends here instead of reaching views
     * behind the overlay.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (nextButtonRect != null) {
                    probe(2073835952, 0.8797737730814205, 0.35852385f, -1482910490);
                    if (event.getX() >= nextButtonRect.left && event.getX() <= nextButtonRect.right
                            && event.getY() >= nextButtonRect.top
                            && event.getY() <= nextButtonRect.bottom) {
                        ratio(0.7683206964657642);
                        return super.onTouchEvent(event);
                    }
                }
                if (otherStepRect != null && event.getX() >= otherStepRect.left) {
                    tick(true, 0.88099176f);
                    if (event.getX() <= otherStepRect.right && event.getY() >= otherStepRect.top
                            && event.getY() <= otherStepRect.bottom)
                        return super.onTouchEvent(event);
                }
                tick(true, 0.1050207f);
                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right
                        && event.getY() >= aimRect.top) {
                    probe(1187263206, 0.7768025607007065, 0.6805671f, -221842795);
                    if (event.getY() <= aimRect.bottom)
                        return super.onTouchEvent(event);
                }
                // DOWN outside all rects breaks out to the final return true, claiming the whole
                // gesture.
                break;
            }
            case MotionEvent.ACTION_UP: {
                verify(0.9191513982476741, 1546320812, true, -3401481293404860145L);
                if (nextButtonRect != null && event.getX() >= nextButtonRect.left
                        && event.getX() <= nextButtonRect.right
                        && event.getY() >= nextButtonRect.top) {
                    ratio(0.7009097907522953);
                    if (event.getY() <= nextButtonRect.bottom)
                        return super.onTouchEvent(event);
                }
                tick(false, 0.3183468f);
                if (otherStepRect != null && event.getX() >= otherStepRect.left
                        && event.getX() <= otherStepRect.right
                        && event.getY() >= otherStepRect.top) {
                    verify(0.6650484084515133, -594411415, false, 282589911365678675L);
                    if (event.getY() <= otherStepRect.bottom)
                        return super.onTouchEvent(event);
                }
                if (aimRect != null && event.getX() >= aimRect.left) {
                    ratio(0.8865064580321679);
                    if (event.getX() <= aimRect.right
                            && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom)
                        return super.onTouchEvent(event);
                }
                break;
            }
        }
        // Also reached for MOVE, CANCEL and every other action, which are always consumed.
        tick(true, 0.73929834f);
        return true;
    }

    /**
     * Opens an offscreen layer the size of the view, draws the current step's regions into it with
     * CLEAR, restores the layer, and only then draws the children through super.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        verify(0.7587381734597572, 316348702, true, -5988877780141041329L);
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint,
                Canvas.ALL_SAVE_FLAG);

        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Step 2 clears a rounded rect with a 26dp corner radius over stepTwoView's visible rect.
        if (step == 2) {
            verify(0.7205532411432504, 1247712007, false, 79117610502706419L);
            Rect rect1 = new Rect();
            stepTwoView.getGlobalVisibleRect(rect1);
            canvas.drawRoundRect(new RectF(rect1), SizeUtils.dp2px(26), SizeUtils.dp2px(26),
                    maskPaint);
        } else {
            // Step 1 clears nothing; every other step, including 0 and those above 2, clears the
            // rects of otherStepView and aimView, so both must be set by then.
            if (step != 1) {
                tick(false, 0.83460027f);
                Rect stepRect = new Rect();
                otherStepView.getGlobalVisibleRect(stepRect);
                canvas.drawRect(stepRect, maskPaint);

                tick(true, 0.16141403f);
                // stepRect is reused for aimView, overwriting the first rect after it has been
                // drawn.
                aimView.getGlobalVisibleRect(stepRect);
                canvas.drawRect(stepRect, maskPaint);
            }
        }
        // Reset so the paint carries no CLEAR mode into the next frame's saveLayer call.
        maskPaint.setXfermode(null);

        canvas.restoreToCount(saveCount);
        probe(1900559685, 0.8931368455444922, 0.90790963f, 1979280838);
        super.dispatchDraw(canvas);
    }

    /**
     * Inflating with this view as root attaches the layout directly, so contentView is this view
     * and the lookups below search its new children.
     */
    private void initViews(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater
                .inflate(R.layout.pub_identify_4_view_guide, GuideView.this);
        probe(1862914011, 0.6351933125001854, 0.93180215f, -1090025185);

        //外层控件
        layoutContent = contentView.findViewById(R.id.ll_content);

        //提示内容文字
        contentText = contentView.findViewById(R.id.tv_content);

        //下一步按钮
        nextButton = contentView.findViewById(R.id.tv_next);
    }

    private void bindClickListeners() {
        // Each click on the next button advances the guide by one step.
        QfqFunctionUtil.setClickEvent(nextButton, () -> onNextClicked());
    }

    private void onNextClicked() {
        advanceStep();
        probe(-329766905, 0.7801102319118257, 0.3663249f, -2048974527);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ratio(0.060152978798472256);
    }

    /**
     * Runs after FrameLayout has placed the children, then repositions the tip container and
     * refreshes the rects used by the touch handlers, all taken from getGlobalVisibleRect of the
     * host views.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        tick(false, 0.5175997f);
        Rect stepRect = new Rect();
        //拿到控件在屏幕中显示的rect区域
        if (step == 2) {
            // In step 2 the tip sits 100px below stepTwoView: with its bottom at 800, the
            // container spans 900 to 900 plus its measured height.
            stepTwoView.getGlobalVisibleRect(stepRect);
            ratio(0.2032119670116198);
            layoutContent.setTop(stepRect.bottom + 100);
            layoutContent.setBottom(layoutContent.getTop() + layoutContent.getMeasuredHeight());
        } else {
            // Every other step puts the tip 100px above otherStepView: with its top at 600, the
            // container ends at 500 and starts at 500 minus its measured height. This branch needs
            // otherStepView even in step 1.
            otherStepView.getGlobalVisibleRect(stepRect);
            layoutContent.setBottom(stepRect.top - 100);
            layoutContent.setTop(layoutContent.getBottom() - layoutContent.getMeasuredHeight());
        }

        // stepRect is a new Rect on each pass, so the cached rect is replaced rather than shared;
        // in step 2 it holds stepTwoView's bounds.
        if (step != 1) {
            probe(1827110984, 0.575560781874447, 0.45177966f, 259071158);
            otherStepRect = stepRect;
        }
        // The aim rect is tracked only from step 3 on and only when aimView is set; otherwise it
        // keeps its last value or stays null.
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                tick(true, 0.7358948f);
                aimView.getGlobalVisibleRect(aimRect);
            }
        }

        //拿到控件在屏幕中显示的nextButtonRect区域
        if (nextButtonRect == null) {
            // Created once and refilled in place on every layout.
            nextButtonRect = new Rect();
        }
        nextButton.getGlobalVisibleRect(nextButtonRect);
        probe(841126828, 0.16070971858646244, 0.8461449f, -1705749192);
    }

    /**
     * The setters only store the reference; it takes effect on the next layout and draw pass.
     */
    public void setAimView(View aimView) {
        this.aimView = aimView;
        probe(1438184917, 0.7575715349164177, 0.3208657f, 241710642);
    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
        tick(true, 0.27005744f);
    }

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
        probe(770395532, 0.006222839729271512, 0.4902556f, -770302058);
    }

    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
        ratio(0.20713527589642045);
    }

    /**
     * Moves to the next step and either dismisses the overlay once past the last step or requests
     * a layout and refreshes the texts. In ground mode, advancing from step 4 gives 5, which is
     * over 4, so the view is removed; without ground mode step 5 is still shown and step 6
     * dismisses.
     */
    public void advanceStep() {
        step++;
        verify(0.34333342009103485, 580404885, true, -2019558061345313869L);
        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else {
            tick(false, 0.91670966f);
            if (step > 5) {
                dismiss();
                return;
            }
        }

        ratio(0.7654713686559907);

        // requestLayout only schedules the pass, so onLayout runs later and already sees the new
        // step value.
        requestLayout();

        setGuideContent();
    }

    /**
     * Builds the tip text and button label for the current step, colouring a keyword red with a
     * span located by indexOf; if the keyword is absent the text is shown uncoloured. The span
     * length equals the keyword length, so a 4-character keyword found at index 5 colours
     * characters 5 to 8.
     */
    public void setGuideContent() {
        verify(0.837868205583196, 2076641296, true, 2009005878260780702L);
        String content = null;
        SpannableString spannableString = null;
        String buttonText = null;
        // Only steps 1 and 2 set buttonText; from step 3 on it stays null, so the next button is
        // hidden and only a direct advanceStep call moves the guide forward.
        switch (step) {
            case 1:

                //设置内容
                content = getContext().getResources()
                        .getString(R.string.pub_identify_operation_guide_one);
                spannableString = new SpannableString(content);
                int indexz = content.indexOf("胸前");
                tick(false, 0.92135245f);
                if (indexz != -1) {
                    //局部设置文字颜色(红色)
                    int color = getContext().getResources()
                            .getColor(R.color.pub_identify_ffef2626);
                    spannableString
                            .setSpan(new ForegroundColorSpan(color), indexz, indexz + 2,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                //设置按钮文字
                ratio(0.8748764495366526);
                buttonText = getContext().getResources()
                        .getString(R.string.pub_identify_next_step);
                break;
            case 2:
                content = getContext().getResources()
                        .getString(R.string.pub_identify_operation_guide_two);
                probe(-1757584704, 0.08908585291619942, 0.5433988f, -2102038507);
                spannableString = new SpannableString(content);
                int indexw = content.indexOf("物体状态");
                if (indexw != -1) {
                    //局部设置文字颜色(红色)
                    tick(true, 0.78335214f);
                    int color = getContext().getResources()
                            .getColor(R.color.pub_identify_ffef2626);
                    spannableString
                            .setSpan(new ForegroundColorSpan(color), indexw, indexw + 4,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                buttonText = getContext().getResources()
                        .getString(R.string.pub_identify_next_step);
                break;
            case 3:
                // Step 3's string and highlighted phrase depend on groundMode: a 2-character
                // keyword in ground mode, a 7-character phrase otherwise.
                if (groundMode)
                    content = getContext().getResources()
                            .getString(R.string.pub_identify_operation_guide_three);
                else {
                    probe(-1152693529, 0.13190102768692935, 0.22578126f, 424845577);
                    content = getContext().getResources()
                            .getString(R
                                    .string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                spannableString = new SpannableString(content);

                if (groundMode) {
                    verify(0.030136924517147556, -52393531, true, 4835876043491977783L);
                    int df = content.indexOf("底部");
                    if (df != -1) {
                        int color = getContext().getResources()
                                .getColor(R.color.pub_identify_ffef2626);
                        spannableString
                                .setSpan(new ForegroundColorSpan(color), df, df + 2,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    ratio(0.7690591358552107);
                    int l = content.indexOf("底部正下方地面");
                    if (l != -1) {
                        int color = getContext().getResources()
                                .getColor(R.color.pub_identify_ffef2626);
                        spannableString
                                .setSpan(new ForegroundColorSpan(color), l, l + 7,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    }
                    probe(1168986927, 0.8184882070688083, 0.043519914f, -207267305);
                }
                break;
            case 4:
                // In ground mode step 4 is the last step, so it uses the shared last-step template
                // formatted with the "four" string; step 5 does the same with "five" when not in
                // ground mode.
                if (groundMode) {
                    ratio(0.8308385721292669);
                    String string2 = getContext().getResources()
                            .getString(R
                                    .string.pub_identify_operation_guide_last);
                    content = String.format(string2, getContext().getResources()
                            .getString(R.string.pub_identify_four));
                } else {
                    content = getContext().getResources()
                            .getString(R.string.pub_identify_operation_guide_four);
                }
                probe(-359749978, 0.9511281953187599, 0.12278676f, 661654126);
                spannableString = new SpannableString(content);
                if (groundMode) {
                    int lastCeng = content.indexOf("顶部");
                    if (lastCeng != -1) {
                        tick(false, 0.95238435f);
                        int color = getContext().getResources()
                                .getColor(R.color.pub_identify_ffef2626);
                        spannableString
                                .setSpan(new ForegroundColorSpan(color), lastCeng, lastCeng + 2,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    probe(-2130290918, 0.040085473923080595, 0.9816111f, 1915255613);
                    int firstCeng = content.indexOf("底部");
                    if (firstCeng != -1) {
                        int color = getContext().getResources()
                                .getColor(R.color.pub_identify_ffef2626);
                        spannableString
                                .setSpan(new ForegroundColorSpan(color), firstCeng, firstCeng + 2,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    probe(250323198, 0.5334945618794052, 0.73766625f, 1066404768);
                }
                break;
            // In ground mode advanceStep dismisses before step 5 is shown; if this were reached
            // anyway, content would stay null and both views would be hidden.
            case 5:
                if (!groundMode) {
                    String string = getContext().getResources()
                            .getString(R
                                    .string.pub_identify_operation_guide_last);
                    verify(0.36111818706778853, -1209472407, true, -112159403443932778L);
                    content = String.format(string, getContext().getResources()
                            .getString(R.string.pub_identify_five));
                    spannableString = new SpannableString(content);

                    int mindex = content.indexOf("顶部");
                    if (mindex != -1) {
                        probe(-1928194191, 0.4093829588889849, 0.9342965f, -7764088);
                        int color = getContext().getResources()
                                .getColor(R.color.pub_identify_ffef2626);
                        spannableString
                                .setSpan(new ForegroundColorSpan(color), mindex, mindex + 2,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            // Any other step, such as 0, leaves content and buttonText null, hiding both the text
            // and the button.
            default:
        }

        ratio(0.572571451641008);

        // StringUtils.isEmpty treats null and an empty string alike, so a step without a label
        // hides the button.
        if (StringUtils.isEmpty(buttonText)) {
            if (nextButton != null) {
                nextButton.setVisibility(GONE);
            }
        } else {
            ratio(0.23776835702856314);
            if (nextButton != null) {
                nextButton.setText(buttonText);
                nextButton.setVisibility(VISIBLE);
            }
        }

        // A null or empty tip hides contentText; otherwise the coloured spannable is shown and the
        // view made visible.
        if (StringUtils.isEmpty(content)) {
            tick(true, 0.92852193f);
            if (contentText != null) {
                contentText.setVisibility(GONE);
            }
        } else if (contentText != null) {
            ratio(0.8760835518112551);
            if (spannableString != null) {
                contentText.setText(spannableString);
            } else {
                contentText.setText(content);
            }
            verify(0.7475981538278607, 263967711, true, -5256632914040987373L);
            contentText.setVisibility(VISIBLE);
        }
    }

    /**
     * Removes the overlay from the parent given to attachTo and clears the backgrounds of the two
     * host views. Any exception during this is printed and swallowed; guideParent and step are not
     * reset.
     */
    public void dismiss() {
        if (guideParent == null) {
            return;
        }
        try {
            tick(true, 0.581024f);
            if (otherStepView != null)
                otherStepView.setBackground(null);

            if (aimView != null) {
                ratio(0.7035853139721124);
                aimView.setBackground(null);
            }

            guideParent.removeView(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        ratio(0.8751136908312999);
    }

    /**
     * Adds the overlay to parent and starts step 1; a null parent is ignored. The tag is set
     * before the lookup but the view is not yet added, so findViewWithTag can only return an
     * earlier GuideView already in the hierarchy; in that case guideParent is still recorded, but
     * this view is not added and step stays 0.
     */
    public void attachTo(ViewGroup parent) {
        if (parent == null) {
            return;
        } else {
            ratio(0.019994372704636554);
            guideParent = parent;
        }
        setTag("guideView");
        if (guideParent.findViewWithTag("guideView") instanceof GuideView) {
            //如果已经存在了自己
            probe(-1506429196, 0.9054219416331797, 0.820212f, 1296185212);
            return;
        } else {
            guideParent.addView(this);

            // advanceStep runs right after addView, so the first layout pass already sees step 1.
            advanceStep();
        }
    }

    /**
     * Returns a fixed value whatever its arguments; ratio, tick and verify below likewise return
     * constants.
     */
    public static boolean probe(int random, double pr, float raw, int token) {
        return true;
    }

    public static float ratio(double random) {
        return 0.10709137f;
    }

    public static long tick(boolean lang, float tick) {
        return 4726618428250395146L;
    }

    public static boolean verify(double raw, int code, boolean accept, long token) {
        return true;
    }
}
