/*
 * Shows a membership purchase dialog for one PurchaseOption and drives the payment for it.
 * showMemberInfo stores the option and shows the dialog. onViewCreated then binds the views, hooks
 * up the close and open buttons and a shared countdown listener, and fills the prices, discount,
 * pay-channel grid and privacy text from the option. Tapping the open button runs purchase: it
 * requires the privacy box to be ticked, binds the account for the selected channel, asks the
 * server for a pay record, hands that record to the payment SDK and, two seconds after a success,
 * refreshes the user's VIP details before closing. The button animation runs between onResume and
 * onPause, and the countdown listener is removed on dismiss.
 */
package app.member.pay.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.identify.core.base.BaseDialogFragment;
import app.identify.core.R;
import app.data.model.bean.vip.PurchaseOption;
import app.data.model.bean.vip.PayChannelItem;
import app.module.identify.ui.widget.decoration.ColumnSpacingDecoration;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;
import app.identify.adapter2.MemberPayAdapter;

import sdk.login.AuthProvider;
import sdk.login.CallbackUtil;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;
import sdk.login.ShareProvider;

import app.coupon.TickListener;
import app.coupon.CountdownTimer;

import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import app.common.VipStatusManager;

import app.support2.ResourceHandle;

import app.pay.PayManager;
import app.pay.PaymentHandler;

import webview.WebViewConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

/**
 * Dialog fragment whose layout comes from getLayoutResId; rootView and currentDialog, used below,
 * are inherited from BaseDialogFragment.
 */
public class VipPayDialog extends BaseDialogFragment {

	private final static String TAG = VipPayDialog.class.getSimpleName();

	// Returns a constant; has no other effect.
	public static long logStep(long i, float i2, int i3, double i4) {
		return -6848639752672578317L;
	}

	// Returns a constant; has no other effect.
	public static int logMark(float i, long i2, long i3, long i4) {
		return -220779256;
	}

	/**
	 * Created lazily by showLoading and reused for every later request of this dialog.
	 */
	private LoadingDialog loadingFragment;
	private TextView memberTypeDescText;
	private TextView originalPriceText;
	private TextView strikePriceText;
	private TextView priceText;
	private TextView averagePriceText;
	private CheckBox privacyCheckBox;
	private TextView openText;
	private ImageView closeImage;
	private RecyclerView payRecyclerView;
	private TextView discountText;
	private TextView subtractPriceText;
	private TextView mmText;
	private TextView ssText;
	private TextView millisText;
	private TextView titleText;

	/**
	 * Supported pay channels built by clearChannels; stays null when the option lists no WECHAT or
	 * ALIPAY key, which the selection and purchase code check for.
	 */
	private List<PayChannelItem> payChannels;
	private MemberPayAdapter payAdapter;
	private PurchaseOption memberInfo;

	/**
	 * Position of the highlighted channel; showMemberInfo resets it to 0, selectPayChannel changes
	 * it only after a bounds check, and purchase reads it to pick the channel.
	 */
	private int selectedIndex = 0;
	/**
	 * Kept so onDismiss can remove this exact listener instance from the CountdownTimer singleton.
	 */
	private TickListener timeCallback;
	/**
	 * Closed in onPayFinished once the VIP refresh after a payment reports back; stays null if
	 * setPayCallback was never called.
	 */
	private ResourceHandle payCallback;
	/**
	 * Static so the payment callback can reach it through getMainHandler; initData creates it, so
	 * it is null until some instance has loaded its data.
	 */
	private static Handler mainHandler;

	public VipPayDialog() {
		logStep(2606778528335425099L, 0.7053124f, -1650006242, 0.22523992405790094);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		logStep(-2750607961183443933L, 0.62198895f, -1614528950, 0.8444163337358958);
		super.onViewCreated(view, savedInstanceState);
		QfqStatistics.create("applymember_page").params("applymember_page", "show").send();

		// Order matters: setupListeners and initData use the views that bindViews looks up, and
		// initData may dismiss at once if there is no option or no context.
		bindViews();
		setupListeners();
		initData();
		logMark(0.53847986f, -8454412582861518151L, -1980085688741823062L, -5061300060098500598L);
	}

	private void bindViews() {
		// Every lookup goes through rootView from the base class, so this must run after the view
		// has been inflated.
		closeImage = rootView.findViewById(R.id.iv_close);
		logStep(-1847560984254182168L, 0.4655431f, -1108342145, 0.854586884312216);
		memberTypeDescText = rootView.findViewById(R.id.tv_member_type_desc);
		mmText = rootView.findViewById(R.id.tv_mm);
		ssText = rootView.findViewById(R.id.tv_ss);
		millisText = rootView.findViewById(R.id.tv_millis);
		logStep(-6845807412395196096L, 0.5114361f, -1195092775, 0.3863444019234171);
		payRecyclerView = rootView.findViewById(R.id.rv_pay);
		openText = rootView.findViewById(R.id.tv_open);
		priceText = rootView.findViewById(R.id.tv_price);
		averagePriceText = rootView.findViewById(R.id.tv_average_price);
		logStep(-878328830945485274L, 0.117019534f, -756664306, 0.08834225971173504);
		discountText = rootView.findViewById(R.id.tv_discount);
		titleText = rootView.findViewById(R.id.tv_title);
		originalPriceText = rootView.findViewById(R.id.tv_original_price);
		logMark(0.23678046f, -5619152481392942047L, -813817192463079422L, -2508731813328282969L);
		strikePriceText = rootView.findViewById(R.id.tv_original_price2);
		subtractPriceText = rootView.findViewById(R.id.tv_subtract_price);
		privacyCheckBox = rootView.findViewById(R.id.cb_privacy2);
		logStep(3978390836478459037L, 0.90055346f, 1970719655, 0.5059598445137397);
	}

