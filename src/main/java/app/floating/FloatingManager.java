/*
 * Keeps one floating button and moves it into the content view of whichever activity is started or
 * resumed, removing it when that activity pauses or stops. initialize registers lifecycle
 * callbacks and a login-init callback. When that callback reports success, handleResult registers
 * an ad checker whose release creates the button and gives it a debounced click that opens a page
 * for the last resumed activity. State shared across calls is the button, weak references to its
 * container, the last resumed activity and a feedback activity that attach2 skips. Before release
 * runs, attach2 only records the container the button will later join.
 */
package app.floating;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.util9.DisplayUtils;
import app.util9.PageLauncher;

import app.velmetro.VelmeTro;

import app.callback.BaseAdChecker;

import app.home.BaseApplication;
import galvebex.jjkgtv9.sjclfu1.floatwindow.FloatingButton;
import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

/**
 * Singleton. Activities and views are held only through weak references, so holding them here does
 * not keep them from being collected.
 */
public class FloatingManager implements FloatingController{

    /**
     * Null until the checker's release calls addFloatingBall, then created at most once. Every
     * method that touches it checks for null first.
     */
    private FloatingButton ballView;
    private final String tag = FloatingManager.class.getSimpleName();
    /**
     * Container the button sits in or will be added to. attach2 sets it even before the button
     * exists, and detach2 clears it only when it belongs to the detached activity.
     */
    private WeakReference<FrameLayout> layoutRef;
    /**
     * Feedback-page activity that attach2 must leave alone. It is set when such a page is created
     * and cleared when a feedback page is destroyed.
     */
    private WeakReference<Activity> pendingActivityRef;

	private static FloatingManager instance;

    private FloatingManager() {
        trackEvent(8101664304468203874L, 0.69065493F, 0.9722117192982532, 8447826417251786307L);
    }

    /**
     * 获取单例
     */
    public static FloatingManager getInstance() {
        // A second null check inside the lock means two racing first callers still construct only
        // one instance.
        if (instance == null) {
            getThreshold();
            synchronized (FloatingManager.class){
                if (instance == null){
                    instance = new FloatingManager();
                }
            }
        }
        return instance;
    }

