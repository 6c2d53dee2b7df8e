/*
 * Binds a feed ad from the mediation SDK onto a self-rendered container view. bindNativeAd picks a
 * template by the ad's image mode, and inflateIfAbsent makes sure a matching layout is in the
 * container, reusing a combined "all" layout if one is present. A per-mode binder (picture, video
 * or group) then looks up tagged child views into a holder and builds a MediationViewBinder from
 * their ids. It passes that binder to bindAdViews, which wires the dislike button, registers click
 * and creative areas with the NativeAdLoader, fills the text and icon, and labels the
 * call-to-action. Every lookup uses string tags resolved from BaseApplication resources, so
 * layouts must carry those tags for any view to be bound.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import ads.NativeAdLoader;

import app.util9.DisplayUtils;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

import app.home.BaseApplication;
import app.home.R;

/**
 * 原生信息流的绑定，用于将广告数据绑定到广告视图上
 */
public class NativeFeedBinder {
    private static final String LOAD_NATIVE_AD_EVENT = "loadNativeAd";
    /**
     * Views found by tag for one binding pass. A field stays null when the layout lacks that tag,
     * and the binders check before using most of them. The private constructors mean holders are
     * created only inside this class.
     */
    public static class BaseHolder {
        public MediationViewBinder binder;
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public ImageView iconView;
        public View callToActionView;
        public ViewGroup logoLayout;
        public View dislikeView;

        private BaseHolder() {
        }
    }

    /**
     * Used for the small, large and vertical picture modes. mainImageView receives the first image
     * of the ad.
     */
    public static class PicHolder extends BaseHolder {
        //大图模板
        public ImageView mainImageView;

        private PicHolder() {
        }
    }

    /**
     * videoContainer is the tagged view whose id is passed to the builder as the media view.
     */
    public static class VideoHolder extends BaseHolder {
        public FrameLayout videoContainer;

        private VideoHolder() {
        }
    }

    /**
     * Used for three-image ads. groupImage1View also serves as the main image id.
     */
    public static class GroupHolder extends BaseHolder {
        //组图模板图片1
        public ImageView groupImage1View;
        //组图模板图片2
        public ImageView groupImage2View;
        //组图模板图片3
        public ImageView groupImage3View;

        private GroupHolder() {
        }
    }

