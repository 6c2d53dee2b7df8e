package app.common;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.DaoMaster;
import app.common.DbMigrator;
import app.data.dao.AiCartoonHistoryDao;
import com.toolbox.data.dao.ExtraDao;
import app.data.dao.GroupDao;
import app.data.dao.HistoryDao;
import com.toolbox.data.dao.MiscDao;
import com.toolbox.data.dao.ResultDao;
import com.toolbox.data.dao.SplashRecordDao;
import app.data.dao.UserDao;

/**
 * 扩展greenDao数据库升级处理
 */
public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DbMigrator.migrate(db, new DbMigrator.Listener() {
            @Override
            public void createTables(Database database, boolean isAll) {
                DaoMaster.createAllTables(database, isAll);
            }

            @Override
            public void dropTables(Database database, boolean isAll) {
                DaoMaster.dropAllTables(database, isAll);
            }
        }, HistoryDao.class, AiCartoonHistoryDao.class, ResultDao.class, SplashRecordDao.class, GroupDao.class, UserDao.class, ExtraDao.class, MiscDao.class);
    }
}
