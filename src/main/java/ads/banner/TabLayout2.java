/*
 * A bottom tab bar that builds one tab view per module from its config, keeps track of the
 * selected position and restyles tabs as selection moves. setData stores the module list and reads
 * the protruding flag and start index from TabManager. It then calls addTab for each position,
 * which gets or creates a cached TabHolder and styles it through bindTab. Icon, name and content
 * clicks all lead to selectTab, which deselects the old module, selects the new one, notifies the
 * listener, rebinds both tabs and then applies dot state. Corner badges are refreshed on window
 * focus, and tip popups are cached per position in dotViews.
 */
package ads.banner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util9.AppStatus;
import app.util9.DisplayUtils;

import app.fragment2.TabManager;
import app.fragment2.PageConfig;

import app.ui2.ArrowTipPopup;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.home.R;

public class TabLayout2 extends LinearLayout {
    /**
     * Called from selectTab only when selection really moves to a different position, not on
     * reselection, not for action-1 tabs, and not for the initial selection done in setData.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int pos);
    }

    /**
     * Index into modules of the selected tab; selectTab reads it to find the tab to deselect, so
     * it must stay in range of the current list.
     */
    private int currentIndex;
    private List<IQfqModule> modules;
    /**
     * Holders are keyed by position and created lazily; nothing here removes them, so a later
     * setData reuses and rebinds the holder at the same position.
     */
    private final SparseArray<TabHolder> holders;
    private OnTabSelectedListener tabListener;
    // 各tab的提示气泡
    private SparseArray<ArrowTipPopup> dotViews;

    /**
     * tab高度
     */
    private int tabHeight;

    /**
     * 突出显示
     */
    private boolean protrudingEnabled;

    /**
     * 是否裁剪超出部分
     */
    private boolean clipChildren;

    public TabLayout2(Context context) {
        this(context, null);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The tab height is computed here with protrudingEnabled still false, giving 49dp until
     * setData runs.
     */
    public TabLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        currentIndex = 0;
        modules = new ArrayList<>();
        holders = new SparseArray<>();
        clipChildren = true;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);

