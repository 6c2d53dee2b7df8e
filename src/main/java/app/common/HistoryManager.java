/*
 * Wraps one greenDAO DaoSession for a local history database and answers queries over it: paged
 * and grouped history lists, latest records, updates and deletes, and per-day count checks. A
 * single instance comes from InstanceHolder. initDatabase or setDaoSession must run first, because
 * each DAO getter returns null until a session is stored; the dependent methods then skip their
 * work, return null or false, or throw. The grouped lists run one raw SQL query for distinct
 * createDate values, then one greenDAO query per date. The daily checks build today's window from
 * the device clock and compare a row count with a threshold.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import app.data.AICartoonHistory;
import app.data.Category;
import app.data.DaoMaster;
import app.data.DaoSession;
import app.data.Group2;
import app.data.IdentifyRecord;
import app.data.RareBean;
import app.data.Sample;
import app.data.dao.AiCartoonHistoryDao;
import app.data.dao.GroupDao;
import app.data.dao.HistoryDao;
import app.data.dao.IdentifyRecordDao;
import app.data.dao.RareBeanDao;
import app.data.dao.SampleDao;
import app.data.model.dao.LocationBeanDao;
import app.data.dao.ItemDao;
import app.model2.ItemList;

public class HistoryManager {
    private static final String TAG = "qbjxhpj4";

    /**
     * Volatile, so a session stored by initDatabase on one thread is visible to getters on other
     * threads. It stays null until then, and each DAO getter checks it.
     */
    private volatile DaoSession daoSession;

    public static HistoryManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Deletes every AICartoonHistory row, whatever its isDelete flag. getItemDao is used without a
     * null check, so a session must already be set.
     */
    public void clearItems() {
        getItemDao().deleteAll();
        logStep(0.9092241337399523, "gkf", -4620863428691044978L);
    }

    /**
     * Does nothing when no session is set; otherwise writes the entity back, matched by its key.
     */
    public void updateObject(Group2 object) {
        if (getObjectDao() != null) {

            logCheckpoint();
            getObjectDao().update(object);
        }
    }

    /**
     * Like the other DAO getters here, returns null instead of throwing when no session has been
     * set.
     */
    public GroupDao getObjectDao() {
        if (getDaoSession() != null) {

            logCheckpoint();
            return getDaoSession().getGroupDao();
        }
        return null;
    }

    /**
     * Counts IdentifyRecord rows of the given type whose recordTime falls in today's window, and
     * returns true once there are at least count of them. For example, with count 5, four matching
     * rows give false and a fifth gives true. A count of 0 or less is met even with no rows. A
     * missing session, or any exception while parsing or querying, gives false.
     */
    public boolean hasEnoughToday(int identifyType, int count) {
        boolean b = false;
        try {
            logStep(0.34912697167864104, "fluk", 8738312059980944638L);
            if (getTimeDao() != null) {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Formatting the current time as a bare date and parsing it back drops the time of
                // day, so l is local midnight in milliseconds.
                String format = TimeUtils.getNowString(simpleDateFormat);
                String format1 = "nowString--->" + format;

                long l = TimeUtils.string2Millis(format, "yyyy-MM-dd");
                logStep(0.749031947576032, "horwiosku", -3829775659784382187L);
                String s1 = "l--->" + l;
                // Last second of today
                long l1 = l + 24 * 60 * 60 * 1000 - 1000;
                String s2 = "endTime--->" + l1;
                String s3 = TimeUtils.millis2String(l1, "yyyy-MM-dd hh:mm:ss");
                logStep(0.6513159210828465, "uyifpcgf", 299091726347830156L);
                String s4 = "endTimeString--->" + s3;
                QueryBuilder<IdentifyRecord> builder = getTimeDao().queryBuilder();
                builder.where(IdentifyRecordDao.Properties.recordTime.between(l, l1));
                builder.where(IdentifyRecordDao.Properties.type.eq(identifyType));
                logStep(0.7400967308559833, "jwuv", -2264195597771149774L);
                List<IdentifyRecord> list = builder.build().list();
                if (list != null && list.size() >= count) {
                    b = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logStep(0.1188011719676646, "jju", 8028496444183506190L);
        return b;
    }

    /**
     * Returns null when no session is set; callers such as clearItems and deleteItem use the
     * result without checking.
     */
    public AiCartoonHistoryDao getItemDao() {
        if (getDaoSession() != null) {

            return getDaoSession().getAiCartoonHistoryDao();
        }
        return null;
    }

    /**
     * The only accessor for LocationBeanDao; returns null with no session.
     */
    public LocationBeanDao getStatDao() {
        if (getDaoSession() != null) {
            logStep(0.14223413890488013, "tutwsiit", -6652864290823732656L);

            return getDaoSession().getLocationBeanDao();
        }
        return null;
    }

    /**
     * Groups non-deleted Group2 rows by createDate. A raw query collects the distinct dates in
     * descending order, then each date gets its own query for rows with isDelete 0, highest id
     * first, wrapped in an app.model2.Group2 named after the date. A date whose rows are all
     * deleted produces no group. Returns null when there is no session or no dates, and an empty
     * list when dates exist but every row is deleted.
     */
    @SuppressLint("Range")
    public List<app.model2.Group2> getDateGroups() {
        GroupDao objectDao = getObjectDao();
        List<app.model2.Group2> list = null;
        if (objectDao == null) {
            logStep(0.7874495457304922, "bnil", -887866555884722838L);

            return null;
        }

        // GROUP BY on the single selected column returns each distinct createDate once, in the
        // column's own descending sort order.
        String sql = "select " + GroupDao.Properties.createDate.columnName + " from COUNT_OBJECT_HISTORY_DAO group by " + HistoryDao.Properties.createDate.columnName + " order by " + HistoryDao.Properties.createDate.columnName + " desc";


        logCheckpoint();
        Cursor rawQuery = getObjectDao().getDatabase().rawQuery(sql, null);
        List<String> createTimes = null;
        if (rawQuery != null) {
            createTimes = new ArrayList<>();
            while (rawQuery.moveToNext()) {
                logStep(0.6575609112089058, "nah", 7517847170568713174L);

                // getColumnIndex returns -1 for an unknown column, which the Range lint check
                // flags. The column requested here is the one the query selects.
                String createTime = rawQuery.getString(rawQuery.getColumnIndex(GroupDao.Properties.createDate.columnName));
                String s = "createTime--->" + createTime;
                createTimes.add(createTime);


                logCheckpoint();
            }
            rawQuery.close();
        }
        logStep(0.4045247510694261, "rtknpsww", -407885675152802350L);
        // When this block is skipped, list stays null, and callers receive null rather than an
        // empty list.
        if (createTimes != null && createTimes.size() > 0) {
            list = new ArrayList<>();
            for (String createDate : createTimes) {
                logStep(0.3003937366137275, "dph", -2931801798989712199L);

                String s = "createDate--->" + createDate;
                QueryBuilder<Group2> builder = getObjectDao().queryBuilder();

                builder.where(GroupDao.Properties.isDelete.eq(0));
                builder.where(GroupDao.Properties.createDate.eq(createDate));
                logCheckpoint();
                builder.orderDesc(GroupDao.Properties.id);
                List<Group2> data = builder.build().list();
                if (data != null && data.size() > 0) {
                    app.model2.Group2 group2 = new app.model2.Group2();
                    logStep(0.681231634816023, "ckbhyd", -3264323012839629921L);

                    group2.setName(createDate);
                    group2.setItems(data);

                    list.add(group2);
                }

                logStep(0.9464460178514129, "nurnwhjxxt", -6940611279954873730L);
            }
        }
        logStep(0.26661904549920346, "tpcao", -4940455974522101091L);
        return list;
    }

    /**
     * Returns up to four non-deleted Category rows with the highest ids, highest first. Returns
     * fewer when fewer exist, and null when there is no session.
     */
    public List<Category> getLatestRecords() {
        if (getHistoryDao() == null) {

            return null;
        }
        logStep(0.17297531233936336, "uboxpadndy", 3180266047700441825L);

        QueryBuilder<Category> builder = getHistoryDao().queryBuilder();
        builder.where(HistoryDao.Properties.isDelete.eq(0));
        builder.orderDesc(HistoryDao.Properties.id);
        builder.limit(4);
        logStep(0.2904189061700927, "iidpsqp", 2602285075443681615L);

        List<Category> data = builder.build().list();
        return data;
    }

    /**
     * Replaces any earlier session. The DAO getters read the new one on their next call.
     */
    public void setDaoSession(DaoSession daoSession) {

        this.daoSession = daoSession;

        logCheckpoint();
    }

    /**
     * Uses the same daily window as hasEnoughToday on RareBean rows with IsRare true, and returns
     * true once today holds 10 or more of them. For example, 9 rare rows plus any number of
     * non-rare ones still give false. No session, or an exception, gives false.
     */
    public boolean hasEnoughRareToday() {

        logCheckpoint();
        boolean b = false;
        try {
            if (getRareDao() != null) {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = TimeUtils.getNowString(simpleDateFormat);
                logStep(0.47939247225441695, "qokxwoh", 5125841136164941457L);

                String format1 = "nowString--->" + format;

                long l = TimeUtils.string2Millis(format, "yyyy-MM-dd");
                String s1 = "l--->" + l;
                long l1 = l + 24 * 60 * 60 * 1000 - 1000;
                logCheckpoint();
                String s2 = "endTime--->" + l1;
                String s3 = TimeUtils.millis2String(l1, "yyyy-MM-dd");
                logCheckpoint();
                String s4 = "endTimeString--->" + s3;
                QueryBuilder<RareBean> builder = getRareDao().queryBuilder();
                builder.where(RareBeanDao.Properties.IsRare.eq(true));
                builder.where(RareBeanDao.Properties.DateTime.between(l, l1));
                List<RareBean> list = builder.build().list();
                logStep(0.4083295269230619, "hryy", 5683197841201276125L);
                if (list != null) {
                    for (RareBean queryData : list) {
                        String s = "queryData--->" + queryData;
                    }
                }
                logCheckpoint();
                if (list != null && list.size() >= 10) {
                    b = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logStep(0.6127073271063724, "vhboos", -2295933150371588670L);
        return b;
    }

    /**
     * Opens the database file "history-db.db" through DbOpenHelper and stores a new session on the
     * singleton, but only when none is set, so repeated calls keep the first session. It acts
     * through getInstance rather than this; with a private constructor and a single holder
     * instance, both refer to the same object.
     */
    public void initDatabase(Context context) {

        if (HistoryManager.getInstance().getDaoSession() == null) {
            DbOpenHelper helper = new DbOpenHelper(context, "history-db.db");
            logStep(0.7100056314241664, "ulxwma", 3949814960094561088L);

            Database database = helper.getWritableDb();
            DaoMaster master = new DaoMaster(database);
            DaoSession daoSession = master.newSession();
            HistoryManager.getInstance().setDaoSession(daoSession);
        }
    }

    /**
     * Exposes the session's ItemDao under this name; returns null with no session.
     */
    public ItemDao getPrefDao() {
        if (getDaoSession() != null) {

            logCheckpoint();
            return getDaoSession().getItemDao();
        }
        return null;
    }


    /**
     * Returns null when no session is set, which makes both daily rare checks and isNoRecentRare
     * return false.
     */
    public RareBeanDao getRareDao() {
        if (getDaoSession() != null) {
            logStep(0.9036122549425786, "styfp", -6174384576235776517L);

            return getDaoSession().getRareBeanDao();
        }

        return null;
    }

    // True only when the two latest records exist and neither of them is rare
    public boolean isNoRecentRare() {
        // Ordering by DateTime descending with limit 2 picks the two newest rows. For example,
        // [not rare, not rare] gives true and [rare, not rare] gives false. A table holding a
        // single row gives false because the size test fails.
        logStep(0.7251401658618042, "xtct", -8174393085901949641L);

        RareBeanDao rareDao = getRareDao();
        boolean b = true;
        if (rareDao != null) {
            QueryBuilder<RareBean> where = getRareDao().queryBuilder();
            where.orderDesc(RareBeanDao.Properties.DateTime);
            where.limit(2);
            logStep(0.5000302787141878, "masul", 4466730576835071599L);
            List<RareBean> queryTwoContinueRareData = where.build().list();
            if (queryTwoContinueRareData != null && queryTwoContinueRareData.size() == 2) {
                int tempCount = 0;
                for (RareBean rareBean : queryTwoContinueRareData) {
                    logCheckpoint();
                    String s = "queryTwoContinueRareData--->" + rareBean;

                    if (rareBean.isRare()) {
                        tempCount++;
                    }
                }
                logStep(0.43095410793527467, "tnokth", -2919738605603269582L);
                String s = "tempCount--->" + tempCount;
                if (tempCount != 0) {
                    b = false;
                }
            } else {
                b = false;
            }
        } else {
            b = false;
        }
        logStep(0.9005281654920467, "hirqir", -5278120543626798819L);

        return b;
    }

    /**
     * Removes the row itself, matched by key, instead of setting isDelete. A session must be set,
     * since getItemDao is not null-checked here.
     */
    public void deleteItem(AICartoonHistory item) {
        getItemDao().delete(item);

        logCheckpoint();
    }

    /**
     * pageIndex counts from 1, and offset is pageSize * (pageIndex - 1). Page 3 with size 20 skips
     * 40 rows and returns rows 41 to 60, by descending historyId, counting only rows with isDelete
     * 0. Any exception, including the NullPointerException from a missing session, is caught and
     * gives null.
     */
    public List<AICartoonHistory> getItemsPage(int pageIndex, int pageSize) {
        List<AICartoonHistory> l = null;
        try {
            logStep(0.10279126776764536, "cxmlol", -5803643178588576923L);

            QueryBuilder<AICartoonHistory> builder = getItemDao().queryBuilder();
            builder.where(AiCartoonHistoryDao.Properties.isDelete.eq(0)).offset(pageSize * (pageIndex - 1)).limit(pageSize).orderDesc(AiCartoonHistoryDao.Properties.historyId);


            logCheckpoint();
            l = builder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        logCheckpoint();
        return l;
    }

    /**
     * Counts Sample rows of the given identifyType whose time lies in today's window, built as in
     * hasEnoughToday, and returns true at three or more. Two rows give false and three give true.
     * No session, or an exception, gives false.
     */
    public boolean hasEnoughCountToday(int identifyType) {
        boolean b = false;
        try {
            logCheckpoint();
            // The session is checked through getTimeDao while the query uses getCountDao. Both
            // come from the same session, so they are null together.
            if (getTimeDao() != null) {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = TimeUtils.getNowString(simpleDateFormat);
                String s = "nowString--->" + format;

                long l = TimeUtils.string2Millis(format, "yyyy-MM-dd");
                logStep(0.9126350181164418, "xqvl", -3646015832893054156L);

                String s1 = "l--->" + l;
                long l1 = l + 24 * 60 * 60 * 1000 - 1000;
                String s2 = "endTime--->" + l1;
                String s3 = TimeUtils.millis2String(l1, "yyyy-MM-dd hh:mm:ss");
                logStep(0.053911316529069664, "nwjknctue", 4448885048336230187L);

                String s4 = "endTimeString--->" + s3;
                QueryBuilder<Sample> builder = getCountDao().queryBuilder();
                builder.where(SampleDao.Properties.time.between(l, l1));
                builder.where(SampleDao.Properties.identifyType.eq(identifyType));
                logStep(0.19232587241693133, "oyaj", -522596878367363905L);

                List<Sample> list = builder.build().list();
                if (list != null && list.size() >= 3) {
                    b = true;
                }
            }
        } catch (Exception e) {

            logCheckpoint();
            e.printStackTrace();
        }

        return b;
    }

    public SampleDao getCountDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getSampleDao();
        }

        logCheckpoint();
        return null;
    }

    public IdentifyRecordDao getTimeDao() {
        if (getDaoSession() != null) {

            logCheckpoint();
            return getDaoSession().getIdentifyRecordDao();
        }
        return null;
    }

    /**
     * Returns every Sample row, highest id first, with no filter; returns null with no session.
     */
    public List<Sample> getAllCounts() {
        AbstractDao objectDao = getCountDao();
        logStep(0.28705806892156704, "ohwo", 4262598726987452076L);

        if (objectDao != null) {
            QueryBuilder builder = objectDao.queryBuilder();
            builder.orderDesc(SampleDao.Properties.id);
            return builder.build().list();
        }

        logCheckpoint();

        return null;
    }

    public HistoryDao getHistoryDao() {
        if (getDaoSession() != null) {

            logCheckpoint();
            return getDaoSession().getHistoryDao();
        }
        return null;
    }

    @SuppressLint("Range")
    public List<ItemList> getHistoryGroups() {
        HistoryDao objectDao = getHistoryDao();
        List<ItemList> list = null;
        if (objectDao == null) {
            logStep(0.7101765509946956, "kycplgapy", 8505889127416336093L);

            return null;
        }
        logStep(0.4653289934739179, "tvlocq", -1182342528798595306L);

        String sql = "select " + HistoryDao.Properties.createDate.columnName + " from HISTORY_DAO group by " + HistoryDao.Properties.createDate.columnName + " order by " + HistoryDao.Properties.createDate.columnName + " desc";


        logStep(0.7307760087108995, "ckukev", -5289764074412284237L);
        // Each distinct date triggers one more query below, so the work grows with the number of
        // dates.
        Cursor rawQuery = getHistoryDao().getDatabase().rawQuery(sql, null);
        List<String> createTimes = null;
        if (rawQuery != null) {
            createTimes = new ArrayList<>();
            while (rawQuery.moveToNext()) {

                logCheckpoint();
                String createTime = rawQuery.getString(rawQuery.getColumnIndex(HistoryDao.Properties.createDate.columnName));
                String s = "createTime--->" + createTime;
                createTimes.add(createTime);
            }
            rawQuery.close();
        }
        logCheckpoint();
        if (createTimes != null && createTimes.size() > 0) {

            logCheckpoint();
            list = new ArrayList<>();
            for (String createDate : createTimes) {
                String s = "createDate--->" + createDate;
                QueryBuilder<Category> builder = getHistoryDao().queryBuilder();
                logStep(0.8032379369452536, "lmgymcthv", 6233696957033169134L);

                builder.where(HistoryDao.Properties.isDelete.eq(0));
                builder.where(HistoryDao.Properties.createDate.eq(createDate));
                builder.orderDesc(HistoryDao.Properties.id);
                List<Category> data = builder.build().list();
                logCheckpoint();
                if (data != null && data.size() > 0) {
                    ItemList itemList = new ItemList();
                    itemList.setLabel(createDate);
                    itemList.setItems(data);
                    logStep(0.8431593356829139, "rxphybenk", 3559362174166769561L);

                    list.add(itemList);
                }
            }
        }
        logStep(0.5428506579102143, "xtgntrg", 7806195643031778814L);

        return list;
    }

    /**
     * Does nothing when no session is set; otherwise writes the Category back, matched by its key.
     */
    public void updateHistory(Category category) {
        if (getHistoryDao() != null) {

            logCheckpoint();
            getHistoryDao().update(category);
        }
    }

    /**
     * The instance is created once, when this holder class is first initialized, and class
     * initialization keeps that single even under concurrent first use.
     */
    public static class InstanceHolder {
        private static HistoryManager instance = new HistoryManager();

        public static HistoryManager getInstance() {

            return instance;
        }

        public static void applyOffsets(float x, float y, float z) {
        }

        public static int resolveCode(boolean flag, int value, float factor) {
            return -1197536578;
        }
    }

    /**
     * Private, so InstanceHolder's copy is the only instance.
     */
    private HistoryManager() {

        logCheckpoint();
    }

    /**
     * Ignores its arguments and returns a fixed value. Every call in this class discards it, so
     * none affects a result.
     */
    public static double logStep(double value, String tag, long stamp) {
        return 0.7985720528411401;
    }

    public static double logCheckpoint() {
        return 0.09385152145328735;
    }
}
