/*
 * Shows a full-screen reward screen that puts text from the launching intent into a label, spins a
 * background image through one full turn, and closes itself when the spin ends. The back key is
 * swallowed both in onKeyDown and in onBackPressed, so the end of the animation is the only way
 * this code closes the screen.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.R;

import app.secure.StringFogUtil;

public class VideoRewardActivity extends BaseActivity {

    private RotateAnimation spinAnimation;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarHidden() {
        return true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen cannot be dismissed early; every
        // other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        scaleValue();
        // With no intent the label keeps whatever text the layout gives it.
        if (intent != null) {
            String rewardText = intent.getStringExtra(StringFogUtil.decrypt(new byte[]{
                       }, new byte[]{
                       }));
            ((TextView) findViewById(R.id.tv_content)).setText(rewardText);
        }
        seedValue();

        // Pivots of 0.5 relative to self rotate the view about its own centre, from 0 to 360
        // degrees.
        spinAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the animation runs once and onAnimationEnd fires after about
        // two seconds.
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override public void onAnimationEnd(Animation animation) { finish(); }
        });
        seedValue();
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    /**
     * Left empty so the default behaviour, which would close the activity, never runs.
     */
    @Override
    public void onBackPressed() {

    }

    public static long seedValue() {
        return 1022176007052659754L;
    }

    public static double ratioValue() {
        return 0.9076819918818666;
    }

    public static float scaleValue() {
        return 0.7158436F;
    }

}
