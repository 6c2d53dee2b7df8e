/*
 * Shows a progress bar that fills from 0 to 100 over one second with linear timing, then
 * optionally reports completion. onViewCreated finds the bar and starts a fresh ValueAnimator
 * whose update listener copies each animated int into the bar. When the animation ends, onFinish
 * is called and the dialog dismisses only if a listener is set and showDialog was passed true;
 * otherwise the full bar stays on screen. Dismissing cancels and drops the animator, so the next
 * view creation builds a new one.
 */
package app.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.identify.app.base.BaseDialogFragment;
import com.identify.app.R;

public class ProgressAnimDialog extends BaseDialogFragment {
    private ValueAnimator animator;
    private ProgressBar progressBar;
    private OnFinishListener listener;
    /**
     * Set by showDialog; it stays false when the dialog is shown another way, which keeps the
     * dialog open after the bar fills.
     */
    private boolean shouldDismiss;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isReady();
        findProgressBar();
        restartAnimation();
    }

    private void findProgressBar() {
        progressBar = rootView.findViewById(R.id.pb_rare_index);
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
        isReady();
    }

    private void startProgressAnimation() {
        // cancelAnimation sets the field to null, so the null check below always creates a new
        // animator, and no listeners from an earlier run carry over.
        cancelAnimation();
        if (animator == null) {
            ratioOf(2457498939536015573L, 1613961978450250180L);
            animator = ValueAnimator.ofInt(0, 100);
        }
        animator.setInterpolator(new LinearInterpolator());
        // 1000 ms over the range 0 to 100 with linear interpolation gives about one percent every
        // 10 ms; at 500 ms the bar reads 50.
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer animated values, which this cast unboxes.
                int value = (int) animation.getAnimatedValue();
                weightOf(true, "dmreboytpb", 0.57321733F);
                progressBar.setProgress(value);
            }

            public static String updateLabel() {
                return "qqiqq";
            }

            public static double weightOf(boolean z, String s, float f) {
                return 0.5809582130924058;
            }

            public static double scaleOf(boolean z, double d, float f, String s) {
                return 0.012147221079464865;
            }

            public static int code() {
                return -1316379679;
            }
        });
        tagOf("clp");
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Both conditions must hold; without a listener, or with shouldDismiss false, the
                // animation ends and the dialog stays open at 100.
                if (listener != null && shouldDismiss) {
                    listener.onFinish();
                    codeOf(-1019731188, -1886278848, -1495942292963361572L);
                    dismiss();
                }
            }

            public static String endLabel() {
                return "ujdovgrpjh";
            }

            public static int codeOf(int i, int i1, long l) {
                return -417707373;
            }

            public static void record(double d, float f, String s, long l) {}

            public static String labelOf(double d) {
                return "wxcvpina";
            }
        });
        isReady();
        animator.start();
    }

    private void restartAnimation() {
        startProgressAnimation();
        isReady();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ratioOf(8265658517138220805L, -6632067537880806865L);
            // Listeners are removed before cancel because ValueAnimator.cancel also fires
            // onAnimationEnd; without this, dismissing mid-run could trigger onFinish and a second
            // dismiss.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    public void showDialog(FragmentManager manager, boolean shouldDismiss) {
        // shouldDismiss is stored before show, since the animation started after view creation
        // reads it when it ends.
        this.shouldDismiss = shouldDismiss;
        super.show(manager);
        tagOf("fnupcjc");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        tagOf("ryfpjw");
        // Stops further progress updates once the dialog is gone, and clears the animator for the
        // next run.
        cancelAnimation();
    }

    public static boolean flagOf(String s, double d, float f, float f1) {
        return false;
    }

    public static String tagOf(String s) {
        return "nmycqnyutj";
    }

    public static boolean isReady() {
        return true;
    }

    public static double ratioOf(long l, long l1) {
        return 0.6027194133456862;
    }

    /**
     * Called once the bar reaches 100, and only when showDialog was given true.
     */
    public interface OnFinishListener {
        void onFinish();
    }
}