    /**
     * Returns the tag id of the template root that later lookups bind against. The combined "all"
     * tag is checked first; if a view with that tag exists, it is returned and nothing is
     * inflated, and the binders then toggle that layout's sections. Otherwise the mode-specific
     * tag is checked. Only if neither is found is layoutId inflated, and the mode tag is returned.
     * Example: the container holds a large-picture layout and a small-picture ad arrives; neither
     * tag is found, so the large layout is removed and the small one inflated.
     */
    private static int inflateIfAbsent(Activity activity, ViewGroup convertView, int tagId, int layoutId) {
        int resultTagId = R.string.qfq_tag_gm_native_type_all;
        // findViewWithTag compares tags with equals, so string tags match by content.
        View view = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(resultTagId));
        if (view == null) {
            resultTagId = tagId;
            view = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(resultTagId));
        }
        if (view == null) {
            // Clearing first keeps one template in the container, so tag lookups cannot hit a
            // stale layout.
            convertView.removeAllViews();
            // Inflating with the container as parent but not attached lets the root get layout
            // params from the container before addView.
            View landScapeView = LayoutInflater.from(BaseApplication.instance).inflate(layoutId, convertView, false);
            convertView.addView(landScapeView);
        }
        return resultTagId;
    }

    /**
     * Common second half of every binder. convertView here is the outer container, not the
     * template root; tagId is used to find the root again. Registration with the loader happens
     * before data is bound, and call-to-action text is set last.
     */
    private static void bindAdViews(Activity activity, View convertView,
                                    int tagId, BaseHolder holder, TTFeedAd ttFeedAd, MediationViewBinder viewBinder,
                                    NativeAdLoader nativeAdLoader, QfqAdLoader.QfqFeedCallback callback) {
        // dislike设置
        if (holder.dislikeView != null) {
            // Shown only when the layout has a dislike view; nothing is wired otherwise.
            holder.dislikeView.setVisibility(View.VISIBLE);
            // Captures the whole container so a dislike hides the full ad slot.
            final View root = convertView;
            holder.dislikeView.setOnClickListener((v) -> {
                TTAdDislike ttAdDislike = null;
                //使用默认模板中默认dislike弹出样式
                if (ttFeedAd.getMediationManager().hasDislike()) {
                    ttAdDislike = ttFeedAd.getDislikeDialog(activity);
                }
                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();
                    // Choosing a reason hides the container and notifies through dismissDislike;
                    // cancel and show do nothing.
                    ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            dismissDislike(root, callback);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onShow() {

                        }
                    });
                } else {
                    // Without an SDK dislike dialog, the click itself hides the container and
                    // notifies the callback.
                    hideAndNotifyDislike(root, callback);
                }
            });

        }

        // With a call-to-action view, the click list holds only that view. Without one, it holds
        // the container, title, description and the media views for the holder's type.
        List<View> clickViewList = new ArrayList<>(); // 优选可点击区域
        if (holder.callToActionView == null) {
            clickViewList.add(convertView);
        } else {
            clickViewList.add(holder.callToActionView);
        }

        if (holder.callToActionView == null) {
            clickViewList.add(holder.titleView);
            clickViewList.add(holder.descriptionView);
            if (holder instanceof PicHolder) {
                clickViewList.add(((PicHolder) holder).mainImageView);
            } else if (holder instanceof VideoHolder) {
                clickViewList.add(((VideoHolder) holder).videoContainer);
            } else if (holder instanceof GroupHolder) {
                GroupHolder groupHolder = (GroupHolder) holder;
                clickViewList.add(groupHolder.groupImage1View);
                clickViewList.add(groupHolder.groupImage2View);
                clickViewList.add(groupHolder.groupImage3View);
            }
        }
        // Holds the call-to-action view even when it is null because the layout has no such tag.
        List<View> creativeViewList = new ArrayList<>(); //优选创意区域
        creativeViewList.add(holder.callToActionView);

        // Registration happens only for a FrameLayout container. Otherwise a toast is shown and no
        // views are registered, but text and icon are still bound below.
        if (convertView instanceof FrameLayout) {
            if (convertView.getVisibility() != View.VISIBLE) {
                convertView.setVisibility(View.VISIBLE);
            }
            // Relies on inflateIfAbsent having put a view with this tag into the container; a null
            // result would throw on the next line.
            View creativeView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
            if (creativeView.getVisibility() != View.VISIBLE) {
                creativeView.setVisibility(View.VISIBLE);
            }
            // Registers the template root when it is a FrameLayout, otherwise the outer container.
            nativeAdLoader.registerViewForInteraction(activity, (ViewGroup) (creativeView instanceof FrameLayout ? creativeView : convertView),
                    clickViewList, creativeViewList, null, null, viewBinder);
        } else {
            ToastUtils.showShort("自渲染的convertView非FrameLayout,请检查");
        }

        //bind data
        bindCommonData(convertView, ttFeedAd, holder);

        // Interaction type 4, commented as download, falls back to a fixed label when the SDK text
        // is empty. Type 5, commented as dialing, always uses its fixed label and ignores the SDK
        // text. Any other type falls back to a third label. Example: type 7 with empty text shows
        // the default branch's label.
        String buttonText = ttFeedAd.getButtonText();
        if (holder.callToActionView != null) {
            switch (ttFeedAd.getInteractionType()) {
                case 4: // 下载类
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    // Button is checked before TextView, though both branches set the same text. A
                    // call-to-action that is neither only has its visibility changed.
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    }
                    break;
                case 5: // 拨号类
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText("立即拨打");
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    }
            }
        }
    }

    /**
     * Title and description are set as given. The source falls back to a placeholder label when it
     * is empty. The icon is loaded only when the ad has an icon image with a non-null URL.
     */
    private static void bindCommonData(View convertView, TTFeedAd ad, BaseHolder holder) {
        //绑定common数据
        if (holder.titleView != null) {
            holder.titleView.setText(ad.getTitle());
        }

        if (holder.descriptionView != null) {
            holder.descriptionView.setText(ad.getDescription());
        }

        if (holder.sourceView != null) {
            holder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }

        String iconUrl = ad.getIcon() != null ? ad.getIcon().getImageUrl() : null;
        if (iconUrl != null) {
            QfqImageUtil.load(holder.iconView, iconUrl);
        }
    }

    /**
     * Hides the container with GONE so it takes no space, then calls onDislike only when the
     * callback is the native-feed subtype. Other callback types are not notified.
     */
    private static void hideAndNotifyDislike(View feedView, QfqAdLoader.QfqFeedCallback callback) {
        if (feedView != null) {
            feedView.setVisibility(View.GONE);
        }
        if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }
    }

    /**
     * Public entry point. A null ad or container returns without touching anything. Image modes
     * follow the inline labels: 2 small, 3 large and 16 vertical go to bindPicAd; 4 goes to
     * bindGroupAd; 5 and 15 go to bindVideoAd. Example: mode 15 inflates the video layout if it is
     * absent and binds as video. Any other mode leaves the container unchanged.
     */
    public static void bindNativeAd(Activity activity, int templateId, ViewGroup container, TTFeedAd ttBaseAd, NativeAdLoader nativeAdLoader, QfqAdLoader.QfqFeedCallback callback) {
        if (ttBaseAd == null) {
            return ;
        }
        if (container == null) {
            return;
        }
        int imageMode = ttBaseAd.getImageMode();
        int tagId;
        //根据imageMode来展示不同的模板信息
        switch (imageMode) {
            case 2: //1小图
                tagId = inflateIfAbsent(activity, container,
                        R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindPicAd(activity, templateId, container, tagId, ttBaseAd, nativeAdLoader, callback);
                break;
            case 3: // 大图
                tagId = inflateIfAbsent(activity, container,
                        R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindPicAd(activity, templateId, container, tagId, ttBaseAd, nativeAdLoader, callback);
                break;
            case 4: // 组图
                tagId = inflateIfAbsent(activity, container,
                        R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, templateId, container, tagId, ttBaseAd, nativeAdLoader, callback);
                break;
            case 16: // 竖版大图
                tagId = inflateIfAbsent(activity, container,
                        R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindPicAd(activity, templateId, container, tagId, ttBaseAd, nativeAdLoader, callback);
                break;
            case 5: // 视频
            case 15: // 竖版视频
                tagId = inflateIfAbsent(activity, container,
                        R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, templateId, container, tagId, ttBaseAd, nativeAdLoader, callback);
                break;
            default:
                break;
        }
    }

    /**
     * Public wrapper so code outside this class can trigger the same hide-and-notify step.
     */
    public static void dismissDislike(View feedView, QfqAdLoader.QfqFeedCallback callback) {
        hideAndNotifyDislike(feedView, callback);
    }

    /**
     * topLiView is the outer container, and convertView is the template root found by tagId. Group
     * and video sections are hidden for the combined layout. Each found view's id is added to the
     * builder only when the view exists, so views need ids for the SDK to map them. After
     * bindAdViews runs, the first image of the ad is loaded.
     */
    private static void bindPicAd(Activity activity, int templateId, @NonNull View topLiView, int tagId, @NonNull TTFeedAd ttFeedAd,
                                  NativeAdLoader nativeAdLoader, QfqAdLoader.QfqFeedCallback callback) {
        PicHolder holder = new PicHolder();
        // Precondition: the container holds a view with this tag, which inflateIfAbsent arranges.
        // A null root would throw on the next lookup.
        View convertView = topLiView.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
        //ViewBinder负责将图文广告的素材映射到相应的view
        holder.titleView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.mainImageView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        //大图模式关闭组图View
        View groupImageView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImageView != null) {
            groupImageView.setVisibility(View.GONE);
        }
        //大图模式关闭视频View
        View videoView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(templateId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mainImageView != null) {
            // Made visible again because a video or group binding of the same combined layout
            // hides this view.
            holder.mainImageView.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImageView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            // Clearing drops any logo left from a previous binding before the SDK fills the layout
            // again. bringToFront keeps it above the image.
            holder.logoLayout.removeAllViews();
            //需要移动到最前方
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        MediationViewBinder binder = builder.build();
        holder.binder = binder;
        bindAdViews(activity, topLiView, tagId, holder, ttFeedAd, binder, nativeAdLoader, callback);
        // Only the first image is used, and only when the list is non-empty.
        if (CollectionUtils.isNotEmpty(ttFeedAd.getImageList())) {
            QfqImageUtil.load(holder.mainImageView, ttFeedAd.getImageList().get(0).getImageUrl());
        }
    }

    /**
     * Hides the picture and group sections, then maps the views to the builder's media view id.
     * Unlike the other binders, it can also build the video area on demand.
     */
    private static void bindVideoAd(Activity activity, int templateId, @NonNull View topLiView, int tagId, @NonNull TTFeedAd ttFeedAd,
                                    NativeAdLoader nativeAdLoader, QfqAdLoader.QfqFeedCallback callback) {
        VideoHolder holder = new VideoHolder();
        View convertView = topLiView.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
        //视频模式关闭大图View
        View mainImageView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        //视频模式关闭组图View
        View groupImageView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImageView != null) {
            groupImageView.setVisibility(View.GONE);
        }
        // Only the combined layout gets a video view added here; the dedicated video layout is
        // expected to contain one already.
        if (R.string.qfq_tag_gm_native_type_all == tagId) {
            // The video view is added once; later bindings of the same layout find it and skip
            // inflation.
            View videoView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (videoView == null) {
                //为主内容容器填充对应的视频View
                ViewGroup contentLayout = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                // Precondition: the combined layout has a view with the main-content tag. A
                // missing one gives null, and addView below throws.
                FrameLayout video  = (FrameLayout) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video, contentLayout, false);
                // Height is half of the screen width minus 76dp. Example: if 76dp converts to 228
                // pixels on a screen 1080 pixels wide, the height is (1080 - 228) / 2 = 426
                // pixels.
                int half_screen_width = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76.0F)) / 2;
                ViewGroup.LayoutParams params = video.getLayoutParams();
                // Inflating with contentLayout as parent gives the root params of that parent's
                // type; the null check keeps the inflated defaults if there are none.
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = half_screen_width;
                    video.setLayoutParams(params);
                }
                // The lookup below finds this view only if the inflated layout carries the video
                // tag.
                contentLayout.addView(video);
            }
        }


        //ViewBinder负责将信息流中广告的素材映射到相应的view
        holder.titleView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));

        holder.iconView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));

        holder.logoLayout = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.videoContainer = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(templateId);
        if (null != holder.titleView) {
            builder.titleId(holder.titleView.getId());
        }
        if (null != holder.sourceView) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (null != holder.descriptionView) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.videoContainer != null) {
            // Made visible because a picture or group binding of the same combined layout hides
            // the video view.
            holder.videoContainer.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.videoContainer.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // The builder result goes straight to bindAdViews; no image loading follows because the
        // SDK fills the media view.
        bindAdViews(activity, topLiView, tagId, holder, ttFeedAd, builder.build(), nativeAdLoader, callback);
    }

    /**
     * Shows the group section for the combined layout and hides the picture and video sections.
     * The first group image doubles as the main image id, and each group image is mapped to its
     * own id too. After binding, the three images are loaded directly.
     */
    private static void bindGroupAd(Activity activity, int templateId, @NonNull View topLiView, int tagId, @NonNull TTFeedAd ttFeedAd,
                                    NativeAdLoader nativeAdLoader, QfqAdLoader.QfqFeedCallback callback) {
        GroupHolder holder = new GroupHolder();
        View convertView = topLiView.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));

        //全部情况下显示组图
        if (R.string.qfq_tag_gm_native_type_all == tagId) {
            // No null check here, so the combined layout must contain the group-content tag.
            View groupContent = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupContent.setVisibility(View.VISIBLE);
        }

        //组图模式下关闭大图View
        View mainImageView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        //组图模式下关闭视频View
        View videoView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        holder.titleView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));

        holder.iconView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));

        holder.logoLayout = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.groupImage1View = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2View = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3View = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(templateId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // The SDK gets a main image id even in group mode, using the first group image.
        if (holder.groupImage1View != null) {
            //当使用组图时，将组图Group1View设置为大图View的id
            builder.mainImageId(holder.groupImage1View.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        if (holder.groupImage1View != null) {
            builder.groupImage1Id(holder.groupImage1View.getId());
        }
        if (holder.groupImage2View != null) {
            builder.groupImage2Id(holder.groupImage2View.getId());
        }
        if (holder.groupImage3View != null) {
            builder.groupImage3Id(holder.groupImage3View.getId());
        }
        MediationViewBinder binder = builder.build();
        holder.binder = binder;
        bindAdViews(activity, topLiView, tagId, holder, ttFeedAd, binder, nativeAdLoader, callback);

        // All three images are loaded only when the list has at least three entries. Example: a
        // list of two loads nothing, leaving the group views as they were.
        if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() >= 3) {
            TTImage image1 = ttFeedAd.getImageList().get(0);
            TTImage image2 = ttFeedAd.getImageList().get(1);
            TTImage image3 = ttFeedAd.getImageList().get(2);

            String url1 = image1.getImageUrl();
            String url2 = image2.getImageUrl();
            String url3 = image3.getImageUrl();
            // Each URL is loaded only when it is non-null, so a missing one leaves that view
            // untouched.
            if (url1 != null) {
                QfqImageUtil.load(holder.groupImage1View, url1);
            }
            if (url2 != null) {
                QfqImageUtil.load(holder.groupImage2View, url2);
            }
            if (url3 != null) {
                QfqImageUtil.load(holder.groupImage3View, url3);
            }
        }

    }

}
