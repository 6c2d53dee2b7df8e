package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdConfigBean;
import app.common.FeatureEntryManager;
import app.common.IdentifyConfig;
import app.onboarding.BannerData;
import dorsatia.SplashAdManager;
import server.ReplacementServer;

/**
 * The identify config comes from the server's JSON config; its member-button switch
 * decides whether the home banners keep the member-centre entry (signed out, it and AI绘画 go).
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyConfigTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    private static List<String> filtered(boolean signedIn) {
        AdConfigBean.AdConfigModel login = new AdConfigBean().new AdConfigModel();
        login.setFt(signedIn ? "1" : "0");
        SplashAdManager.getInstance().setAdConfig(login);
        Application app = RuntimeEnvironment.getApplication();
        BannerData data = new BannerData();
        List<BannerData.BannerItemData> banners = new ArrayList<>();
        for (String url : new String[] {"会员中心", "AI绘画", "https://example.org/news"}) {
            BannerData.BannerItemData item = data.new BannerItemData();
            item.setUrl(url);
            banners.add(item);
        }
        FeatureEntryManager.getInstance().filterBanners(app, banners);
        List<String> urls = new ArrayList<>();
        for (BannerData.BannerItemData item : banners) urls.add(item.getUrl());
        return urls;
    }

    @Test
    public void serverConfigOpensTheMemberBannerForSignedInUsers() throws Exception {
        IdentifyConfig.getInstance().fetchConfig();
        for (int i = 0; i < 3000 && !IdentifyConfig.getInstance().isOpenMemberBtn(); i++) {
            Thread.sleep(10);
            Device.idle();
        }
        assertTrue(IdentifyConfig.getInstance().isOpenMemberBtn());
        assertEquals("5", IdentifyConfig.getInstance().getFormattedCouponAmount());
        assertEquals("20", IdentifyConfig.getInstance().getFormattedConditionalAmount());
        assertEquals(0.5, IdentifyConfig.getInstance().getRareGoodsLimit(), 0);

        assertEquals(3, filtered(true).size());
        assertEquals(List.of("https://example.org/news"), filtered(false));
    }
}
