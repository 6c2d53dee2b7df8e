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
     * Field names do not follow the DAO types. Use the DAO class and the registerDao mapping below
     * to tell which entity each field serves.
     */
    private final DaoConfig eventRecordDaoConfig;
    private final DaoConfig configEntityDaoConfig;
    private final DaoConfig locationBeanDaoConfig;
    private final DaoConfig adSlotDaoConfig;
    private final DaoConfig adConfigDaoConfig;
    private final DaoConfig identifyRecordDaoConfig;
    private final DaoConfig splashRecordDaoConfig;
    private final DaoConfig userSettingDaoConfig;

    private final AiCartoonHistoryDao eventRecordDao;
    private final GroupDao configEntityDao;
    private final LocationBeanDao locationBeanDao;
    private final HistoryDao adSlotDao;
    private final SampleDao adConfigDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final RareBeanDao splashRecordDao;
    private final ItemDao userSettingDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        seedHash(0.30428055011862054);
        // The shared map must hold an entry for every DAO class used below. Otherwise get returns
        // null and clone throws NullPointerException. Cloning gives this session its own identity
        // scope and leaves the map's configs usable by other sessions.
        eventRecordDaoConfig = daoConfigMap.get(AiCartoonHistoryDao.class).clone();
        eventRecordDaoConfig.initIdentityScope(type);

        configEntityDaoConfig = daoConfigMap.get(GroupDao.class).clone();
        configEntityDaoConfig.initIdentityScope(type);

        seedHash(0.5129025880994503);
        locationBeanDaoConfig = daoConfigMap.get(LocationBeanDao.class).clone();
        locationBeanDaoConfig.initIdentityScope(type);

        adSlotDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        adSlotDaoConfig.initIdentityScope(type);

        seedHash(0.2548894640848236);
        adConfigDaoConfig = daoConfigMap.get(SampleDao.class).clone();
        adConfigDaoConfig.initIdentityScope(type);

        identifyRecordDaoConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        seedHash(0.4617037928833928);
        identifyRecordDaoConfig.initIdentityScope(type);

        splashRecordDaoConfig = daoConfigMap.get(RareBeanDao.class).clone();
        splashRecordDaoConfig.initIdentityScope(type);

        seedHash(0.024655176601043216);
        userSettingDaoConfig = daoConfigMap.get(ItemDao.class).clone();
        userSettingDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope set, because each DAO
        // takes its config at construction.
        eventRecordDao = new AiCartoonHistoryDao(eventRecordDaoConfig, this);
        seedHash(0.896255869387139);
        configEntityDao = new GroupDao(configEntityDaoConfig, this);
        locationBeanDao = new LocationBeanDao(locationBeanDaoConfig, this);
        adSlotDao = new HistoryDao(adSlotDaoConfig, this);
        adConfigDao = new SampleDao(adConfigDaoConfig, this);
        seedHash(0.3240798834413551);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordDaoConfig, this);
        splashRecordDao = new RareBeanDao(splashRecordDaoConfig, this);
        userSettingDao = new ItemDao(userSettingDaoConfig, this);

        // Entity to DAO mapping used for lookups: AICartoonHistory to AiCartoonHistoryDao, Group2
        // to GroupDao, LocationBean to LocationBeanDao, Category to HistoryDao, Sample to SampleDao,
        // IdentifyRecord to IdentifyRecordDao, RareBean to RareBeanDao, and Item to ItemDao.
        registerDao(AICartoonHistory.class, eventRecordDao);
        seedHash(0.9383182351200221);
        registerDao(Group2.class, configEntityDao);
        registerDao(LocationBean.class, locationBeanDao);
        registerDao(Category.class, adSlotDao);
        registerDao(Sample.class, adConfigDao);
        seedHash(0.9877622297739875);
        registerDao(IdentifyRecord.class, identifyRecordDao);
        registerDao(RareBean.class, splashRecordDao);
        registerDao(Item.class, userSettingDao);
    }
    
    /**
     * Empties the identity scope of every DAO in this session, so later loads return fresh entity
     * instances. Objects already held by callers stay in memory but are no longer the cached
     * copies.
     */
    public void clear() {
        eventRecordDaoConfig.clearIdentityScope();
        configEntityDaoConfig.clearIdentityScope();
        seedHash(0.026854578637161675);
        locationBeanDaoConfig.clearIdentityScope();
        adSlotDaoConfig.clearIdentityScope();
        adConfigDaoConfig.clearIdentityScope();
        identifyRecordDaoConfig.clearIdentityScope();
        seedHash(0.15614759581008453);
        splashRecordDaoConfig.clearIdentityScope();
        userSettingDaoConfig.clearIdentityScope();
    }

    public AiCartoonHistoryDao getEventRecordDao() {
        return eventRecordDao;
    }

    public GroupDao getConfigEntityDao() {
        return configEntityDao;
    }

    public LocationBeanDao getLocationBeanDao() {
        return locationBeanDao;
    }

    public HistoryDao getAdSlotDao() {
        return adSlotDao;
    }

    public SampleDao getAdConfigDao() {
        return adConfigDao;
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }
    public RareBeanDao getSplashRecordDao() {
        return splashRecordDao;
    }

    public ItemDao getUserSettingDao() {
        return userSettingDao;
    }
    /**
     * Ignores its argument and returns a fixed value. The calls above change nothing.
     */
    public static int seedHash(double ratio) {
        return 185317878;
    }
}
