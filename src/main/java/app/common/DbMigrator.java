package app.common;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Keeps the rows of greenDAO tables across a schema change: each table is copied aside, the
 * tables are dropped and created anew, and the columns the old and the new table share are copied
 * back.
 */
public final class DbMigrator {

    private static final String TEMP_SUFFIX = "_TEMP";

    public interface Listener {
        void createTables(Database database, boolean isAll);

        void dropTables(Database database, boolean isAll);
    }

    private DbMigrator() {
    }

    @SafeVarargs
    public static void migrate(Database db, Listener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            copyToTemp(db, config.tablename);
        }
        listener.dropTables(db, true);
        listener.createTables(db, false);
        for (DaoConfig config : configs) {
            restoreFromTemp(db, config.tablename);
        }
    }

    private static void copyToTemp(Database db, String table) {
        if (!tableExists(db, table)) {
            return;
        }
        String temp = table + TEMP_SUFFIX;
        db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
        db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
    }

    private static void restoreFromTemp(Database db, String table) {
        String temp = table + TEMP_SUFFIX;
        if (!tableExists(db, temp)) {
            return;
        }
        List<String> newColumns = columns(db, table);
        List<String> shared = new ArrayList<>();
        for (String column : columns(db, temp)) {
            if (newColumns.contains(column)) {
                shared.add("\"" + column + "\"");
            }
        }
        if (!shared.isEmpty()) {
            String list = TextUtils.join(",", shared);
            db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + temp + "\"");
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE name = ? AND type = 'table'"
                + " UNION ALL SELECT COUNT(*) FROM sqlite_temp_master WHERE name = ? AND type = 'table'",
                new String[]{table, table});
        try {
            int count = 0;
            while (cursor.moveToNext()) {
                count += cursor.getInt(0);
            }
            return count > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }
}
