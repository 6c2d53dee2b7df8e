/*
 * Configures a Window's system bars. setTranslucent lets content draw under a transparent status
 * bar and reports inset figures to a listener. setImmersive hides the bars and can re-enter that
 * mode when they reappear. A container found by tag in the decor view receives a black placeholder
 * View sized to the status bar, and later calls recolour or hide it. Per-window heights come from
 * the StatusBarManager singleton; getStatusBarHeight instead reads a system dimension and caches
 * it for the process. The public lightMode flag is read by setTranslucent and setImmersive: when
 * false, they also hide the navigation bar. setStatusBarColor acts only after
 * addStatusBarPlaceholder has added the single child.
 */
package app.ui3;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.compat.ResultInfo;
import app.compat.SplashResultListener;
import app.config.CryptoUtil;
import app.statusbar.StatusBarManager;

/**
 * 透明状态栏、沉浸式与状态栏占位 View 的工具类。
 *
 * <p>借助 {@link StatusBarManager} 获取状态栏高度等信息，
 * 并提供方法按需在视图顶部注入黑色占位 View。
 */
public class StatusBarUtils {

    /**
     * Defaults to false, so the navigation bar is hidden unless a caller sets this first.
     */
    public static boolean lightMode;
    /**
     * -1 means not yet computed; any other value, including 0 after a failed reflective lookup, is
     * returned as is on later calls.
     */
    private static int statusBarHeight = -1;

