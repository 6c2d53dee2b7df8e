/*
 * Presents the two measurement help cards as swipeable ViewPager2 pages in a full-screen
 * transparent dialog, with ground mode first and non-ground mode second. setupPager builds both
 * cards and gives them one shared CloseListener that dismisses this dialog. It also applies the
 * peeking, scaling and margin effects. The page to open comes from showAtPage through startPage.
 * setupPager applies it when the view is first built; if the pager already exists, showAtPage sets
 * the page on it directly.
 */
package app.identify.measure;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import app.identify.core.base.BaseDialogFragment;
import app.identify.core.R;
import app.identify.adapter.FragmentPageAdapter;

/**
 * 测量指导页轮播
 */
@Deprecated
public class MeasureHelpPagerDialog extends BaseDialogFragment {

    private ViewPager2 pager;
    private FragmentPageAdapter pagerAdapter;
    private MeasureGuideDialog onGroundDialog;
    private MeasureGuideDialog notOnGroundDialog;
    /**
     * The page index to open: 0 for ground mode, 1 for non-ground mode, matching the order in
     * which the cards are added to the adapter.
     */
    private int startPage;

    private void findViews() {
        pager = rootView.findViewById(R.id.vp2);
    }

    private void setupPager() {
        pager.setAdapter(pagerAdapter = new FragmentPageAdapter(getActivity()));
        onGroundDialog = MeasureGuideDialog.newInstance(true);
        notOnGroundDialog = MeasureGuideDialog.newInstance(false);
        // A single listener serves both cards, so tapping acknowledge on either page closes the
        // whole carousel, not just that card.
        MeasureGuideDialog.CloseListener closeListener = new MeasureGuideDialog.CloseListener() {
            @Override
            public void close() {
                dismiss();
            }
        };
        onGroundDialog.setCloseListener(closeListener);
        notOnGroundDialog.setCloseListener(closeListener);
        pagerAdapter.addFragment(onGroundDialog);
        pagerAdapter.addFragment(notOnGroundDialog);

        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // 设定每次预加载几个item
        pager.setOffscreenPageLimit(1);

        // ViewPager2's first child is its internal RecyclerView. Padding it by 30dp on each side
        // with clipping turned off lets the neighbouring page show at the edges.
        final View rView = pager.getChildAt(0);
        if (null != rView && rView instanceof RecyclerView) {
            rView.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);    // 显示左右两边
            ((RecyclerView) rView).setClipToPadding(false);
            rView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 设定切换动画
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        // Pages are scaled by the banner library transformer and separated by a 15dp margin.
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        pager.setPageTransformer(transformer);
        // Passing false skips the scroll animation, so the dialog opens directly on the requested
        // card.
        pager.setCurrentItem(startPage, false);
    }

    /**
     * 打开测量指导页
     *
     * @param onGround true:地面模式指导页, false:非地面模式指导页
     */
    public void showAtPage(FragmentManager manager, String tag, boolean onGround) {
        // pager exists only after onViewCreated. On a first show it may still be null, in which
        // case setupPager selects the stored page.
        startPage = onGround ? 0 : 1;
        super.show(manager, tag);
        if (pager != null) {
            pager.setCurrentItem(onGround ? 0 : 1);
        }
    }

    private void trackPage() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // The transparent window background leaves only the pages and their layout visible
                // over the screen beneath.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        trackPage();
        // setupPager needs the pager assigned by findViews, so it runs after it.
        setupPager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }
}
