package vch.qqf.common.module.loaders;

import java.util.Map;

import app.fragment4.SettingFragmentModule;
import app.fragment4.WebFragmentModule;

/**
 * The module loader of this app, as the SDK's annotation processor makes it from the
 * {@code @Identifiers} of its modules: each id with its module class.
 */
public class IQfqModuleLoader$$app_identify implements IQfqModuleLoader {

    @Override
    public void loadInto(Map<String, Class<?>> moduleMap) {
        moduleMap.put("QFQ_SETTING", SettingFragmentModule.class);
        moduleMap.put("withDraw_setting", SettingFragmentModule.class);
        moduleMap.put("qfq_video_withdraw", WebFragmentModule.class);
        moduleMap.put("QFQ_WEB", WebFragmentModule.class);
        moduleMap.put("qfq_web_draw_packet", WebFragmentModule.class);
        moduleMap.put("qfq_web_lucky_packet", WebFragmentModule.class);
        moduleMap.put("qfq_web_lucky_turntable", WebFragmentModule.class);
        moduleMap.put("qfq_web_scrapcard", WebFragmentModule.class);
        moduleMap.put("qfq_web_idiom", WebFragmentModule.class);
        moduleMap.put("qfq_web_coinminer", WebFragmentModule.class);
    }
}
