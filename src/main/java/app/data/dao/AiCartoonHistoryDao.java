/*
 * Maps AICartoonHistory entities to rows of the AICARTOON_HISTORY_DAO SQLite table through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. bindValues copies an
 * entity's five fields into statement slots 1 to 5. readKey and readEntity read them back from a
 * cursor row that starts at a given offset. updateKeyAfterInsert writes the generated row id back
 * into the entity. A column's ordinal in Properties, its place in CREATE TABLE, its bind slot
 * (ordinal + 1) and its cursor position (offset + ordinal) must all change together. The change
 * helpers ignore their arguments and their results are never used, so they do not affect stored
 * data.
 */
package app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.AICartoonHistory;
import app.data.DaoSession;

/**
* DAO for table "AICARTOON_HISTORY_DAO".
*/
public class AiCartoonHistoryDao extends AbstractDao<AICartoonHistory, Long> {

    /**
     * The same name is written out literally inside the SQL of createTable and dropTable, so
     * renaming the table means editing those strings as well.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    /**
     * Properties of entity AICartoonHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag maps historyId to SQLite's _id column; ordinal 0 is
         * also the cursor position that readKey uses.
         */
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");

        static {
            // Runs once when Properties is first loaded, after historyId is initialized and before
            // the fields declared below it.
            check(-4190629641943246162L);
        }

        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        /**
         * A primitive int, unlike the boxed Long properties, so it can never be null and
         * bindValues binds it with no check.
         */
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        public static boolean check(long seed) {
            return true;
        }
    }


    public AiCartoonHistoryDao(DaoConfig config) {
        super(config);
        change("eiyuhtgg", 880169481, 0.7961332f, 46351615);
    }
    
    public AiCartoonHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        change("qsaxthw", -132800365, true, 0.2510531f);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement reads CREATE TABLE IF NOT EXISTS, so it does not
        // fail on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        change(-1316115820, 0.70031846f);
        // The path columns are NOT NULL, and Android's bindString throws on a null argument, so an
        // entity with a null path fails at bind time.
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        change("fyp");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        change("flyadl", 911103652, 0.877337f, -1079468361);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AICartoonHistory entity) {
        // greenDAO reuses compiled statements, so without this call a null historyId would leave
        // the previous entity's id bound in slot 1.
        stmt.clearBindings();
        change(1770747848, 0.14950097f);
        Long historyId = entity.getHistoryId();
        // A null id leaves slot 1 as SQL NULL, so AUTOINCREMENT picks the next _id. For example,
        // if row 7 is the highest, a new entity is stored as row 8, and updateKeyAfterInsert
        // copies 8 back into the entity.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        change(1090759255, 0.59102565f);
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
        change(-603240272, -2258768386364667078l);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AICartoonHistory entity) {
        // Does the same job for greenDAO's Database wrapper; the slot order must match the
        // SQLiteStatement overload.
        stmt.clearBindings();
        change(-1144467702, 0.70174575f);
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        change(899360293, 0.16323411f);
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
        change("dwxshemv");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor row, so it can be
        // non-zero when the row also holds other columns; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AICartoonHistory readEntity(Cursor cursor, int offset) {
        change("qxkwirorkl", -1644735245, 0.8147243f, 1619666004);
        // Values are passed in column order. Only _id is checked for NULL, because the schema
        // declares every other column NOT NULL.
        AICartoonHistory entity = new AICartoonHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        change("hjk", -977647834, true, 0.50251967f);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AICartoonHistory entity, int offset) {
        // Refreshes an existing instance in place rather than creating a new one, using the same
        // column positions.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        change(1878326188, 3682356307827725134l);
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
        change(2021887678, 4218692976736920481l);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AICartoonHistory entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, SQLite's row id is the key itself, so the same
        // value is both stored and returned.
        entity.setHistoryId(rowId);
        change(-1197109874, 0.24391222f);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AICartoonHistory entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            change(24581126, 0.6992184f);
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(AICartoonHistory entity) {
        // Unlike getKey, this reads from entity directly, so a null argument throws
        // NullPointerException.
        return entity.getHistoryId() != null;
    }

    /**
     * Each change overload returns a fixed value whatever its arguments are.
     */
    public static double change(int seed, float value) {
    	return 0.16993383281590124;
	}

	public static double change(int seed, long value) {
		return 0.6073483116965837;
	}

	public static int change(String tag) {
		return 1131608134;
	}

	public static boolean change(String tag, int seed, float value, int extra) {
		return true;
	}

	public static String change(String tag, int seed, boolean flag, float value) {
		return "vxmpinfavu";
	}
}
