/*
 * Shows the images of the shared secondary selection list one at a time in an image switcher,
 * where a horizontal swipe moves to the neighbouring image. The inherited position field is the
 * index on screen. Each swipe changes it and then calls removeItem(position), whose override calls
 * the base version and then loads the image at that index. Item clicks and deletions from the base
 * page are mirrored by showing the matching image.
 */
package app.project.feature.audit.ui.filescan.preview;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.project.feature.audit.R;
import app.core.feature.audit.model.AudioItem;

import app.selection.SelectionStats;

import vch.qqf.common.utils.QfqImageUtil;

public class ImagePreviewActivity extends ScanSelectActivity {
    /**
     * Horizontal touch coordinates recorded when the finger goes down and when it comes up; their
     * difference decides whether the gesture counts as a swipe.
     */
    private float downX, upX;
    private Animation slideOutRight, slideOutLeft, slideInRight, slideInLeft;
    private ImageSwitcher imageSwitcher;

    /**
     * Loads the picture into the switcher's hidden view and then flips to it, so the in and out
     * animations set last run between the old and the new image.
     */
    private void showImage(String path) {
        QfqImageUtil.load((ImageView) imageSwitcher.getNextView(), path);
        imageSwitcher.showNext();
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // This is assigned before super.onInit runs, so anything there that reads fileList
        // sees the secondary list.
        fileList = SelectionStats.getInstance().getSecondaryList();
        super.onInit(savedInstanceState);
        // The base closes the page on an empty list, and it may empty it of ignored items.
        if (fileList == null || fileList.isEmpty()) {
            return;
        }
        imageSwitcher = findViewById(R.id.is_switcher);
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView myView = new ImageView(activityRef.get()); // ImageView 实例
                myView.setScaleType(ImageView.ScaleType.FIT_CENTER);  // ImageView 显示样式：适应ImageView控件大小
                // ImageView 在 ImageSwitcher 控件里的布局参数
                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                myView.setLayoutParams(params);
                return myView;  // 返回 myView 给 ImageSwither 显示
            }
        });
        // 加载左右滑动切换用的动画
        slideInLeft = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_in_left);
        slideOutRight = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_out_right);
        slideInRight = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeft = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pub_audit_4_image_slide_out_left);
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() { // 为 ImageSwitcher 添加触碰的监听器
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A swipe needs more than 100 px of horizontal travel: with downX 300 and upX 150,
                // downX minus upX is 150, so the next image is shown; a travel of exactly 100
                // matches neither branch and falls through to return false.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        upX = event.getX();
                        if (upX - downX > 100) {
                            // At the first image a rightward swipe is consumed but does nothing;
                            // at the last image a leftward swipe is ignored the same way.
                            if (position == 0) {
                                return true;
                            }
                            --position;
                            imageSwitcher.setInAnimation(slideInLeft);
                            imageSwitcher.setOutAnimation(slideOutRight);
                            removeItem(position); // 执行切换到上一张图片
                            return true;
                        }
                        if (downX - upX > 100) {
                            if (position >= fileList.size() - 1) {
                                return true;
                            }
                            ++position;
                            imageSwitcher.setInAnimation(slideInRight);
                            imageSwitcher.setOutAnimation(slideOutLeft);
                            removeItem(position); // 执行切换到下一张图片
                            return true;
                        }
                    }
                    return false;
                    // ACTION_DOWN must return true, otherwise the view gets no later events of the
                    // gesture and the ACTION_UP branch never runs.
                    case MotionEvent.ACTION_DOWN: {
                        downX = event.getX();
                    }
                    return true;
                    default:
                        return false;
                }
            }
        });
        removeItem(position);
    }

    @Override
    public void onItemClick(AudioItem item, int position) {
        super.onItemClick(item, position);
        showImage(item.imagePath);
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // After the base deletion, an empty list or a negative position leaves nothing to show, so
        // the switcher is blanked; otherwise the image now at position is displayed.
        if (fileList.size() == 0 || position < 0) {
            imageSwitcher.setImageDrawable(null);
            return;
        }
        showImage(fileList.get(position).imagePath);
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        showImage(fileList.get(position).imagePath);
    }

    @Override
    public void onSelectionChanged(AudioItem item) {
        SelectionStats.getInstance().updateSecondary(item);
    }

    @Override
    public void onItemRemoved(int positionRemoved, AudioItem item) {
    }

    @Override
    public String getDialogMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }
}
