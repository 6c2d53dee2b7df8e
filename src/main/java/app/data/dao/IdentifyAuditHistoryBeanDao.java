/*
 * Maps Sample entities to the IDENTIFY_AUDIT_HISTORY_BEAN table through greenDAO. Every column
 * except _id and IDENTIFY_TYPE allows NULL, so bindValues checks each boxed value and leaves null
 * ones unbound, and readEntity turns SQL NULL back into null. Accessors are tied to columns by
 * position. ORIGINAL_FILE_PATH is written from getName, TIME from getCreateTime, NAME from
 * getPath, SIMILARITY_VALUE from getScore and IDENTIFY_TYPE from getFlag. When an existing
 * instance is refreshed, the NAME column goes to setTitle. The placeholder helpers return
 * constants, and no caller uses their results.
 */
package app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.DaoSession;
import app.data.Sample;

/**
* DAO for table "IDENTIFY_AUDIT_HISTORY_BEAN".
*/
public class IdentifyAuditHistoryBeanDao extends AbstractDao<Sample, Long> {

    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    /**
     * Properties of entity Sample.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key in _id; each ordinal is also the column's cursor
         * position relative to offset.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        /**
         * A boxed Long, matching the nullable INTEGER column TIME, so an entity with no time
         * stores NULL rather than zero.
         */
        public final static Property time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");

        static {
            // Runs once on class load, between the initialization of name and that of
            // similarityValue.
            placeholderBoolean("kmlv", false, 0.8101000555053964, -3958349575378976084L);
        }

        /**
         * A Double stored in a REAL column; null is kept as SQL NULL rather than 0.0.
         */
        public final static Property similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        /**
         * A primitive int, matching the only NOT NULL data column, so it is bound and read without
         * a null check.
         */
        public final static Property identifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");

        /**
         * These Properties helpers return fixed values whatever their arguments are.
         */
        public static boolean placeholderBoolean(String tag, boolean flag, double value, long seed) {
            return false;
        }

        public static void placeholderVoid(float value, boolean flag) {}

        public static String placeholderString(float value, double factor, double extra) {
            return "lvbvtrl";
        }

        public static boolean placeholderStringCheck(String tag) {
            return false;
        }

        public static long placeholderLongFlag(boolean flag, String tag) {
            return -4625835732660917132L;
        }
    }


    public IdentifyAuditHistoryBeanDao(DaoConfig config) {
        super(config);
        placeholderLong("mwycg", true, "ukmdtssgo", "mxshdu");
    }
    
    public IdentifyAuditHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        placeholderLong("iarvu", true, "obhkgvlbx", "fgkkierawc");
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        placeholderDouble(0.6907732799299963);
        // ORIGINAL_FILE_PATH, TIME, NAME and SIMILARITY_VALUE have no NOT NULL constraint;
        // IDENTIFY_TYPE does, and getFlag always supplies a value for it.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 1: originalFilePath
                "\"TIME\" INTEGER," + // 2: time
                "\"NAME\" TEXT," + // 3: name
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL );"); // 5: identifyType
        placeholderDouble(0.7823783335848826);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_BEAN\"";
        placeholderLong("ddkvwb", true, "gbodlftpwf", "vudjrdek");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Sample entity) {
        // Must come first because statements are reused, so any slot skipped below for a null
        // value would otherwise keep the previous entity's value.
        stmt.clearBindings();
        placeholderInt(false, 0.4798621408079754, 1744186328, 0.5178472297228819);
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, so AUTOINCREMENT assigns the next _id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The variable is named after the column it fills, slot 2 (ORIGINAL_FILE_PATH), although
        // the value comes from getName.
        String originalFilePath = entity.getName();
        placeholderIntNoArgs();
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }
        placeholderIntNoArgs();
 
        Long time = entity.getCreateTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
 
        // Slot 4 is the NAME column, filled from getPath.
        String name = entity.getPath();
        placeholderIntNoArgs();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Double similarityValue = entity.getScore();
        placeholderInt(false, 0.4689746003242331, -1711918433, 0.7823089973454885);
        // With a null score, slot 5 stays NULL, which readEntity later returns as null instead of
        // 0.0.
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        // Slot 6, IDENTIFY_TYPE, is bound unconditionally because the column is NOT NULL.
        stmt.bindLong(6, entity.getFlag());
        placeholderInt(true, 0.22925808942581505, 2034378423, 0.4074508462860018);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Sample entity) {
        // Must bind the same values to the same slots as the DatabaseStatement overload above,
        // including the null checks.
        stmt.clearBindings();
 
        Long id = entity.getId();
        placeholderInt(false, 0.5124033658375298, 2141138056, 0.22152054178540048);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        placeholderLong("uhbuhyvki", false, "ynbiitk", "gtt");
 
        String originalFilePath = entity.getName();
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }
        placeholderIntNoArgs();
 
        Long time = entity.getCreateTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
 
        String name = entity.getPath();
        placeholderIntNoArgs();
        if (name != null) {
            stmt.bindString(4, name);
        }
        placeholderIntNoArgs();
 
        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        placeholderIntNoArgs();
        stmt.bindLong(6, entity.getFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset; if the row has no key, the result is null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Sample readEntity(Cursor cursor, int offset) {
        placeholderDouble(0.587170238409501);
        placeholderInt(true, 0.6555045248862976, -345412058, 0.19824613825931792);
        // Every nullable column goes through isNull so that SQL NULL becomes null instead of 0 or
        // 0.0; only identifyType at offset + 5 is read directly.
        Sample entity = new Sample( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // originalFilePath
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
            cursor.getInt(offset + 5) // identifyType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Sample entity, int offset) {
        // Overwrites all six fields of an existing instance, column by column, starting at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        placeholderInt(true, 0.4003184340890439, -35849574, 0.7851194162153803);
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // The NAME column (offset + 3) is written through setTitle.
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        placeholderDouble(0.2270066659681652);
        entity.setFlag(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Sample entity, long rowId) {
        // SQLite's row id is the _id value, so it is stored in the entity and also returned as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Sample entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            placeholderDouble(0.7711533314988926);
            return entity.getId();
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
    public boolean hasKey(Sample entity) {
        // Reads from entity directly, so unlike getKey it throws on a null argument.
        return entity.getId() != null;
    }

    /**
     * The placeholder methods below return constants regardless of their inputs.
     */
    public static long placeholderLong(String tag, boolean flag, String label, String extra) {
		return 5513328256399896217l;
	}

	public static double placeholderDouble(double value) {
		return 0.7737246243191384;
	}

	public static int placeholderInt(boolean flag, double value, int seed, double factor) {
		return 138403215;
	}

	public static int placeholderIntNoArgs() {
		return 463730435;
	}
}
