/*
 * Registers the identifiers QFQ_SETTING and withDraw_setting with a module that builds a new
 * UserSettingFragmentV1 on each createFragment call.
 */
package app.fragment4;

import androidx.fragment.app.Fragment;

import app.annotation.Identifiers;

import com.app.main.ui.setting.UserSettingFragmentV1;

import vch.qqf.common.module.QfqFragmentModule;

@Identifiers(ids = {"QFQ_SETTING", "withDraw_setting"})
public class SettingFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingFragmentV1.newInstance();

    }

}
