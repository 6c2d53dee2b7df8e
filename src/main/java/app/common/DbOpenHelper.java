/*
 * Handles greenDAO schema upgrades by delegating to DbMigrator. It passes callbacks that create or
 * drop every table through DaoMaster, along with the eight DAO classes to migrate.
 */
package app.common;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.DaoMaster;
import app.common.DbMigrator;
import app.data.dao.AiCartoonHistoryDao;
import app.data.dao.SampleDao;
import app.data.dao.GroupDao;
import app.data.dao.HistoryDao;
import app.data.dao.ItemDao;
import app.data.dao.IdentifyRecordDao;
import app.data.dao.RareBeanDao;
import app.data.model.dao.LocationBeanDao;

/**
 * 扩展greenDao数据库升级处理
 */
public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not passed on, so the migration depends only on the DAO
        // classes listed here and on the current schema.
        DbMigrator.migrate(db, new DbMigrator.Listener() {
            @Override
            public void createTables(Database database, boolean isAll) {
                // The isAll flag from the migrator is forwarded unchanged to DaoMaster.
                DaoMaster.createAllTables(database, isAll);
            }

            @Override
            public void dropTables(Database database, boolean isAll) {
                DaoMaster.dropAllTables(database, isAll);
            }
        }, HistoryDao.class, AiCartoonHistoryDao.class, IdentifyRecordDao.class, RareBeanDao.class, GroupDao.class, LocationBeanDao.class, SampleDao.class, ItemDao.class);
    }
}