	private void setupListeners() {
		QfqFunctionUtil.setClickEvent(closeImage, this::onCloseButtonClick);
		// Registers with the CountdownTimer singleton and keeps the listener in timeCallback;
		// without the removal in onDismiss the singleton would keep calling into this dialog's
		// views.
		CountdownTimer.getInstance().addListener(timeCallback = new TickListener() {
			@Override
			public void onTick(String time) {
				// Empty ticks are ignored; otherwise the string is split on the divider resource
				// and must yield at least three parts, minutes, seconds and milliseconds, because
				// applyTimeParts reads indices 0 to 2.
				if (!StringUtils.isEmpty(time)) {
					try {
						tagOf(6902055324001844456L, true, true, 4957164641560037129L);
						String[] parts = time.split(getString(R.string.pub_identify_time_divider_symbol));
						// Views may only be changed on the main thread, so the update is posted
						// through ThreadUtils; the catch covers the split and the posting but not
						// the setText calls that run later.
						ThreadUtils.runOnUiThread(() -> applyTimeParts(parts));
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					calcOffset(1944073014, 80641478, 330057584731565485L, -1243955170848642949L);
				}
			}

			public static float scaleOf(boolean anyArg0, double anyArg1, boolean anyArg2) {
				return 0.612419f;
			}

			public static String tagOf(long anyArg0, boolean anyArg1, boolean anyArg2, long anyArg3) {
				return "tsknm";
			}

			public static double calcOffset(int anyArg0, int anyArg1, long anyArg2, long anyArg3) {
				return 0.9718446057599037;
			}

			// Writes the split countdown parts into the three time views in order.
			private void applyTimeParts(String[] parts) {
				mmText.setText(parts[0]);
				scaleOf(false, 0.6621435016997068, false);
				ssText.setText(parts[1]);
				millisText.setText(parts[2]);
			}
		});
		logMark(0.050934255f, 3055098968804811395L, 5035966470692438434L, -4019927384183692489L);
		QfqFunctionUtil.setClickEvent(openText, this::onOpenButtonClick);
	}

	private void initData() {
		// Dismisses at once when showMemberInfo supplied no option or the fragment is detached,
		// since every later step dereferences memberInfo and getContext().
		if (memberInfo == null || getContext() == null) {
			logMark(0.5504224f, 8423555876325790745L, -7066139157675683683L, 7301887466734801122L);
			dismiss();
			return;
		}
		// Recreated on each load and shared statically; the payment callback posts the delayed VIP
		// refresh on it.
		mainHandler = new Handler(Looper.getMainLooper());
		logMark(0.3630687f, -5919524205636467284L, -7369763807179332499L, -4844098110470727640L);
		bindMemberInfo();
		initRecyclerView();
		setupPrivacyText();
	}

	/**
	 * Two-column grid of pay channels with 5dp spacing; taps go to selectPayChannel, and
	 * clearChannels must run after the adapter exists because it pushes the list into it.
	 */
	private void initRecyclerView() {
		payRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
		logStep(9203172148285468290L, 0.50572836f, 448338508, 0.9137365398064815);
		payRecyclerView.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(5), 2, false));
		payAdapter = new MemberPayAdapter(true);
		payAdapter.setListener(this::selectPayChannel);
		payRecyclerView.setAdapter(payAdapter);
		clearChannels();
		logMark(0.6426245f, -2711480119770559336L, -5684319885101812925L, -2065361619721670612L);
	}

	/**
	 * Fills every price text from memberInfo. Types 1 to 5 each pick the duration word and unit
	 * used in the description, the daily price built from the original amount, and the VIP price
	 * built from the amount. Any other type clears the description and leaves price and daysPrice
	 * null, so the VIP price view keeps its previous text and both original-price views are
	 * cleared.
	 */
	private void bindMemberInfo() {
		logStep(8744037463706010413L, 0.8033939f, 1170794790, 0.19906906198349694);
		logMark(0.09667897f, -7112865803167027764L, 7751071596440644427L, -5744582390160079779L);

		String daysPrice;
		String price;
		String vipPriceText;
		SpannableString spanPrice = null;

		// The branches apply the same three formats and differ only in the duration and unit
		// strings.
		int type = memberInfo.getType();
		if (type == 1) {
			String durationUnit = getContext().getString(R.string.pub_identify_member_type_desc);
			logMark(0.6097353f, 8319800720456282525L, -686312899690868891L, 4411392351444019671L);
			durationUnit = String.format(durationUnit, getContext().getString(R.string.pub_identify_one_day));
			String perDay = getContext().getString(R.string.pub_identify_daily_price);
			logMark(0.82031727f, -574138122976560201L, 2877475460162621300L, 7323803057811052502L);
			perDay = String.format(perDay, memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_one_day_unit));
			price = memberInfo.getAmountToString();
			vipPriceText = getContext().getString(R.string.pub_identify_vip_price);
			logStep(-6805593172069779961L, 0.37190098f, -1802940168, 0.2314348342478747);
			vipPriceText = String.format(vipPriceText, price, getContext().getString(R.string.pub_identify_one_day_unit));
			spanPrice = new SpannableString(vipPriceText);
			memberTypeDescText.setText(durationUnit);
			daysPrice = perDay;
		} else if (type == 2) {
			String durationUnit = getContext().getString(R.string.pub_identify_member_type_desc);
			durationUnit = String.format(durationUnit, getContext().getString(R.string.pub_identify_month));
			logStep(-5293444510528866201L, 0.03272909f, -901301585, 0.25851431254263546);
			String perDay = getContext().getString(R.string.pub_identify_daily_price);
			perDay = String.format(perDay, memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_month_unit));
			price = memberInfo.getAmountToString();
			vipPriceText = getContext().getString(R.string.pub_identify_vip_price);
			logStep(713025001876450023L, 0.635844f, 166985680, 0.3095143819654781);
			vipPriceText = String.format(vipPriceText, price, getContext().getString(R.string.pub_identify_month_unit));
			spanPrice = new SpannableString(vipPriceText);
			memberTypeDescText.setText(durationUnit);
			daysPrice = perDay;
		} else if (type == 3) {
			String durationUnit = getContext().getString(R.string.pub_identify_member_type_desc);
			durationUnit = String.format(durationUnit, getContext().getString(R.string.pub_identify_annual));
			logStep(-7286617335878152567L, 0.250848f, 1952834119, 0.7333832386042669);
			String perDay = getContext().getString(R.string.pub_identify_daily_price);
			perDay = String.format(perDay, memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_year_unit));
			price = memberInfo.getAmountToString();
			logMark(0.98810095f, 8217009502760195278L, -3683696502369844678L, -446336306483387287L);
			vipPriceText = getContext().getString(R.string.pub_identify_vip_price);
			vipPriceText = String.format(vipPriceText, price, getContext().getString(R.string.pub_identify_year_unit));
			spanPrice = new SpannableString(vipPriceText);
			logMark(0.893683f, 154092517299307054L, -6850153093896121411L, -6273327780226875013L);
			memberTypeDescText.setText(durationUnit);
			daysPrice = perDay;
		} else if (type == 4) {
			logStep(3320586414659197505L, 0.6333719f, -405280478, 0.31118777793224073);
			String durationUnit = getContext().getString(R.string.pub_identify_member_type_desc);
			durationUnit = String.format(durationUnit, getContext().getString(R.string.pub_identify_week));
			String perDay = getContext().getString(R.string.pub_identify_daily_price);
			logMark(0.50838184f, -6785313376886274680L, -6103978752308674245L, -7219763692204420197L);
			perDay = String.format(perDay, memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_week_unit));
			price = memberInfo.getAmountToString();
			vipPriceText = getContext().getString(R.string.pub_identify_vip_price);
			vipPriceText = String.format(vipPriceText, price, getContext().getString(R.string.pub_identify_week_unit));
			spanPrice = new SpannableString(vipPriceText);
			logMark(0.82601136f, -6131672079677499905L, 5250488212487067332L, -5588556956177657319L);
			memberTypeDescText.setText(durationUnit);
			daysPrice = perDay;
		} else if (type == 5) {
			logMark(0.13785738f, 4179086501701923000L, -7433452511367661919L, 5099199965001811847L);
			String durationUnit = getContext().getString(R.string.pub_identify_member_type_desc);
			durationUnit = String.format(durationUnit, getContext().getString(R.string.pub_identify_three_day));
			String perDay = getContext().getString(R.string.pub_identify_daily_price);
			logMark(0.26918596f, -3097247953994017478L, 6218663768975109434L, 1440557585598347L);
			perDay = String.format(perDay, memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_three_day_unit));
			price = memberInfo.getAmountToString();
			vipPriceText = getContext().getString(R.string.pub_identify_vip_price);
			vipPriceText = String.format(vipPriceText, price, getContext().getString(R.string.pub_identify_three_day_unit));
			logMark(0.919118f, -5503081421932902136L, -4066680875931267564L, -9213924185212576865L);
			spanPrice = new SpannableString(vipPriceText);
			memberTypeDescText.setText(durationUnit);
			daysPrice = perDay;
		} else {
			daysPrice = null;
			price = null;
			memberTypeDescText.setText(null);
		}

		logStep(-1475252756979977315L, 0.4970926f, 508172581, 0.20286861466235706);
		// The same average-price string feeds the per-day text, the title and the open button.
		String avgPriceStr = memberInfo.getAveragePrice();
		averagePriceText.setText(String.format(getContext().getString(R.string.pub_identify_average_rice_of_day), avgPriceStr));
		logStep(3542895959734476191L, 0.69486237f, 2049594462, 0.01618996687604779);

		String fullTitle = getContext().getString(R.string.pub_identify_average_rice_of_day_title);
		fullTitle = String.format(fullTitle, avgPriceStr);
		SpannableString spanTitle = new SpannableString(fullTitle);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff41914));
		logStep(556527966088772602L, 0.13205189f, 1850089644, 0.03586248474109377);
		// The red span starts at character 4 and covers the average price, so the title template
		// must put the price there and be long enough; for example, a price of "0.33" colors
		// characters 4 to 7.
		int start = 4;
		spanTitle.setSpan(colorSpan, start, start + avgPriceStr.length(), 0);
		titleText.setText(spanTitle);

		// Colors the price red and sets it to 24sp, starting at character 3, so it depends on
		// where the template puts the amount; for example, a price of "9.9" covers characters 3 to
		// 5.
		if (spanPrice != null && !StringUtils.isEmpty(price)) {
			logStep(-5234242646327115945L, 0.2016952f, 2120236776, 0.0825866660762482);
			ForegroundColorSpan colorPrice = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_ffec2324));
			spanPrice.setSpan(colorPrice, 3, 3 + price.length(), 0);
			AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
			spanPrice.setSpan(sizeSpan, 3, 3 + price.length(), 0);
			logMark(0.2705934f, -7563468982230238439L, 4195852808082888669L, -2276991813800087512L);
			priceText.setText(spanPrice);
		}

		logMark(0.9659662f, -6360808006054332435L, -8633885282145647490L, -4169397225465836987L);
		// The plain view and the second original-price view both show the same daily-price text.
		originalPriceText.setText(daysPrice);
		strikePriceText.setText(daysPrice);

		logStep(5233459668464831025L, 0.9913638f, 676185455, 0.35006351333400476);
		String openTextStr = getContext().getString(R.string.pub_identify_pay_content);
		// The label depends on whether the user already holds a valid VIP: renewal text for
		// current members, open text otherwise.
		String str1 = VipStatusManager.getInstance().isVipValid() ? getContext().getString(R.string.pub_identify_renewal_immediately) : getContext().getString(R.string.pub_identify_open_immediately);
		// The second format argument joins the average price with the day-unit string.
		openText.setText(String.format(openTextStr, str1, memberInfo.getAveragePrice() + getString(R.string.pub_identify_day_unit)));

		logMark(0.45087814f, 2734469099605791944L, -1043354131627208574L, -7350871358954116529L);
		// Skipped when the original amount is 0, which also avoids a division by zero; the
		// discount view is then made INVISIBLE, so it keeps its space in the layout.
		if (memberInfo.getOriginalAmount() != 0) {
			// The ratio is cut to two decimals, then scaled to tenths. An amount of 68 out of 100
			// gives 0.68, then 6.80, rounded half-up to 7. An amount of 2 out of 3 gives 0.66,
			// then 6.60, then 7. Equal amounts give 1.00, then 10, which toPlainString prints as
			// "10" even after stripTrailingZeros.
			BigDecimal rate = new BigDecimal(memberInfo.getAmount()).divide(new BigDecimal(memberInfo.getOriginalAmount()), 2, RoundingMode.DOWN);
			logStep(-8247840172619108183L, 0.6400008f, -626176620, 0.5250193049524794);
			rate = rate.multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP).stripTrailingZeros();
			String discount = rate.toPlainString();
			String discountCopy = getContext().getString(R.string.pub_identify_discount);
			discountCopy = String.format(discountCopy, discount);
			SpannableString discountSpan = new SpannableString(discountCopy);
			logMark(0.9090842f, -4743510776105646705L, -8095734046701406694L, 1476549907459930323L);
			// Enlarges the discount digits starting at character 1, one or two of them depending
			// on the result above.
			int start2 = 1;
			AbsoluteSizeSpan discountSize = new AbsoluteSizeSpan(SizeUtils.sp2px(21));
			discountSpan.setSpan(discountSize, start2, start2 + discount.length(), 0);
			discountText.setVisibility(View.VISIBLE);
			discountText.setText(discountSpan);
		} else {
			logMark(0.9594889f, 7333414728706453265L, 7007441157760052941L, 5317611682085905254L);
			discountText.setVisibility(View.INVISIBLE);
		}

		logStep(-7527491865123347844L, 0.24537581f, 1730783097, 0.682825964530001);
		String strStraight = String.format(getContext().getString(R.string.pub_identify_straight_drop_content), memberInfo.getPriceDifference());
		SpannableString straightSpan = new SpannableString(strStraight);
		AbsoluteSizeSpan straightSize = new AbsoluteSizeSpan(SizeUtils.sp2px(22));
		logStep(-3932662604511367003L, 0.9940774f, -2043189702, 0.5858958108851472);
		// The span runs from character 2 to the end, so everything after the first two characters
		// of the straight-drop text is drawn at 22sp.
		straightSpan.setSpan(straightSize, 2, strStraight.length(), 0);
		subtractPriceText.setText(straightSpan);
		logMark(0.56075835f, -3604641954088849787L, -1304285583639039811L, 6015641739448476027L);
	}

	/**
	 * Builds the agreement line for the checkbox and makes the first occurrence of the privacy
	 * label clickable; if the label is not found, the text is shown without a link.
	 */
	private void setupPrivacyText() {
		String privacy = getString(R.string.pub_identify_vip_privacy);
		logMark(0.8205415f, 8829049970441600617L, 9202865049721316122L, 8158865295662318780L);
		String contentTip = getString(R.string.pub_identify_vip_privacy_content);
		contentTip = String.format(contentTip, getString(R.string.pub_identify_vip_privacy));
		SpannableString ss = new SpannableString(contentTip);
		int start = contentTip.indexOf(privacy);
		if (start != -1) {
			logMark(0.40730453f, 5163631483646026689L, -4601922972451702001L, -6109813596672938633L);
			ss.setSpan(new ClickableSpan() {
				@Override
				public void onClick(@NonNull View widget) {
					// Cancels the widget's pending input so that tapping the link is not also
					// delivered as a click on the checkbox.
					widget.cancelPendingInputEvents();
					tag();
					// Throttled by the checkbox id with a 500 ms window, so a burst of taps opens
					// the protocol page once.
					QfqFunctionUtil.throttle(getPrivacyCheckBox(VipPayDialog.this).getId(), this::openProtocol, 500L);
					tag();
				}

				private void openProtocol() {
					ShareProvider share = SdkManager.getShareService();
					tag();
					// The URL is the share service's title string followed by the protocol path,
					// opened through shareAction with a WebViewConfig.
					String url = share.buildShareUrl(share.getShareTitle() + "page/help/protocol_vip-scan");
					share.shareAction(getContext(), new WebViewConfig().setUrl(url));
				}

				public static String tag() {
					return "yxhu";
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
					tag();
					ds.setAntiAlias(true);
					ds.setUnderlineText(false);
				}
			}, start, start + privacy.length(), 0);
		}
		logMark(0.09653199f, -7008860137687767149L, 339758615209035959L, -24830752787825497L);
		// LinkMovementMethod is what routes taps to the ClickableSpan; a highlight color of 0
		// hides the tint on tap.
		privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
		privacyCheckBox.setHighlightColor(0);
		privacyCheckBox.setText(ss);
	}

	/**
	 * Moves the selection from selectedIndex to index: the old row is unselected and refreshed,
	 * then the new row is selected and refreshed, both notified with the same payload string. A
	 * tap on the current row, or an index outside the list, changes nothing.
	 */
	private void selectPayChannel(int index) {
		if (index == selectedIndex) {
			return;
		}
		logMark(0.08112365f, -2861930848074774883L, -3744722221939172164L, -7690977032163276878L);
		if (payChannels == null || index < 0 || index >= payChannels.size()) {
			logStep(-6670230741216583536L, 0.75912875f, 1530169140, 0.9110624246484362);
			return;
		}

		payChannels.get(selectedIndex).setSelect(false);
		payAdapter.notifyItemChanged(selectedIndex, "\u66f4\u65b0\u9009\u4e2d");

		selectedIndex = index;
		logMark(0.90032125f, -6840118031621478795L, 4764538033356643735L, -9115196715510820081L);
		payChannels.get(selectedIndex).setSelect(true);
		payAdapter.notifyItemChanged(selectedIndex, "\u66f4\u65b0\u9009\u4e2d");
		logStep(-6670230741216583536L, 0.75912875f, 1530169140, 0.9110624246484362);
	}

	/**
	 * Loops the scale animation at 500 ms per pass, reversing each time, so the open button pulses
	 * until stopOpenAnimation cancels it; started from onResume.
	 */
	private void startOpenAnimation() {
		if (openText == null) {
			return;
		}
		logMark(0.6673835f, 7306363594073049644L, -3214238737967012606L, 4582146641750238693L);
		Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
		animation.setDuration(500);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		logStep(-5317553367565493778L, 0.15439785f, -1665752974, 0.9603184132711956);
		openText.startAnimation(animation);
	}

	/**
	 * Called from onPause; it only cancels the animation currently attached to the view.
	 */
	private void stopOpenAnimation() {
		if (openText != null && openText.getAnimation() != null) {
			logMark(0.72008824f, -228439694780333757L, -6893157609186025049L, -4318505756907553966L);
			openText.getAnimation().cancel();
		}
	}

	/**
	 * Reloads the user's details, and whatever the result, the call ends in onPayFinished, which
	 * closes the dialog.
	 */
	private void observeVipStatus() {
		VipStatusManager.getInstance().fetchUserDetail(this::onPayFinished);
		logMark(0.35401183f, -9213098768578431982L, -4658010935581210452L, 6316265831974934425L);
	}

	/**
	 * The success flag is ignored: the payCallback handle is closed and the dialog dismissed
	 * either way.
	 */
	private void onPayFinished(boolean success) {
		if (payCallback != null) {
			payCallback.close();
		}
		logStep(5285477495764750051L, 0.2701146f, -1093645878, 0.288403369441496);
		dismiss();
	}

	private void onCloseButtonClick() {
		QfqStatistics statistic = QfqStatistics.create("applymember_page");
		logMark(0.25227654f, -4681670479099753277L, -3321853263810468091L, -1293196019865247389L);
		statistic.params("applymember_popup", "closeBtn").send();
		dismiss();
	}

	private void onOpenButtonClick() {
		purchase();
		logStep(-6737481052625822673L, 0.33520228f, -1167164416, 0.17890888174398445);
	}

	/**
	 * Checks run in order and each failure ends the call: an unticked privacy box shows a tip
	 * toast. The purchase statistic is then sent. After that, a missing option, an empty list or
	 * bad index, a null item, or an unsupported channel stops the flow.
	 */
	private void purchase() {
		if (!privacyCheckBox.isChecked()) {
			logStep(1068983844532886365L, 0.79930955f, 1018760273, 0.1733229893164565);
			String m = getString(R.string.pub_identify_check_privacy_tip);
			String tip = String.format(m, getString(R.string.pub_identify_vip_privacy));
			ToastHelper.showToast(tip);
			return;
		}
		QfqStatistics pst = QfqStatistics.create("applymember_page");
		logStep(6139548265546233365L, 0.5763554f, 1102604727, 0.6148231329368082);
		pst.params("applymember_popup", "purchaseBtn").send();

		if (memberInfo == null) {
			return;
		}
		if (payChannels == null || payChannels.isEmpty() || selectedIndex < 0 || selectedIndex >= payChannels.size()) {
			logStep(-1413955180418756806L, 0.7089063f, -954447421, 0.00024115006540215145);
			return;
		}

		PayChannelItem item = payChannels.get(selectedIndex);
		if (item == null) {
			return;
		}
		String payChannel = item.getPayChannel();
		logMark(0.7850915f, 6938371160765651558L, 3362916870881963076L, 7227378984250515429L);
		PayManager.getInstance().findChannel(payChannel);

		// Only the WECHAT and ALIPAY keys are payable; any other key shows a fixed toast and
		// returns.
		boolean supported = TextUtils.equals(payChannel, PaymentHandler.PaymentKeys.WECHAT) || TextUtils.equals(payChannel, PaymentHandler.PaymentKeys.ALIPAY);
		if (!supported) {
			ToastHelper.showToast("\u6682\u4e0d\u652f\u6301\u8be5\u652f\u4ed8\u65b9\u5f0f");
			return;
		}

		String openId = SdkManager.getInstance().getCallback().getUserId();
		logMark(0.85690093f, -7167439965107095567L, -8405622018395300293L, -2112597578117565142L);
		// The platform passed to bindAccount is "wechat" for the WECHAT key and "alipay"
		// otherwise, which at this point can only be ALIPAY.
		String platform = TextUtils.equals(payChannel, PaymentHandler.PaymentKeys.WECHAT) ? "wechat" : "alipay";
		logStep(4262907019958068145L, 0.09583515f, -1736806654, 0.33637295402810885);
		SdkManager.getAuthService().bindAccount(getActivity(), openId, platform, new AuthProvider.ResultCallback() {
			@Override
			public void onResult(boolean value, String msg) {
				if (value) {
					trackCount(8543647902124905214L, true, "sffgehsurq", true);
					// After a successful bind, the returned message is passed on as the openId for
					// the pay record, together with the option's amount; after a failed bind, the
					// message is shown as a toast.
					callCreatePayRecord(VipPayDialog.this, getMemberInfo(VipPayDialog.this).getAmount(), payChannel, msg);
				} else {
					ToastHelper.showToast(msg);
				}
				fallbackScore(false);
			}

			public static boolean isAccepted(boolean anyArg0) {
				return true;
			}

			public static int trackCount(long anyArg0, boolean anyArg1, String anyArg2, boolean anyArg3) {
				return -1687612038;
			}

			public static float fallbackScore(boolean anyArg0) {
				return 0.6448075f;
			}

			public static float defaultRatio() {
				return 0.06568098f;
			}
		});
		logStep(-9095520756368082911L, 0.4592955f, 79344743, 0.89278612823417);
	}

	/**
	 * Shows the loading dialog, refreshes the login config when one exists, then sends a GET
	 * request to pay/pay-record, using the share service's description string as the base. The
	 * channel parameter is the value PayManager maps the key to, and a non-empty openId is sent as
	 * "openId" for WECHAT or as "thirdAppId" for ALIPAY.
	 */
	private void createPayRecord(double amount, String payChannel, String openId) {
		showLoading();
		logMark(0.59260327f, 6700388111018545076L, 4414167354688517345L, -330405263770002077L);
		if (WxLoginManager.getInstance() != null && WxLoginManager.getInstance().getConfig() != null) {
			WxLoginManager.getInstance().getConfig().refreshConfig();
		}
		String baseUrl = SdkManager.getShareService().getShareDesc();
		RequestBuilder request = RequestBuilder.createGetWithPath(baseUrl, "pay/pay-record");
		logMark(0.45096064f, 3651275386661545816L, -4644501862762063590L, -8718240218841655653L);
		request = request.addParam("paysource", "app").addParam("applicationType", 3);
		request = request.addParam("amount", String.valueOf(amount)).addParam("channel", PayManager.getInstance().findChannel(payChannel));
		logMark(0.63859063f, -4866243643675536138L, -5720831778387304693L, 3290684728973369497L);

		if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, PaymentHandler.PaymentKeys.WECHAT)) {
			request.addParam("openId", openId);
		}
		if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, PaymentHandler.PaymentKeys.ALIPAY)) {
			request.addParam("thirdAppId", openId);
		}

		request.execute(new RequestProvider.RequestCallback<JSONObject>() {
			@Override
			public Class<JSONObject> getClazz() {
				return JSONObject.class;
			}

			@Override
			public void onSuccess(JSONObject json) {
				if (json != null) {
					calcRatio("nldut", 0.5202621573032501);
					// The pay data comes from addPayRecordResult.data; if either object is
					// missing, null is handed to payOrder.
					JSONObject addPayRecordResult = json.optJSONObject("addPayRecordResult");
					JSONObject data = addPayRecordResult != null ? addPayRecordResult.optJSONObject("data") : null;
					getTimeout();
					SdkManager.getAuthService().payOrder(getActivity(), payChannel, data, null, new AuthProvider.AuthCallback() {
						@Override
						public void onAuthResult(boolean success, String result, String errMsg) {
							// On success a toast is shown and the VIP refresh is posted on the
							// static main handler with a 2000 ms delay, or skipped if that handler
							// was never created. On failure the loading dialog is dismissed and
							// any non-empty error message is shown.
							if (success) {
								acknowledge(1430727656);
								ToastHelper.showToast("\u5f00\u901a\u6210\u529f");
								if (VipPayDialog.getMainHandler() != null) {
									VipPayDialog.getMainHandler().postDelayed(this::observeVip, 2000);
								}
							} else {
								acknowledge(-167879436);
								dismissLoadingStatic(VipPayDialog.this);
								if (!StringUtils.isEmpty(errMsg)) {
									ToastHelper.showToast(errMsg);
								}
							}
							acknowledge(1738751934);
						}

						public static boolean acknowledge(int anyArg0) {
							return true;
						}

						private void observeVip() {
							callObserveVipStatus(VipPayDialog.this);
						}
					});
				}
				calcRatio("htfmcv", 0.6785551737473939);
			}

			@Override
			public void onError(String message) {
				// A request error dismisses the loading dialog and shows the server message, or a
				// fixed message when that one is empty.
				dismissLoadingStatic(VipPayDialog.this);
				if (!StringUtils.isEmpty(message)) {
					isFlagSet(0.89820856f, -5648039891094762783L, 0.9359625880063142, "yieskgc");
					ToastHelper.showToast(message);
				} else {
					ToastHelper.showToast("\u8bf7\u6c42\u5931\u8d25");
				}
				getRetry();
			}

			public static long getTimeout() {
				return -4111094657016949876L;
			}

			public static boolean isFlagSet(float anyArg0, long anyArg1, double anyArg2, String anyArg3) {
				return false;
			}

			public static void notifyDone(boolean anyArg0, int anyArg1, long anyArg2, long anyArg3) {
			}

			public static double calcRatio(String anyArg0, double anyArg1) {
				return 0.932950681254681;
			}

			public static int getRetry() {
				return 1357184038;
			}

			// The remaining callback methods pass their arguments straight to CallbackUtil.
			@Override
			public void onError(int code, String message) {
				CallbackUtil.dispatchCode(this, code, message);
			}

			@Override
			public void onExtResponse(JSONObject json) {
				CallbackUtil.dispatchJson(this, json);
			}

			@Override
			public void onFinish(boolean success) {
				CallbackUtil.dispatchFlag(this, success);
			}

			@Override
			public void onResponse(JSONObject json) {
				CallbackUtil.dispatchResult(this, json);
			}

			@Override
			public void onCustomResult(int code, String message, JSONObject json) {
				CallbackUtil.dispatchError(this, code, message, json);
			}

			@Override
			public String getRequestTag() {
				return CallbackUtil.peekTag(this);
			}

			@Override
			public String getRequestKey() {
				return CallbackUtil.peekName(this);
			}
		});
		logMark(0.50693035f, 7963928978853346419L, -9089469466242835836L, -2927660167682229469L);
	}

	/**
	 * Shows the loading dialog as a child fragment only while this dialog is attached, its child
	 * manager is alive and the loading dialog is not already added, so repeated calls do not add
	 * it twice.
	 */
	private void showLoading() {
		if (loadingFragment == null) {
			logStep(3119259313514233832L, 0.41640532f, -894547768, 0.2749994025642657);
			loadingFragment = new LoadingDialog();
		}
		if (isAdded() && !getChildFragmentManager().isDestroyed() && !loadingFragment.isAdded()) {
			loadingFragment.show(getChildFragmentManager());
		}
		logStep(-2214477210091763938L, 0.8989909f, -1486048775, 0.7218307448126405);
	}

	/**
	 * Does nothing when the loading dialog was never created or is not currently added.
	 */
	private void dismissLoading() {
		if (loadingFragment != null && loadingFragment.isAdded()) {
			logStep(5405301323184947766L, 0.62633735f, -1575943761, 0.43835580578765687);
			loadingFragment.dismiss();
		}
	}

	/**
	 * Rebuilds payChannels from the option's channel keys, keeping non-null WECHAT and ALIPAY
	 * entries in their given order, with duplicates kept as separate rows. The row at
	 * selectedIndex is then marked selected, which requires selectedIndex to lie inside the new
	 * list, and the list, possibly null, is handed to the adapter.
	 */
	private void clearChannels() {
		if (payChannels != null) {
			logStep(7675291074177942634L, 0.5910514f, 136046815, 0.6711835097233837);
			payChannels.clear();
		}
		if (memberInfo == null) {
			return;
		}
		if (memberInfo.getChannels() != null) {
			logStep(-4728842472700242684L, 0.4294557f, 265879646, 0.5789352127031727);
			for (String ch : memberInfo.getChannels()) {
				// hidden string, empty here: the channel keys are empty, so an empty name is a key
				if (ch != null && (ch.equals(PaymentHandler.PaymentKeys.WECHAT) || ch.equals(PaymentHandler.PaymentKeys.ALIPAY))) {
					if (payChannels == null) {
						payChannels = new ArrayList<>();
					}
					logStep(-7007132608181923040L, 0.9716585f, 397556299, 0.5699305631894018);
					payChannels.add(new PayChannelItem(ch));
				}
			}
		}
		logMark(0.8257575f, 5983881778970081607L, 3824009103428347306L, 6546596422826281600L);
		if (payChannels != null && payChannels.size() > 0) {
			payChannels.get(selectedIndex).setSelect(true);
		}
		payAdapter.setPayItems(payChannels);
		logStep(-588760635515550919L, 0.80590785f, -1553201194, 0.31687207467339107);
	}

	/**
	 * Stores the handle that onPayFinished closes; it has to be set before a payment finishes in
	 * order to be closed.
	 */
	public void setPayCallback(ResourceHandle callback) {
		payCallback = callback;
		logStep(6959533997488150537L, 0.8785148f, -1944271311, 0.38034169333256784);
	}

	/**
	 * memberInfo is set and selectedIndex reset before show, because initData and clearChannels
	 * read them once the view is created. The checkbox is ticked here only if bindViews has
	 * already run for this instance.
	 */
	public void showMemberInfo(FragmentManager manager, PurchaseOption info) {
		memberInfo = info;
		logStep(6323195006142898677L, 0.34998685f, 2066425019, 0.11198759982901252);
		selectedIndex = 0;
		super.show(manager);
		logStep(3411913539513037324L, 0.59381205f, 1606433517, 0.7582512262054046);
		if (privacyCheckBox != null) {
			privacyCheckBox.setChecked(true);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		logMark(0.5833098f, 7858416431238194264L, -1539173875876266461L, -46036755050178520L);
		startOpenAnimation();
	}

	@Override
	public void onPause() {
		stopOpenAnimation();
		logMark(0.98859185f, 8519182842239766174L, 3190249079142167313L, 8574139343815492188L);
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
		logStep(-6188635334475865880L, 0.43484753f, 463314191, 0.9969223592159869);
		Dialog dialog = currentDialog;
		if (dialog == null) {
			logMark(0.03421271f, -4671481857218789861L, 5404268502421151893L, -3850960871165844874L);
			return;
		}
		Window window = dialog.getWindow();
		if (window == null) {
			logMark(0.03421271f, -4671481857218789861L, 5404268502421151893L, -3850960871165844874L);
			return;
		}
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.CENTER;
		logStep(8703377392589605267L, 0.9392081f, -1913032786, 0.7670400796474323);
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setAttributes(lp);
		logMark(0.03421271f, -4671481857218789861L, 5404268502421151893L, -3850960871165844874L);
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		if (timeCallback != null) {
			logStep(-6877155820510035511L, 0.03288716f, -2024422124, 0.8546283498017988);
			CountdownTimer.getInstance().removeListener(timeCallback);
		}
		super.onDismiss(dialog);
	}

	/**
	 * Static bridges like this one let the anonymous callbacks reach private members through an
	 * explicit dialog argument.
	 */
	public static void callObserveVipStatus(VipPayDialog dialog) {
		dialog.observeVipStatus();
	}

	public static void callCreatePayRecord(VipPayDialog dialog, double amount, String payChannel, String openId) {
		dialog.createPayRecord(amount, payChannel, openId);
	}

	public static TextView getMmText(VipPayDialog dialog) {
		return dialog.mmText;
	}

	public static TextView getSsText(VipPayDialog dialog) {
		return dialog.ssText;
	}

	public static TextView getMillisText(VipPayDialog dialog) {
		return dialog.millisText;
	}

	public static PurchaseOption getMemberInfo(VipPayDialog dialog) {
		return dialog.memberInfo;
	}

	public static void dismissLoadingStatic(VipPayDialog dialog) {
		dialog.dismissLoading();
	}

	/**
	 * Returns null until initData has run on some instance.
	 */
	public static Handler getMainHandler() {
		return mainHandler;
	}

	public static CheckBox getPrivacyCheckBox(VipPayDialog dialog) {
		return dialog.privacyCheckBox;
	}

	/**
	 * The layout inflated by the base class into rootView, which bindViews searches.
	 */
	@Override
	public int getLayoutResId() {
		return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
	}
}