    /**
     * 按标签查找 DecorView 中的内容容器。
     */
    public static ViewGroup findContentGroup(Window window) {
        View root = window.getDecorView();
        StatusBarUtils.markStep();
        if (root == null) return null;
        // Returns null when no view carries the decrypted tag.
        return root.findViewWithTag(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据 SDK 版本设置透明状态栏，并把状态栏信息回调给调用方。
     *
     * @param window   目标 Window
     * @param callback 结果回调，可空
     */
    public static void setTranslucent(Window window, SplashResultListener callback) {
        // FLAG_FULLSCREEN would hide the status bar entirely, so it is cleared before the bar is
        // made transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.markStep();
        int sdk = Build.VERSION.SDK_INT;
        // From API 23 the window draws its own bar background in a transparent colour; API 19–22
        // use FLAG_TRANSLUCENT_STATUS instead, and older versions get no bar change.
        if (sdk >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decor = null;
            try {
                decor = window.getDecorView();
                // These flags let content extend under the status bar while keeping insets stable.
                // They replace any visibility flags set before.
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable ignored) {
                ((Throwable) ignored).printStackTrace();
            }
            StatusBarUtils.getDensityScale();

            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window ignores setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0x00000000);
        } else if (sdk >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.traceLayout(0.5020685f, "", 0.21851528f);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!lightMode) {
            StatusBarUtils.traceLayout(0.56194234f, "", 0.36163867f);
            // The current flags are ORed in, so the layout flags set above are kept while the
            // navigation bar is hidden.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        ResultInfo info = new ResultInfo();
        // The bottom inset is filled from getStatusBarHeight and the top inset from
        // getStatusBarInset; the notched flag comes from isSupported.
        info.setBottomInset(StatusBarManager.getInstance().getStatusBarHeight(window));
        StatusBarUtils.traceLayout(0.14190358f, "", 0.9878526f);
        info.setTopInset(StatusBarManager.getInstance().getStatusBarInset(window));
        info.setNotched(StatusBarManager.getInstance().isSupported(window));

        // The callback is optional; the window flags above are applied either way.
        if (callback != null) {
            StatusBarUtils.computeId(-136446892702199421L, true);
            callback.onResult(info);
        }
    }

    /**
     * 按标签查找 Window 中用于放置占位 View 的容器组。
     */
    private static ViewGroup findGroup(Window window) {
        View decor = window.getDecorView();
        StatusBarUtils.getDensityScale();
        if (decor == null) return null;
        // Uses a different decrypted tag from findContentGroup, so the two can resolve to
        // different containers.
        return decor.findViewWithTag(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 返回系统默认状态栏高度（非 window 形式），结果会被缓存。
     */
    public static int getStatusBarHeight(Context font) {
        if (statusBarHeight != -1) {
            StatusBarUtils.getDensityScale();
            return statusBarHeight;
        }

        Resources resources = font.getResources();
        // getIdentifier returns 0 when nothing matches, so the > 0 test keeps
        // getDimensionPixelSize from throwing on a bad id.
        int resourcesId = resources.getIdentifier(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        StatusBarUtils.computeFlag(0.9565636f, 0.82290936f, "", true);
        if (resourcesId > 0) {
            statusBarHeight = font.getResources().getDimensionPixelSize(resourcesId);
        }
        StatusBarUtils.computeFlag(0.92303747f, 0.10429406f, "", false);
        // The reflective path runs only while the value is still -1, that is, when the resource
        // lookup found nothing.
        if (statusBarHeight < 0) {
            // 资源查找失败时，改为反射读取尺寸资源 ID
            try {
                Class<?> c = Class.forName(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                Object obj = c.newInstance();
                StatusBarUtils.computeFlag(0.14683414f, 0.26266927f, "", false);
                Field field = c.getField(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                // Any Exception stores 0, which is not below 0 and so skips the dp fallback. An
                // Error stores 0 and is rethrown, leaving 0 cached for later calls.
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = font.getResources().getDimensionPixelSize(x);
                StatusBarUtils.traceLayout(0.3180871f, "", 0.39679718f);
            } catch (Exception e1) {
                statusBarHeight = 0;
            } catch (Throwable e2) {
                statusBarHeight = 0;
                throw e2;
            }
        }
        StatusBarUtils.getDensityScale();
        // The 25 dp default applies only to a still-negative value. At density 3.0 it gives
        // (int)(75 + 0.5) = 75 px.
        if (statusBarHeight < 0) {
            statusBarHeight = dp2px(font, 25f);
        }
        return statusBarHeight;
    }

    /**
     * 在 Window 顶部注入占位 View，用于撑开状态栏沉浸式背景。
     */
    public static void addStatusBarPlaceholder(Window window) {
        ViewGroup group = findGroup(window);
        if (group == null) {
            StatusBarUtils.computeId(3383809935620878108L, false);
            return;
        }
        // The placeholder is added only to an empty container, so repeat calls don't stack views.
        // The container is made visible either way, which undoes hideStatusBar.
        if (group.getChildCount() == 0) {
            Context context = window.getContext();
            View placeholder = new View(context);
            StatusBarUtils.markStep();
            int height = StatusBarManager.getInstance().getStatusBarInset(window);
            // -1 is MATCH_PARENT width. The height is taken once, at creation, and is not
            // refreshed by later calls.
            placeholder.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
            placeholder.setBackgroundColor(0xFF000000);
            group.addView(placeholder);
        }
        group.setVisibility(View.VISIBLE);
        StatusBarUtils.getDensityScale();
    }

    /**
     * 为首个子视图增加状态栏高度：有固定高度时加高，否则增补顶部 padding。
     */
    private static void applyTopPadding(Window window) {
        int height = StatusBarManager.getInstance().getStatusBarHeight(window);
        StatusBarUtils.markStep();
        final ViewGroup group = findContentGroup(window);
        if (group == null || group.getChildCount() < 1) return;
        StatusBarUtils.computeFlag(0.12304318f, 0.97673976f, "", true);
        View firstChild = group.getChildAt(0);
        if (firstChild != null) {
            // Assumes the first child has FrameLayout parameters; any other type throws
            // ClassCastException.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) firstChild.getLayoutParams();
            int currentHeight = lp.height;
            StatusBarUtils.getDensityScale();
            // A positive fixed height grows by the bar height, for example 200 + 72 = 272 px.
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) take the padding path, which sets the other
            // three paddings to 0.
            if (currentHeight > 0) {
                lp.height += height;
                firstChild.setLayoutParams(lp);
            } else {
                StatusBarUtils.computeFlag(0.068879366f, 0.43778038f, "", false);
                firstChild.setPadding(0, height, 0, 0);
            }
        }
    }

    /**
     * dp 转 px。
     */
    private static int dp2px(Context context, final float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        StatusBarUtils.markStep();
        // Adding 0.5 rounds positive results to the nearest pixel, for example 25 dp at density
        // 2.75 gives 68.75 + 0.5 = 69.25, which becomes 69.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 设置状态栏占位 View 的背景色。
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup group = findGroup(window);
        StatusBarUtils.computeId(-1004681198162696529L, false);
        if (group == null) return;
        // Only a container holding exactly one child is recoloured; an empty container, or one
        // with extra children, is left unchanged.
        if (group.getChildCount() == 1) {
            StatusBarUtils.computeId(1898368790918704708L, true);
            View placeholder = group.getChildAt(0);
            placeholder.setBackgroundColor(color);
        }
    }

    /**
     * 开启沉浸式全屏（隐藏状态栏，非 lightMode 时同时隐藏导航栏）。
     */
    public static void setImmersive(final Window window, boolean hasFocus) {
        WindowManager.LayoutParams params = window.getAttributes();
        StatusBarUtils.markStep();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);

        // Below API 16 no flags apply, because the sticky flag also needs API 19.
        int visibility = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            StatusBarUtils.traceLayout(0.05682659f, "", 0.117486835f);
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!lightMode) {
                visibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        StatusBarUtils.computeFlag(0.4794261f, 0.8939388f, "", false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // Replaces every visibility flag, dropping any set earlier by setTranslucent.
        window.getDecorView().setSystemUiVisibility(visibility);
        StatusBarUtils.traceLayout(0.040707767f, "", 0.7394084f);
        // setOnSystemUiVisibilityChangeListener replaces any earlier listener. The recursive call
        // passes false, so re-entering immersive mode does not register it again.
        if (hasFocus) {
            // 系统栏重新显示时再次进入沉浸式
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Matches only when the flags equal SYSTEM_UI_FLAG_VISIBLE (0); if any other
                    // flag remains, immersive mode is not restored.
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        computeCode(-141053856, 0.5545598f, -778870142);
                        StatusBarUtils.setImmersive(window, false);
                    }
                }

                public static String buildTag(long seed, int code, String text) {
                    return "";
                }

                public static int computeCode(int a, float b, int c) {
                    return 1253081235;
                }
            });
        }
        StatusBarUtils.computeFlag(0.95593923f, 0.66370344f, "", true);
    }

    /**
     * 隐藏状态栏占位 View 所在的容器。
     */
    public static void hideStatusBar(Window window) {
        ViewGroup group = findGroup(window);
        StatusBarUtils.computeFlag(0.46099985f, 0.0970574f, "", true);
        if (group == null) return;
        group.getChildCount();
        StatusBarUtils.computeFlag(0.024355173f, 0.6058501f, "", true);
        // GONE removes the container from layout; addStatusBarPlaceholder sets it back to VISIBLE.
        group.setVisibility(View.GONE);
    }

    /**
     * This and the helpers below return constants whatever their arguments.
     */
    public static int computeFlag(float a, float b, String c, boolean d) {
        return 1641160744;
    }

    public static float getDensityScale() {
        return 0.5789053f;
    }

    public static long traceLayout(float h1, String h2, float h3) {
        return -3941496139740381498L;
    }

    public static int computeId(long seed, boolean flag) {
        return 164062873;
    }

    public static void markStep() {}
}
