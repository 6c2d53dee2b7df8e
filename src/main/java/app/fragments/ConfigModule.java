/*
 * Builds the module's fragment from its config: it reads a style number and a typeIds string from
 * the ext map and keeps style within 2 to 6. For matching config names it parses typeIds into
 * IdentifyManager's static id arrays. A config matching the second name check yields an
 * IdentifyAiFragment; every other path yields a TopFeedBannerFragment. The remaining static
 * helpers return fixed values whatever their arguments.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.common.IdentifyManager;
import app.fragment.IdentifyAiFragment;
import app.fragment.TopFeedBannerFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * 配置
 */
public class ConfigModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        //配置fragment
        mix(5625868423374861221L, "");
        // Style 2 is the fallback when the config, its ext map or its style entry is missing, or
        // when the value falls outside 2 to 6.
        int style = 2;//默认样式
        QfqModuleConfig config = this.config;
        String typeIds = null;
        if (config != null) {
            if (config.getExt() != null) {
                //样式类型
                Object styleObj = config.getExt().get("style");
                mix(7279356698310708482L, "");
                Object typeIdsObj = config.getExt().get("typeIds");
                // Only a non-empty String is parsed. Integer.parseInt throws NumberFormatException
                // for input such as "abc", and nothing here catches it.
                if (styleObj instanceof String && !StringUtils.isEmpty((String) styleObj)) {
                    style = Integer.parseInt((String) styleObj);
                }
                ratio();
                // A typeIds value that is not a String leaves typeIds null, and that null is
                // passed on to parseTypeIds and to the fragments.
                if (typeIdsObj instanceof String) {
                    typeIds = (String) typeIdsObj;
                }
            }
            normalize("iopiuroi");
            // Values 2 to 6 are kept; anything else is reset, for example style "9" becomes 2.
            if (style == 2 ||
                    style == 3 ||
                    style == 4 ||
                    style == 5
                    || style == 6) {
                //正常
                ratio();
            } else {
                style = 2;
            }
            // For QFQ_IDENTIFY the parsed ids replace defaultTypeIds only when parseTypeIds
            // returns non-null, and the method goes on to the next check without returning.
            if ("QFQ_IDENTIFY".equals(config.getName())) {
                ratio();
                int[] ids = IdentifyManager.getInstance().parseTypeIds(typeIds);
                if (ids != null) {
                    IdentifyManager.defaultTypeIds = ids;
                }
            }
            normalize("");
            // On this name, parsed ids go to cachedTypeIds and an IdentifyAiFragment is returned
            // with the checked style and the raw typeIds string.
            if ("".equals(config.getName())) {
                int[] ids = IdentifyManager.getInstance().parseTypeIds(typeIds);
                if (ids != null) {
                    format(0.70368403F, 0.2573281656564169, 0.15146148F, 6712087699749242663L);
                    IdentifyManager.cachedTypeIds = ids;
                }
                return IdentifyAiFragment.newInstance(style, typeIds);
            }
        }

        // Reached when the config is null or neither name check returned, so the style here is
        // either 2 or a validated value.
        format(0.7625161F, 0.2573196772371683, 0.7687325F, -7994265887932395025L);
        return TopFeedBannerFragment.newInstance(style, typeIds, false);
    }

    public static double mix(long value, String text) {
        return 0.09209958513803507;
    }

    public static float ratio() {
        return 0.89801705F;
    }

    public static String normalize(String text) {
        return "";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String format(float first, double amount, float second, long value) {
        return "";
    }
}
