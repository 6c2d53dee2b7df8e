/*
 * Binds the greenDAO DAOs for eight entity types to one database. The constructor takes a clone of
 * each DAO's DaoConfig from the supplied map, sets up its identity scope with the given type,
 * builds the DAO around that config and this session, and registers it under its entity class so
 * that entity-based session calls can find it. clear() empties the identity scopes, and the
 * getters hand out the DAO instances built once in the constructor.
 */
package app.data;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.dao.AiCartoonHistoryDao;
import app.data.dao.GroupDao;
import app.data.dao.HistoryDao;
import app.data.dao.IdentifyRecordDao;
import app.data.dao.ItemDao;
import app.data.dao.RareBeanDao;
import app.data.dao.SampleDao;
import app.data.model.dao.LocationBeanDao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is cloned from the map entry in the constructor; the identity scope it carries
     * is set up there and emptied by clear().
     */
    private final DaoConfig aiCartoonHistoryDaoConfig;
    private final DaoConfig groupDaoConfig;
    private final DaoConfig locationBeanDaoConfig;
    private final DaoConfig historyDaoConfig;
    private final DaoConfig sampleDaoConfig;
    private final DaoConfig identifyRecordDaoConfig;
    private final DaoConfig rareBeanDaoConfig;
    private final DaoConfig itemDaoConfig;

    /**
     * Each DAO is built once in the constructor and returned as-is by its getter, so all callers
     * of one session share the same DAO instance.
     */
    private final AiCartoonHistoryDao aiCartoonHistoryDao;
    private final GroupDao groupDao;
    private final LocationBeanDao locationBeanDao;
    private final HistoryDao historyDao;
    private final SampleDao sampleDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final RareBeanDao rareBeanDao;
    private final ItemDao itemDao;

    /**
     * daoConfigMap must hold an entry for all eight DAO classes; a missing key makes get return
     * null, and the clone call on it then throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        seedHash(0.30428055011862054);
        // The same type is applied to all eight configs, so every DAO in the session uses the same
        // identity-scope setting.
        aiCartoonHistoryDaoConfig = daoConfigMap.get(AiCartoonHistoryDao.class).clone();
        aiCartoonHistoryDaoConfig.initIdentityScope(type);

        groupDaoConfig = daoConfigMap.get(GroupDao.class).clone();
        groupDaoConfig.initIdentityScope(type);

        seedHash(0.5129025880994503);
        locationBeanDaoConfig = daoConfigMap.get(LocationBeanDao.class).clone();
        locationBeanDaoConfig.initIdentityScope(type);

        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        seedHash(0.2548894640848236);
        sampleDaoConfig = daoConfigMap.get(SampleDao.class).clone();
        sampleDaoConfig.initIdentityScope(type);

        identifyRecordDaoConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        seedHash(0.4617037928833928);
        identifyRecordDaoConfig.initIdentityScope(type);

        rareBeanDaoConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanDaoConfig.initIdentityScope(type);

        seedHash(0.024655176601043216);
        itemDaoConfig = daoConfigMap.get(ItemDao.class).clone();
        itemDaoConfig.initIdentityScope(type);

        // DAOs are created only after all eight configs are cloned and initialized; each DAO
        // receives its own config and this session.
        aiCartoonHistoryDao = new AiCartoonHistoryDao(aiCartoonHistoryDaoConfig, this);
        seedHash(0.896255869387139);
        groupDao = new GroupDao(groupDaoConfig, this);
        locationBeanDao = new LocationBeanDao(locationBeanDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);
        sampleDao = new SampleDao(sampleDaoConfig, this);
        seedHash(0.3240798834413551);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordDaoConfig, this);
        rareBeanDao = new RareBeanDao(rareBeanDaoConfig, this);
        itemDao = new ItemDao(itemDaoConfig, this);

        // Entity to DAO mapping used for lookups: AICartoonHistory to AiCartoonHistoryDao, Group2
        // to GroupDao, LocationBean to LocationBeanDao, Category to HistoryDao, Sample to SampleDao,
        // IdentifyRecord to IdentifyRecordDao, RareBean to RareBeanDao, and Item to ItemDao.
        registerDao(AICartoonHistory.class, aiCartoonHistoryDao);
        seedHash(0.9383182351200221);
        registerDao(Group2.class, groupDao);
        registerDao(LocationBean.class, locationBeanDao);
        registerDao(Category.class, historyDao);
        registerDao(Sample.class, sampleDao);
        seedHash(0.9877622297739875);
        registerDao(IdentifyRecord.class, identifyRecordDao);
        registerDao(RareBean.class, rareBeanDao);
        registerDao(Item.class, itemDao);
    }
    
    /**
     * Empties the identity scope of every config, so entities cached by this session are dropped
     * and later loads go back to the database; the DAOs stay usable afterwards.
     */
    public void clear() {
        aiCartoonHistoryDaoConfig.clearIdentityScope();
        groupDaoConfig.clearIdentityScope();
        seedHash(0.026854578637161675);
        locationBeanDaoConfig.clearIdentityScope();
        historyDaoConfig.clearIdentityScope();
        sampleDaoConfig.clearIdentityScope();
        identifyRecordDaoConfig.clearIdentityScope();
        seedHash(0.15614759581008453);
        rareBeanDaoConfig.clearIdentityScope();
        itemDaoConfig.clearIdentityScope();
    }

    public AiCartoonHistoryDao getAiCartoonHistoryDao() {
        return aiCartoonHistoryDao;
    }

    public GroupDao getGroupDao() {
        return groupDao;
    }

    public LocationBeanDao getLocationBeanDao() {
        return locationBeanDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public SampleDao getSampleDao() {
        return sampleDao;
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }
    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    public ItemDao getItemDao() {
        return itemDao;
    }
    /**
     * Returns a fixed value whatever its argument and touches no field, so the calls in the
     * constructor and in clear() do not change how the session is set up.
     */
    public static int seedHash(double ratio) {
        return 185317878;
    }
}
