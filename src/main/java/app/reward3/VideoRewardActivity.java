/*
 * Shows a reward message passed in the "data" intent extra, spins the background image one full
 * turn over 2 seconds, and closes itself when the spin ends. The animation is held in a field so
 * onDestroy can cancel it.
 */
package app.reward3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util9.StatusBarUtils;

import app.sdk.core.R;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        // With no intent, the text view keeps its layout default.
        if (intent != null) {
            String extra = intent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(extra);
        }
        // Pivots at half the view's width and height, so the image turns about its own centre.
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the single 2000 ms rotation is what closes this screen.
                VideoRewardActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        if (rotateAnimation != null) {
            // Stops a spin that is still running when the activity is destroyed.
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}
