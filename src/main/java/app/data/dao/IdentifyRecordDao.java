/*
 * A greenDAO DAO that maps IdentifyRecord entities to the three-column table IDENTIFY_RECORD_DAO:
 * an auto-increment _id, RECORD_TIME and TYPE. createTable and dropTable issue the DDL, both
 * bindValues overloads write recordId, recordTime and type into parameters 1 to 3, and the
 * readEntity methods read them back at a cursor offset. After an insert, updateKeyAfterInsert
 * copies the new rowid into recordId.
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
import app.data.IdentifyRecord;

public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    public static boolean placeholderCheck(long seed, float ratio) {
        return false;
    }

    public static boolean placeholderFlag() {
        return false;
    }

    /**
     * This name must match the quoted literal in createTable and dropTable.
     */
    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * recordId is the primary key and is stored in the _id column. The ordinals 0 to 2 match
         * the offsets the read methods use.
         */
        public final static Property recordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");

        static {
            placeholderLog("qrjdlfcj", 4644221505841262355l, "okcfg");
        }

        public final static Property type = new Property(2, int.class, "type", false, "TYPE");

        public static float placeholderScale() {
            return 0.68669486f;
        }

        public static void placeholderLog(String tag, long seed, String suffix) {}
    }


    public IdentifyRecordDao(DaoConfig config) {
        super(config);
    }
    
    public IdentifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        placeholderFlag();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        placeholderFlag();
        // RECORD_TIME is read and written as a long and TYPE as an int, both NOT NULL. Because
        // they are primitive accessors, neither can bind a null.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        placeholderCheck(1275312129595913051l, 0.026861489f);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // Clearing keeps a reused statement from carrying over an old id. A null recordId leaves
        // parameter 1 NULL, so SQLite assigns the next rowid.
        stmt.clearBindings();
        placeholderFlag();
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        placeholderCheck(1962021338025268408l, 0.98332053f);
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        // This overload must keep the same three positions as the DatabaseStatement version above.
        stmt.clearBindings();
        placeholderCheck(-7887727911536454533l, 0.79498434f);
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
 
        placeholderFlag();stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        placeholderFlag();
        // The constructor arguments follow column order, and only the id can come back as null.
        IdentifyRecord entity = new IdentifyRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        placeholderFlag();
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Overwrites all three fields of an existing object with the row at this offset.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordTime(cursor.getLong(offset + 1));
        placeholderFlag();
        entity.setType(cursor.getInt(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // Stores the rowid from the insert as the key, so later updates and deletes reach the same
        // row.
        entity.setRecordId(rowId);
        placeholderFlag();
        return rowId;
    }
    
    @Override
    public Long getKey(IdentifyRecord entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            placeholderCheck(5189385695263137075l, 0.0011746287f);
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IdentifyRecord entity) {
        // A null entity throws NullPointerException here, unlike getKey.
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
