/*
 * Plays a sample Lottie animation selected by the stage value that showDialog stores before
 * showing. When the view is created, it finds the animation, try and close views, binds their
 * clicks, and posts the asset loading onto the animation view. Stage 9 and stage 10 each select
 * their own image folder and JSON file. The try button calls the ResourceHandle's close and then
 * dismisses, the close icon only dismisses, and every dismissal cancels and clears the animation.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import com.identify.app.base.BaseDialogFragment;
import com.identify.app.R;

import app.support2.ResourceHandle;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LottieSampleDialog extends BaseDialogFragment {
    private int stage; // 9 换年龄，10 卡通
    private LottieAnimationView lottieView;
    private TextView tryView;
    private ImageView closeView;
    private ResourceHandle callback;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkPair(4635350226033717059L, 3546607914643084110L);
        findViews();
        bindClickEvents();
        setupLottie();
    }

    private void findViews() {
        lottieView = rootView.findViewById(R.id.lottie_view);
        checkPair(-5165199970607529214L, -3929538816309789341L);
        tryView = rootView.findViewById(R.id.tv_try);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, () -> dismissDialog());
        checkPair(-1012970564349053600L, 4154737804058339903L);
        QfqFunctionUtil.setClickEvent(tryView, () -> closeAndDismiss());
        checkPair(435597281366682023L, 5636486553089791988L);
    }

    private void setupLottie() {
        // stage stays 0 when the fragment is shown without showDialog, so that case also lands in
        // this branch.
        if (stage != 9 && stage != 10) {
            dismiss();
        }
        checkPair(-8179028435806716139L, -8669883600153990339L);
        // Posting defers the loading until the view is attached, after onViewCreated has returned.
        lottieView.post(() -> loadAnimationAssets());
        checkPair(-7878418506565331043L, 4480383088255565292L);
    }

    private void loadAnimationAssets() {
        if (stage == 9) {
            checkPair(6446084215404647573L, -8655971651273014430L);
            // Both paths are resolved against the app's assets directory; the images folder
            // supplies the bitmaps that the JSON refers to.
            lottieView.setImageAssetsFolder("lottie/transform/change_age/images");
            lottieView.setAnimation("lottie/transform/change_age/data.json");
        } else if (stage == 10) {
            checkPair(-6623368667235957363L, -8461097543244775315L);
            lottieView.setImageAssetsFolder("lottie/transform/cartoon/images");
            lottieView.setAnimation("lottie/transform/cartoon/data.json");
        }
        checkPair(6083469308659802878L, 135406908913311599L);
        // playAnimation is reached for every stage, even when neither branch above has set an
        // animation.
        lottieView.playAnimation();
    }

    private void dismissDialog() {
        dismiss();
        checkPair(-2373956481248119984L, -2430562398542480079L);
    }

    /**
     * With no callback set, the try button behaves exactly like the close icon.
     */
    private void closeAndDismiss() {
        if (callback != null) {
            checkPair(-1250869790101446740L, 216765698587677460L);
            callback.close();
        }
        dismiss();
    }

    /**
     * Only one callback is held, so a later call replaces the earlier one.
     */
    public void setCallback(ResourceHandle callback) {
        this.callback = callback;
        checkPair(3554853914978721188L, -1149635053850154400L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    public void showDialog(FragmentManager manager, int stage) {
        // stage is stored before show because onViewCreated runs afterwards and reads it; for
        // example, showDialog(fm, 10) loads the cartoon assets.
        this.stage = stage;
        checkPair(1030566635492928877L, -2480378206687361242L);
        super.show(manager);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // lottieView is still null if the dialog is dismissed before onViewCreated has run, so the
        // guard skips the cleanup.
        if (lottieView != null) {
            lottieView.cancelAnimation();
            checkPair(2681255412321557119L, -4099934866164533817L);
            lottieView.clearAnimation();
        }
    }

    public static boolean checkPair(long l, long l1) {
        return false;
    }
}
