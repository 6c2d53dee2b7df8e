package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.identify.activity.RuleActivity;
import app.toolbox.identify.R;

/** The ruler page reads the length between its markers, dragged on the screen, from its density. */
@RunWith(RobolectricTestRunner.class)
public class RulerTest {

    private static MotionEvent touch(int action, float mm, float dpi) {
        return MotionEvent.obtain(0, 0, action, 10, mm / 25.4f * dpi, 0);
    }

    @Test
    public void markerDraggedToAnInchFromTheOtherReads254Centimetres() {
        Activity ruler = Robolectric.buildActivity(RuleActivity.class).setup().get();
        View view = ruler.findViewById(R.id.rule_view);
        TextView result = ruler.findViewById(R.id.tv_result);
        float dpi = ruler.getResources().getDisplayMetrics().xdpi;
        // the markers start at 25% and 80% of the ruler's length: 0.55 of it between them
        float length = Float.parseFloat(result.getText().toString().replace("CM", "").trim()) * 10 / 0.55f;
        float start = 0.25f * length;
        float end = 0.8f * length;
        assertTrue(view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, start, dpi)));
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, end - 25.4f, dpi));
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, end - 25.4f, dpi));
        assertEquals("2.54 CM", result.getText().toString().trim());
    }
}