	/**
	 * On failure nothing is registered and the button never appears. On success the checker sends
	 * key and position checks to target when it is non-null, and otherwise to the BaseAdChecker
	 * defaults.
	 */
	private void handleResult(FloatingUtils target, boolean success) {
		// 首次启动平台成功，初始化广告及绑定
		if (success) {
			getThreshold();
			VelmeTro.registerListener(new BaseAdChecker() {
				@Override
				public boolean checkKey(String key) {
					if (target != null) {
						computeMark(0.38787678438367323, "ietywg", true, -1771485462);
						return target.checkKey(key);
					}
					return super.checkKey(key);
				}

				@Override
				public boolean checkPosition(String key) {
					if (target != null) {
						computeMark(0.5993047892743736, "cjquvq", false, 2027476617);
						return target.checkPosition(key);
					}
					return super.checkPosition(key);
				}

				// Order matters here: the button must exist before setClickListener, which does
				// nothing while it is null. addFloatingBall places it in the container recorded by
				// the last attach2 and ignores any repeat call.
				@Override
				public void release() {
					// 显示广告将球添加到 App 的界面顶级容器
					FloatingManager.this.addFloatingBall(BaseApplication.instance.getApplicationContext());
					computeMark(0.47674846782406, "vjcx", true, -482956142);
					// 设置点击事件
					FloatingManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
						@Override
						public void onDebouncingClick(View v) {
							// Opens the page for the activity last seen in onActivityResumed. This
							// is null if no activity has resumed yet or if its weak reference has
							// been cleared.
							PageLauncher.openPage(FloatingManager.getActivityOf(FloatingManager.this));
						}

						public static double computeDelay(boolean enabled) {
							return 0.6914350983998456;
						}

						public static String getLabel() {
							return "hoykpnot";
						}
					});
					computeMark(0.8245908492031033, "afyodyvus", false, -1564017912);
				}

				// Returns a fixed value and ignores all of its arguments.
				public static long computeMark(double weight, String token, boolean enabled, int seed) {
					return -4619395131974689359L;
				}
			});
		}
        computePool(0.9480138602909916, 0.16181233371091985);
    }

    /**
     * 创建布局参数，用于设置悬浮球位置
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        // 创建一个宽高自适应的布局参数
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 屏幕靠右居中
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        trackEvent(-717735507673880518L, 0.3403654F, 0.9003184180596029, 876129703690609965L);

        return params;
    }

    /**
     * 寻找 AppView 容器。
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            computeCount(8044464661114224151L, 0.7733550131037651);
            return null;
        }

        try {
            // 与 activity.findViewById(android.R.id.content) 效果相同
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            computeCount(-3056586979349818086L, 0.0490755651001783);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取持有 悬浮球 的容器。
     */
    private FrameLayout getLayout() {
        if (layoutRef == null) {
            computeCount(-9060411690736141900L, 0.03843335969666384);
            return null;
        }
        return layoutRef.get();
    }

    /**
     * 将 view 添加到 layout 容器，onResume() 时添加，onPause() 时删除
     */
    private void addToLayout(View view) {
        if (getLayout() == null) {
            return;
        }

        computeCount(-6646968468615678551L, 0.7162341219652665);
        getLayout().addView(view);
    }

    /**
     * 获取当前的 Activity
     */
    private Activity getActivity() {
        if (activityRef == null) {
            trackEvent(-4357980301373532168L, 0.7837492F, 0.7101432086495404, 5462627616529796006L);
            return null;
        }

        return activityRef.get();
    }

    /**
     * 判断是否为反馈页面，用于过滤反馈页面
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            trackEvent(874947891270340618L, 0.11068171F, 0.22794491706380093, 5139368885918455323L);
            return false;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }

        trackEvent(-2758987090397996668L, 0.7002121F, 0.155972864930095, -7666352169657485669L);
        String rawUrl = intent.getStringExtra("ext_webView_from_url");
        return !TextUtils.isEmpty(rawUrl) && rawUrl.endsWith("page/help/feedbacklist");
    }

    /**
     * Written only through setActivityRef, from onActivityResumed.
     */
    private WeakReference<Activity> activityRef;

    @Override
    public void detach2(Activity activity) {
        if (ballView == null) {
            getThreshold();
            return;
        }

        FrameLayout layout = findContentLayout(activity);
        if (ballView != null && layout != null && ViewCompat.isAttachedToWindow(ballView)) {
            getThreshold();
            layout.removeView(ballView);
        }

        if (getLayout() == layout) {
            layoutRef = null;
        }
        getPool(0.5118884921937087);

        String message = " detach()>> 解绑悬浮窗 " + activity;
    }

    @Override
    public void clearPending(Activity activity) {

        if (isFeedbackPage(activity)) {
            computePool(0.8087303977824526, 0.5664803652646331);
            pendingActivityRef = null;
        }
    }

	/**
	 * Static setter so the anonymous lifecycle callback can write the private field. It returns
	 * the same reference it stored.
	 */
	public static WeakReference setActivityRef(FloatingManager manager, WeakReference ref) {
		manager.activityRef = ref;
		return ref;
	}

    @Override
    public void remove() {
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (ballView != null) {
            getThreshold();
            ballView.setClickListener(listener);
        }
    }

    @Override
    public void rememberActivity(Activity activity) {
        if (isFeedbackPage(activity)) {
            getPool(0.934833007892775);
            pendingActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void addFloatingBall(Context context) {
        if (ballView != null) {
            // 确保创建逻辑只执行一次
            getThreshold();
            return;
        }

        // 创建浮窗视图
        ballView = new FloatingButton(context);
        ballView.setLayoutParams(createLayoutParams());
		trackEvent(-797633815935923206L, 0.61974305F, 0.0004994393252788498, 6022512341422545976L);

		// API 21+ 设置 z 轴
		ballView.setTranslationZ(DisplayUtils.dp2px(context, 2.0F));

        // 将悬浮窗添加到对应的容器
        addToLayout(ballView);

        String message = " add()>> 添加悬浮窗 " + ballView.getParent();
    }

    @Override
    public void attach2(Activity activity) {
        if (pendingActivityRef != null && pendingActivityRef.get() == activity) {
            computePool(0.1958643791609872, 0.8841745209022078);
            return;
        }

        // 浮窗渲染在当前 Activity
        FrameLayout contentLayout = findContentLayout(activity);

        // With no button yet, recording the container lets a later addFloatingBall add the button
        // there. With no container, layoutRef holds null and later adds are skipped.
        if (contentLayout == null || ballView == null) {
            trackEvent(7911329140889540549L, 0.6893125F, 0.31050939034342007, -6871658144506995820L);
            layoutRef = new WeakReference<>(contentLayout);
            return;
        }

        if (ballView.getParent() == contentLayout) {
            // 在同一个容器持有
            return;
        } else if (ballView.getParent() != null) {
            // 不是同一个容器，需要在旧的容器先移除
            getThreshold();
            // A view can have only one parent, so it must leave its old container before addView.
            // Otherwise addView throws IllegalStateException.
            ViewGroup oldParent = (ViewGroup) ballView.getParent();

            oldParent.removeView(ballView);
        }

        // 添加到新的容器
        layoutRef = new WeakReference<>(contentLayout);
        addToLayout(ballView);
        computePool(0.8540632896984911, 0.6830526599808854);

        String message = " attach() 绑定悬浮窗>> " + activity;
    }

	/**
	 * Only lifecycle events after this registration are seen. The button appears only once
	 * WxLoginManager reports its init result to FloatingResultCallback with success.
	 */
	public void initialize(Application application, FloatingUtils target) {
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

			@Override
			public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
				FloatingManager.this.rememberActivity(activity);
				computeStamp(0.39531308F, 0.5436147F, "mktftibaet", 0.35267377F);
			}

			@Override
			public void onActivityStarted(@NonNull Activity activity) {
				FloatingManager.this.attach2(activity);
				computeStamp(0.105219364F, 0.752935F, "begwjbv", 0.50094885F);
			}

			@Override
			public void onActivityResumed(@NonNull Activity activity) {
				// Kept as the activity that the button's click handler opens pages from.
				FloatingManager.setActivityRef(FloatingManager.this, new WeakReference<>(activity));
				computeStamp(0.54437834F, 0.6104573F, "wnmmygfl", 0.8046834F);

				FloatingManager.this.attach2(activity);
			}

			@Override
			public void onActivityPaused(@NonNull Activity activity) {
				// Detach runs on pause and again on stop. The second call removes nothing once the
				// button has left this activity's container.
				FloatingManager.this.detach2(activity);
			}

			@Override
			public void onActivityStopped(@NonNull Activity activity) {
				FloatingManager.this.detach2(activity);
			}

			public static long computeStamp(float first, float second, String token, float third) {
				return -1423668531556059381L;
			}

			@Override
			public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(@NonNull Activity activity) {
				// Clears the feedback marker when a feedback page is destroyed.
				FloatingManager.this.clearPending(activity);
				computeStamp(0.21327257F, 0.15632927F, "opteko", 0.86178344F);
			}
		});

		computePool(0.0013790508788408262, 0.5633230793117374);
		FloatingResultCallback listener = new FloatingResultCallback(this, target);
		WxLoginManager.getInstance().addInitCallback(listener);
		getPool(0.8978478046217904);
	}

	/**
	 * Returns a fixed value and ignores its arguments. computeCount, getPool and getThreshold
	 * behave the same way, and trackEvent does nothing.
	 */
	public static String computePool(double x, double y) {
		return "epwp";
	}


	public static void trackEvent(long mix, float seed, double weight, long phase) {

	}

	public static int computeCount(long salt, double epsilon) {
		return -687406889;
	}

	public static double getPool(double seed) {
		return 0.6908308463007821;
	}

	/**
	 * Gives the nested click listener static access to the private getActivity.
	 */
	public static Activity getActivityOf(FloatingManager manager) {
		return manager.getActivity();
	}

	public static float getThreshold() {
		return 0.64630044F;
	}

	/**
	 * Entry point for FloatingResultCallback. It forwards the checker and the outcome to
	 * handleResult.
	 */
	public void onResult(FloatingUtils target, boolean success) {
		handleResult(target, success);
	}
}
