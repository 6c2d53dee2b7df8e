// Stand-in for the in-house cleaner SDK's junk-path database (qlib.core.system), which can't be had.
package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache3.CacheDao;
import app.cache3.CacheEntity;

/**
 * The junk-path database "filepath.db": for each package, the cache paths it leaves behind.
 * ZenbeBexTask copies it from the assets before the first use.
 */
@Database(entities = {CacheEntity.class}, version = 1, exportSchema = false)
public abstract class PathDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "filepath.db";

    private static volatile PathDatabase instance;

    public abstract CacheDao pathDao();

    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), PathDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return instance;
    }
}
