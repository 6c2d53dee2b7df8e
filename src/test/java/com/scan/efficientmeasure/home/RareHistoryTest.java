package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.HistoryManager;
import app.data.RareBean;
import app.data.dao.RareBeanDao;

/**
 * The rare-goods rules the history database keeps: ten rare finds today reach the
 * day's cap, and a rare find among the last two scans means there was a recent one.
 */
@RunWith(RobolectricTestRunner.class)
public class RareHistoryTest {

    private RareBeanDao rare;

    @Before
    public void database() {
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        rare = HistoryManager.getInstance().getRareDao();
        rare.deleteAll();
    }

    @Test
    public void tenRareFindsTodayReachTheCap() {
        for (int i = 0; i < 9; i++) rare.insert(new RareBean(null, true, System.currentTimeMillis()));
        assertFalse(HistoryManager.getInstance().hasEnoughRareToday());
        rare.insert(new RareBean(null, true, System.currentTimeMillis()));
        assertTrue(HistoryManager.getInstance().hasEnoughRareToday());
    }

    @Test
    public void aRareFindAmongTheLastTwoScansIsRecent() {
        long now = System.currentTimeMillis();
        rare.insert(new RareBean(null, true, now - 3000));
        rare.insert(new RareBean(null, false, now - 2000));
        rare.insert(new RareBean(null, false, now - 1000));
        assertTrue(HistoryManager.getInstance().isNoRecentRare());
        rare.insert(new RareBean(null, true, now));
        assertFalse(HistoryManager.getInstance().isNoRecentRare());
    }
}
