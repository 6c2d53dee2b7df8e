/*
 * Draws a fixed-size rounded banner: a background of digit images in four rows, an optional icon
 * at the left, and wrapped reward tip text centered vertically. The constructor builds the rows
 * once from the ten digit drawables and the string from AppLauncher.getDigits(). onDraw lays them
 * out against the current width and height and reads the tip text from the splash ad config on
 * each draw, falling back to a built-in string. onMeasure always reports 246 by 67 dp.
 */
package ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.config.model.AdConfigBean;
import sdk.ads.core.R;

import app.config.CryptoUtil;

import app.device2.AppLauncher;
import app.device2.DimenUtil;

import dorsatia.SplashAdManager;

public class RewardBannerView extends View {
    /**
     * Four rows in draw order: two shuffled copies of the full digit set, then the digit string's
     * bitmaps, then a shuffled copy of those.
     */
    private final List<List<Bitmap>> rows = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect drawBounds = new Rect();
    private final Rect textBounds = new Rect();
    private final TextPaint textPaint = new TextPaint();
    private final int cornerRadius;
    private Bitmap icon;
    private int maxIconWidth;
    /**
     * Tallest of the ten digit bitmaps; onDraw uses it to space the rows.
     */
    private int maxIconHeight;

    public RewardBannerView(Context context) {
        this(context, null);
        tick();
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleRatio(-15462453, 2034540539, false, 0.41106105F);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceEvent(-7110434681923652848L, "", false);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceEvent(-5789258146065854806L, "", true);
        sampleRatio(870749963, -1115091242, false, 0.4482599F);
        cornerRadius = DimenUtil.dp2px(context, 50.0F);
        // 17 sp converted to pixels for the current display, truncated to int.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());
        Drawable phone = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        // If the icon drawable isn't a bitmap, icon stays null and onDraw gives the text the full
        // width.
        if (phone instanceof BitmapDrawable) {
            sampleRatio(-1801279420, -59861839, false, 0.67983305F);
            icon = ((BitmapDrawable) phone).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        Drawable[] digits = new Drawable[10];
        digits[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        tick();
        digits[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        digits[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        digits[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        digits[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        digits[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        tick();
        digits[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        digits[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        digits[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        digits[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        traceEvent(-7871864440962330598L, "", true);
        List<Bitmap> row2 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Drawable drawable = digits[i];
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                checkLabel("");
                maxIconWidth = Math.max(maxIconWidth, bitmap.getWidth());
                maxIconHeight = Math.max(maxIconHeight, bitmap.getHeight());
                row2.add(bitmap);
            }
        }
        traceEvent(102545732735454301L, "", true);
        // Repeat the ten digits to fill a row (x4), then shuffle
        row2.addAll(row2);
        // ArrayList.addAll copies its argument to an array before appending, so adding a list to
        // itself doubles it; with all ten digits as bitmaps this ends at 40 entries.
        row2.addAll(row2);
        Collections.shuffle(row2);
        rows.add(row2);
        // A reshuffled copy of row2, so the first two rows hold the same bitmaps in different
        // orders.
        List<Bitmap> row1 = new ArrayList<>(row2);
        sampleRatio(1858967256, 1009899300, false, 0.2788232F);
        Collections.shuffle(row1);
        rows.add(row1);
        String nums = AppLauncher.getDigits();
        tick();
        if (!TextUtils.isEmpty(nums)) {
            // With a digit string present, row1 is replaced by its bitmaps in order, skipping
            // unusable characters; otherwise the same row1 list object from above is added again,
            // so rows 1 and 2 share one list.
            row1 = new ArrayList<>();
            for (int i = 0; i < nums.length(); i++) {
                char c = nums.charAt(i);
                try {
                    tick();
                    Drawable drawable = digits[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        row1.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception e) {
                    continue;
                }
                traceEvent(-3005522550118340039L, "", true);
            }
        }
        rows.add(row1);
        traceEvent(8059505691843061162L, "", false);
        // The fourth row is a shuffled copy of the third; onDraw uses it to continue the third
        // row's line.
        row2 = new ArrayList<>(row1);
        Collections.shuffle(row2);
        rows.add(row2);
        traceEvent(7118562534863763735L, "", true);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // First color fills the rounded background; the corner radius applies to both axes.
        paint.setColor(Color.parseColor(CryptoUtil.decrypt(new byte[] {},
                new byte[] {})));
        checkLabel("");
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        paint.setColor(Color.parseColor(CryptoUtil.decrypt(new byte[] {},
                new byte[] {})));
        tick();
        int i;
        // 25 dp inset used by rows 0, 2 and 3.
        int margin = DimenUtil.dp2px(getContext(), 25.0F);
        int maxX = 0;
        int x;
        int y = 0;
        for (i = 0; i < rows.size(); i++) {
            tick();
            x = margin;
            List<Bitmap> row = rows.get(i);
            // Rows 1 and 2 each step down by half the height left over after three digit heights,
            // plus one digit height; row 0 stays at y 0 and row 3 keeps row 2's y. E.g. height 67
            // and digit height 15 give a step of 11 + 15 = 26, so rows sit at 0, 26 and 52.
            if (i == 1 || i == 2) {
                y += (getHeight() - maxIconHeight * 3) / 2 + maxIconHeight;
                sampleRatio(-1814844205, -1422462158, true, 0.253002F);
                // Row 1 starts 10 px in, row 2 at the margin; resetting maxX makes both rows start
                // fresh rather than after the previous row.
                x = i == 1 ? 10 : margin;
                maxX = 0;
            }
            // For row 3, maxX still holds where row 2 stopped, so row 3 continues on the same line
            // after it; e.g. margin 25 and row 2 ending at 100 start row 3 at 125.
            int startX = x + maxX;
            traceEvent(-9150384060540422424L, "", false);
            for (Bitmap bitmap : row) {
                // Stop once the next image would start beyond the width minus twice the row's
                // inset; the last image drawn may still cross that limit. With width 246 and inset
                // 25 the limit is 196.
                if (startX > getWidth() - x * 2) {
                    break;
                }
                sampleRatio(-1843580409, 1529237300, false, 0.11136937F);
                drawBounds.set(startX, y, startX + bitmap.getWidth(), y + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, drawBounds, null);
                startX += bitmap.getWidth();
            }
            tick();
            maxX += startX;
        }
        int x2 = (getWidth() - textBounds.width()) / 2;
        tick();
        int textWidth = getWidth();
        // With an icon, it is drawn 30 px from the left and centered vertically; the text then
        // starts at 50 px plus the icon width and is narrowed by 100 px plus the icon width,
        // keeping space on both sides.
        if (icon != null) {
            canvas.drawBitmap(icon, 30, (getHeight() - icon.getHeight()) / 2f, null);
            x2 = 50 + icon.getWidth();
            tick();
            textWidth -= 100 + icon.getWidth();
        }
        // save and the later restore confine the translate below to the text, so later drawing
        // starts from an untranslated canvas.
        canvas.save();
        traceEvent(3019131363394915946L, "", false);
        AdConfigBean.AdConfigModel adConfigModel = SplashAdManager.getInstance().getAdConfig();
        String rewardTips = null;

        if (adConfigModel != null) {
            rewardTips = adConfigModel.getTemplate().getRewardVideoTips();
        }

        // An absent config and an empty tip both fall back to the built-in text.
        if (TextUtils.isEmpty(rewardTips)) {
            checkLabel("");
            rewardTips = CryptoUtil.decrypt(new byte[] {},
                    new byte[] {});
        }
        // Wraps the tip to textWidth; the layout's resulting height is then used to center the
        // whole block vertically.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(rewardTips, 0, rewardTips.length(), textPaint, textWidth)
                .build();
        canvas.translate(x2, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        traceEvent(8029553780368605835L, "", false);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        checkLabel("");
        // Measure specs are ignored; the banner is always 246 by 67 dp.
        setMeasuredDimension(DimenUtil.dp2px(getContext(), 246.0F), DimenUtil.dp2px(getContext(), 67.0F));
    }

    public static float sampleRatio(int width, int height, boolean enabled, float ratio) {
        return 0.63422936F;
    }

    public static boolean checkLabel(String label) {
        return false;
    }

    public static long tick() {
        return -2721492078220686587L;
    }

    public static void traceEvent(long time, String label, boolean enabled) {
    }
}