        updateTabHeight();
    }

    /**
     * Out-of-range positions get a null holder and add nothing.
     */
    public void addTab(int position) {
        TabHolder holder = getOrCreateTab(position);
        if (holder != null) {
            bindTab(holder, position);
            addView(holder.root);
        }
    }

    /**
     * 获取底部的tab holder
     */
    private TabHolder getOrCreateTab(int position) {

        if (position < 0 || position >= modules.size()) {

            return null;
        }
        QfqModuleConfig config = modules.get(position).getConfig();
        TabHolder holder = holders.get(position);
        if (holder == null) {
            View root;
            // A cached holder keeps the layout it was inflated with, even if the protruding or
            // clip settings change later.
            if (config.isProtruding()) {
                // 突出显示
                root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                // 不突出显示
                if (clipChildren) {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabHolder(root);
            holders.append(position, holder);
        }
        return holder;
    }

    /**
     * Runs after a tab becomes selected; it only acts when the badge config is cacheable and the
     * tab allows dots. Clearing icon means later refreshDot calls no longer set badge text for it.
     */
    private void applyDotState(int position, QfqModuleConfig config) {
        PageConfig pageConfig = TabManager.getInstance().findTabDot(config.getUrl(), config.getName());
        if (pageConfig != null && pageConfig.cacheable && config.isShowTabDot()) {
            // 仅首次有效
            if (pageConfig.icon != null) {
                setDotState(position, View.GONE);
                pageConfig.icon = null;
            }
            if (!TextUtils.isEmpty(pageConfig.footer)) {
                setDotVisible(position, pageConfig, false);
            }
            if (pageConfig.preload) {
                // The key uses the title, or the subtitle when the title is empty; for example, an
                // empty title with subtitle "x" gives "TAB_DOT_KEY_PREFIX_x".
                String id = TextUtils.isEmpty(pageConfig.title) ? pageConfig.subtitle : pageConfig.title;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + id, QfqStringUtil.toJson(pageConfig));
            }
        }
    }

    /**
     * The selected or normal look is chosen from module.isShowing(), not from currentIndex.
     */
    private void bindTab(TabHolder holder, int position) {

        if (position < 0 || position >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean useIconTint = config.isUseIconTint();
        String image;
        if (module.isShowing()) {
            image = config.getSelectedImg();
            // Tinting with the selected colour applies only when there is no selected image,
            // because the normal image is then shown in its place.
            if (useIconTint && TextUtils.isEmpty(image)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(image)) {
                image = config.getNormalImg();
            }
            holder.name.setTextColor(parseColorSafe(config.getSelectedColor()));
        } else {
            image = config.getNormalImg();
            holder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) : null);
            holder.name.setTextColor(parseColorSafe(config.getNormalColor()));
        }
        // 不裁剪时按选中状态动态调整大小
        if (!clipChildren) {
            ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = DisplayUtils.dp2px(getContext(), 66.0F);
                holder.name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), DisplayUtils.dp2px(getContext(), 48.0F));
                    holder.constraints.constrainHeight(holder.icon.getId(), DisplayUtils.dp2px(getContext(), 44.0F));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int px = DisplayUtils.dp2px(getContext(), 32.0F);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), px);
                    holder.constraints.constrainHeight(holder.icon.getId(), px);
                }
            }
            // Reassigning the params makes the new height take effect.
            holder.root.setLayoutParams(layoutParams);
            if (holder.constraints != null) {
                // Changes to the ConstraintSet show only after applyTo; constraints is non-null
                // only when root is a ConstraintLayout, which the cast relies on.
                holder.constraints.applyTo(((ConstraintLayout) holder.root));
            }
        }
        QfqImageUtil.load(holder.icon, image, 0, 0, 0, R.drawable.icon_default_tab);
        if (config.isProtruding()) {
            // 突出显示
            holder.root.setBackgroundColor(Color.TRANSPARENT);
            // Protruding tabs listen on the icon and name separately; other tabs use the content
            // view.
            holder.icon.setOnClickListener(v -> onIconClick(position, v));
            holder.name.setOnClickListener(v -> onTextClick(position, v));
        } else {
            // 不突出显示
            if (clipChildren) {
                holder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> onContentClick(position, v));
        }

        holder.name.setText(config.getTitle());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored; OR-ing the mode into the pixel size builds an exact
        // spec, so at 3x density a plain bar is exactly 147px.
        super.onMeasure(widthMeasureSpec, tabHeight | MeasureSpec.EXACTLY);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Runs on every focus gain until a tip popup has been created; the loop takes
            // SparseArray key i as position i and stops at the shorter of holders and modules.
            if (dotViews == null) {
                for (int i = 0; i < holders.size() && i < modules.size(); i++) {
                    refreshDot(i, holders.get(i));
                }
            }
        }
    }

    private void refreshDot(int index, TabHolder holder) {
        QfqModuleConfig config = modules.get(index).getConfig();
        PageConfig pageConfig = TabManager.getInstance().findTabDot(config.getUrl(), config.getName());
        // 按位置设置z轴，前面的tab层级更高
        if (holder != null && holder.root != null) {
            // Tab 0 gets z 0 and tab 2 gets z -2, so earlier tabs draw above later ones where
            // unclipped tabs overlap.
            holder.root.setZ(-index);
        }
        if (pageConfig != null && config.isShowTabDot()) {
            // 角标文字
            String icon = pageConfig.icon;
            // Badge text is shown only while icon is set; applyDotState clears it after the tab is
            // first selected.
            if (icon != null) {
                holder.dot.setText(icon);
                if (holder.constraints != null) {
                    holder.constraints.setVisibility(holder.dot.getId(), View.VISIBLE);
                    holder.constraints.applyTo(((ConstraintLayout) holder.root));
                }

                // 背景
                if (!StringUtils.isEmpty(pageConfig.label)) {
                    try {
                        // The label names a drawable resource; an id of 0 means none was found,
                        // and the background is left as it is.
                        int drawableId = QfqResourceUtil.getDrawableId(getContext(), pageConfig.label);
                        if (drawableId != 0) {
                            holder.dot.setBackground(getResources().getDrawable(drawableId));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // 动画
                if (!StringUtils.isEmpty(pageConfig.tag)) {
                    try {
                        // The tag names an animation resource, resolved the same way as the label.
                        int animId = QfqResourceUtil.getAnimId(getContext(), pageConfig.tag);
                        if (animId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                            if (animation != null) {
                                holder.dot.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // 可动态改变大小，动态icon
            if (holder.constraints != null) {
                // With a height of 0 and ratio "h,1:1" the height follows the width, making a
                // square badge; otherwise the ratio is cleared and the height wraps its content.
                if (pageConfig.animated) {
                    holder.constraints.setDimensionRatio(holder.dot.getId(), "h,1:1");
                    holder.constraints.constrainHeight(holder.dot.getId(), 0);
                } else {
                    holder.constraints.setDimensionRatio(holder.dot.getId(), "");
                    holder.constraints.constrainHeight(holder.dot.getId(), ConstraintSet.WRAP_CONTENT);
                }
                holder.constraints.applyTo(((ConstraintLayout) holder.root));
            }
            if (!TextUtils.isEmpty(pageConfig.footer)) {
                // The tip is shown above the tab after 500ms rather than at once.
                holder.dot.postDelayed(() -> showDotDelayed(index, pageConfig), 500);
            }
        }
    }

    private void showDotDelayed(int index, PageConfig pageConfig) {
        setDotVisible(index, pageConfig, true);
    }

    private void onIconClick(int index, View view) {
        selectTabByUser(index);
    }

    private void onTextClick(int index, View view) {
        selectTabByUser(index);
    }

    private void onContentClick(int index, View view) {
        selectTabByUser(index);
    }

    /**
     * 根据配置重新设置tab
     */
    private void rebindTab(int position) {

        // Positions without a holder are skipped.
        TabHolder holder = holders.get(position);
        if (holder != null) {
            bindTab(holder, position);
        }
    }

    /**
     * 根据是否突出显示更新tab高度
     */
    private void updateTabHeight() {

        // Protruding bars need 72dp to fit the raised item; plain bars use 49dp.
        if (protrudingEnabled) {
            tabHeight = DisplayUtils.dp2px(getContext(), 72.0F);
        } else {
            tabHeight = DisplayUtils.dp2px(getContext(), 49.0F);
        }
    }

    /**
     * Empty or unparseable strings give transparent; for example "#FF0000" gives red, while
     * "null", which setData passes for a missing key, fails to parse and gives transparent.
     */
    private int parseColorSafe(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    private void selectTabByUser(int position) {

        selectTab(position, true);
    }

    private void selectTab(int position, boolean fromUser) {

        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        // A tab with no title and no images can't be selected at all.
        if (TextUtils.isEmpty(config.getTitle()) && TextUtils.isEmpty(config.getNormalImg()) && TextUtils.isEmpty(config.getSelectedImg())) {

            return;
        }
        boolean isConfigured = AppStatus.isConfigured();
        // Action-1 tabs run their module action without taking selection: currentIndex, the tab
        // look and the listener stay unchanged.
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, fromUser);
            if (fromUser && isConfigured) {
                module.statistics(true);
            }
            return;
        }
        // Reselecting the current tab does nothing.
        if (currentIndex == position) {

            return;
        }
        // 旧tab取消选中
        IQfqModule previousModule = modules.get(currentIndex);
        previousModule.onModuleSelected(getContext(), false, false);
        rebindTab(currentIndex);
        // 当前tab选中
        module.onModuleSelected(getContext(), true, fromUser);
        // callback
        if (tabListener != null) {
            tabListener.onTabSelected(position);
        }
        if (fromUser && isConfigured) {
            module.statistics(true);
        }
        // Each rebind follows that module's onModuleSelected call, so bindTab sees the updated
        // isShowing state.
        rebindTab(position);
        currentIndex = position;

        // Dot state is applied only after currentIndex has moved.
        applyDotState(position, config);
    }

    public void setData(List<IQfqModule> modules) {
        // A null or empty list is ignored and keeps the current tabs.
        if (modules == null || modules.isEmpty()) {

            return;
        }
        // The protruding flag must be read before updateTabHeight so the height matches it.
        protrudingEnabled = TabManager.getInstance().isProtruding();
        currentIndex = TabManager.getInstance().getSelectedIndex();
        updateTabHeight();
        this.modules = modules;
        // Existing tab views are detached so that the cached holder roots can be added again.
        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            // Each module's ext is checked until one asks for no clipping; later modules are then
            // not checked.
            if (clipChildren) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clip = (Boolean) ext.get("clipChildren");
                    if (clip != null && !clip) {
                        clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        // A missing backgroundColor key becomes "null", which parses to
                        // transparent.
                        setBackgroundColor(parseColorSafe(String.valueOf(ext.get("backgroundColor"))));
                    }
                }
            }
            // 当前页面手动执行一次选中
            if (currentIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (AppStatus.isConfigured()) {
                    module.statistics(false);
                }
            }
            // Each config records its list position before its tab is built.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }

    }

    /**
     * Programmatic selection: fromUser is false, so no statistics are sent.
     */
    public void setCurPosition(int curPosition) {

        selectTab(curPosition, false);
    }

    public int getCurPageIndex() {
        return currentIndex;
    }

    /**
     * Any value other than VISIBLE is treated as GONE, and a running badge animation is cancelled
     * first.
     */
    public void setDotState(int index, int visibility) {
        TabHolder holder = holders.get(index);
        if (holder != null) {
            if (visibility != View.VISIBLE && holder.dot.getAnimation() != null) {
                holder.dot.getAnimation().cancel();
            }
            if (holder.constraints != null) {
                holder.constraints.setVisibility(holder.dot.getId(), visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraints.applyTo(((ConstraintLayout) holder.root));
            }
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabListener) {
        this.tabListener = tabListener;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    public IQfqModule getModuleAt(int index) {
        // Negative or too-large indexes return null instead of throwing.
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    public void selectPosition(int position, boolean fromUser) {

        selectTab(position, fromUser);
    }

    /**
     * A tip is built from tipData and footer on the first call for a position and cached; hiding
     * it also drops it from the cache, so the next show builds a new one. Calling with false when
     * no tip exists still builds one, hides it and drops it.
     */
    public void setDotVisible(int index, PageConfig pageConfig, boolean visible) {
        TabHolder holder = holders.get(index);
        if (holder == null) {

            return;
        }
        if (dotViews == null) {
            dotViews = new SparseArray<>();
        }
        ArrowTipPopup tip = dotViews.get(index);
        if (tip == null) {
            tip = new ArrowTipPopup(getContext(), pageConfig.tipData).setTip(pageConfig.footer);
            dotViews.put(index, tip);
        }
        if (visible) {
            tip.showAbove(holder.root);
        } else {
            tip.hide();
            dotViews.remove(index);
        }
    }

    /**
     * 根据模块名查找模块
     */
    public IQfqModule getModuleByName(String moduleName) {

        // An empty name returns null; modules without a config are skipped, and the first name
        // match wins.
        if (TextUtils.isEmpty(moduleName)) {

            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig moduleConfig = module.getConfig();
            if (moduleConfig == null) {
                continue;
            }
            if (moduleName.equals(moduleConfig.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Holds the views of one tab; the ConstraintSet is cloned from the layout once, so later edits
     * add up on that snapshot and are pushed back with applyTo.
     */
    public static class TabHolder {
        public View root;
        public ImageView icon;
        public TextView name;
        public View content;
        public TextView dot;
        public ConstraintSet constraints;

        public TabHolder(View root) {
            this.root = root;
            icon = root.findViewById(R.id.iv_icon);
            name = root.findViewById(R.id.tv_name);
            content = root.findViewById(R.id.content);
            dot = root.findViewById(R.id.view_dot);
            // Only ConstraintLayout roots get a ConstraintSet; for other roots, the resizing and
            // visibility changes made through it are skipped.
            if (root instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone(((ConstraintLayout) this.root));
            }
        }
    }
}
