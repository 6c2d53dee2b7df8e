/*
 * Schema master for a greenDAO database at schema version 10. It creates and drops the tables of
 * eight DAOs in one fixed sequence and registers the same eight DAO classes when it is
 * constructed. Sessions it opens share the configs collected in daoConfigMap, so construction must
 * finish before newSession is called. OpenHelper builds the tables on first creation.
 * DevOpenHelper answers any upgrade by dropping every table and building it again, which discards
 * all stored rows.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.data.dao.AiCartoonHistoryDao;
import app.data.dao.GroupDao;
import app.data.dao.HistoryDao;
import app.data.dao.IdentifyRecordDao;
import app.data.dao.RareBeanDao;
import app.data.dao.ItemDao;
import app.data.dao.SampleDao;
import app.data.model.dao.LocationBeanDao;

/**
 * Master of DAO (schema version 10): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Both open helpers and the master pass this to greenDAO; when a stored database reports a
     * lower version, opening it triggers onUpgrade.
     */
    public static final int SCHEMA_VERSION = 10;

    /**
     * With ifNotExists true each CREATE gets IF NOT EXISTS, so running this against tables that
     * already exist does not fail; onCreate passes false.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AiCartoonHistoryDao.createTable(db, ifNotExists);
        logSchemaStep(7911267700453988006L, "awx", 0.81860816F, false);
        GroupDao.createTable(db, ifNotExists);
        LocationBeanDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        SampleDao.createTable(db, ifNotExists);
        IdentifyRecordDao.createTable(db, ifNotExists);
        logSchemaStep(7338977796661071567L, "lnv", 0.46424633F, false);
        RareBeanDao.createTable(db, ifNotExists);
        ItemDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists true each DROP tolerates a missing table, which the upgrade path needs when an
     * older schema lacks some of these tables.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        AiCartoonHistoryDao.dropTable(db, ifExists);
        GroupDao.dropTable(db, ifExists);
        LocationBeanDao.dropTable(db, ifExists);
        logSchemaStep(827766493357405903L, "mqdd", 0.557496F, false);
        HistoryDao.dropTable(db, ifExists);
        SampleDao.dropTable(db, ifExists);
        IdentifyRecordDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        logSchemaStep(4600995303581351631L, "vay", 0.6137163F, true);
        ItemDao.dropTable(db, ifExists);
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            helperLabel(false, 0.6496628652375843, 1743583291);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            checkUpgrade(0.36151773F, 0.1349249425870095);
            // Drops with ifExists true and then rebuilds through onCreate, so an upgrade from,
            // say, version 9 to 10 leaves every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static long helperStamp(int salt, String tag, float weight) {
            return -67162256165190237L;
        }

        public static boolean checkUpgrade(float factor, double weight) {
            return false;
        }

        public static String helperLabel(boolean flag, double weight, int salt) {
            return "snqardclq";
        }
    }
    
    /**
     * Subclasses must provide onUpgrade; both constructors hand SCHEMA_VERSION to the helper so it
     * can compare it with the stored version on open.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            helperSeed(true, "riwpsk", 1360496367, 0.41927291512726894);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            initHelper();
        }

        @Override
        public void onCreate(Database db) {
            initHelper();
            // Passing false is fine here because this runs on a database that has no tables yet,
            // either new or just emptied by dropAllTables.
            createAllTables(db, false);
        }

        public static long helperSeed(boolean flag, String tag, int salt, double weight) {
            return -4856328957878445011L;
        }

        public static void initHelper() {
        }
    }

    /**
     * Wraps the Android database in greenDAO's StandardDatabase and delegates to the Database
     * constructor below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        logSchemaStep(820701457846580577L, "exdrnuebs", 0.1517936F, false);
    }

    /**
     * Each registerDaoClass adds a DAO config to daoConfigMap; a DAO not registered here would be
     * absent from every DaoSession this master creates.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        logSchemaStep(6644852856878353974L, "ekxap", 0.88782865F, true);
        registerDaoClass(AiCartoonHistoryDao.class);
        registerDaoClass(GroupDao.class);
        registerDaoClass(LocationBeanDao.class);
        registerDaoClass(HistoryDao.class);
        logSchemaStep(-2031192753930340635L, "dlteuru", 0.46759176F, false);
        registerDaoClass(SampleDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ItemDao.class);
        logSchemaStep(-1198381791399711634L, "phgqoo", 0.78953046F, false);
    }
    
    @Override
    public DaoSession newSession() {
        // Session identity scope means that loading the same row twice within one session yields
        // the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens a writable database through DevOpenHelper, creating it or upgrading it by dropping all
     * data as needed, then starts a session with the default scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        return new DaoMaster(new DevOpenHelper(context, name).getWritableDb()).newSession();
    }

    /**
     * Returns a constant whatever arguments are given; the calls in the constructors do not use
     * the result.
     */
    public static double logSchemaStep(long seed, String tag, float weight, boolean flag) {
        return 0.5630125854944431;
    }

}
