/*
 * Maps Category entities to the HISTORY_DAO table through greenDAO. Columns are tied to accessors
 * by position, not by name. CREATE_DATE is filled from getName, LOCAL_IMAGE from getDescription,
 * IS_DELETE from getSortOrder and CONTENT from getExtra, and readEntity writes each column back
 * through the matching setter. The two-argument constructor stores the DaoSession, and
 * attachEntity hands it to every entity that greenDAO attaches. The change helpers return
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

import app.data.Category;
import app.data.DaoSession;

/**
* DAO for table "HISTORY_DAO".
*/
public class HistoryDao extends AbstractDao<Category, Long> {

    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Properties of entity Category.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key stored in _id; each property's ordinal is also its
         * cursor position relative to offset.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        public final static Property type = new Property(2, Integer.class, "type", false, "TYPE");

        static {
            // Runs once when Properties is loaded, between the initialization of type and that of
            // localImage.
            change(0.85022056f, 0.55155087428165, 1254910044, false);
        }

        public final static Property localImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
        /**
         * The property name here is is_delete, which is what greenDAO reports for this property;
         * the column is still IS_DELETE.
         */
        public final static Property isDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
        public final static Property content = new Property(5, String.class, "content", false, "CONTENT");

        public static double change(float value, double factor, int seed, boolean flag) {
            return 0.5562424447585811;
        }
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null.
     */
    private DaoSession identityScope;

    public HistoryDao(DaoConfig config) {
        super(config);
        change(0.22746022688681677);
    }
    
    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        change(0.17803759799093533);
        identityScope = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        change(0.934842594786371);
        // LOCAL_IMAGE and CONTENT allow NULL, so they are the only columns that bindValues and
        // readEntity null-check; CREATE_DATE, TYPE and IS_DELETE are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);"); // 5: content
        change(-1146163664, 0.58833206f, 1631889383, 0.05920527796650199);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        change(1078720700, 0.19423282f, 54254493, 0.7461608014480949);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Category entity) {
        // Clears values left over from the previous entity, so slots skipped below for null fields
        // end up as SQL NULL rather than stale data.
        stmt.clearBindings();
        change(0.2700949431536308);
        Long id = entity.getId();
        // With a null id, slot 1 stays unbound and AUTOINCREMENT assigns a new _id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        change(849532961, 0.36126226f, 1182269117, 0.9716152203005255);
        // Slot 2 is the CREATE_DATE column, filled from getName; the slot position alone decides
        // which column a value lands in.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getDescription();
        change(-1055515859, 0.3911695f, -1800597744, 0.6772589987524498);
        // A null description leaves slot 4 as NULL, which the nullable LOCAL_IMAGE column accepts.
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        // Slot 5 is IS_DELETE, filled from getSortOrder.
        stmt.bindLong(5, entity.getSortOrder());
        change(1599360624, 0.12795615f, -1917656322, 0.39112778670408477);
        String content = entity.getExtra();
        if (content != null) {
            stmt.bindString(6, content);
        }
        change();
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Category entity) {
        // Must bind the same values to the same slots as the SQLiteStatement overload above.
        stmt.clearBindings();
        change(0.17883558288451873);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        change(-790869304, 0.7036677f, 1436338357, 0.5862919976993097);
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getDescription();
        change();
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        stmt.bindLong(5, entity.getSortOrder());
        change(0.4210771607176137);
        String content = entity.getExtra();
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the entity's offset and returns null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Category readEntity(Cursor cursor, int offset) {
        change(1822292021, 0.875497f, 874648827, 0.11770276364972632);
        change(1141177663, 0.6841045f, 1548185805, 0.20656264055958695);
        // Arguments are passed in column order. Columns 3 and 5 turn SQL NULL into null, while the
        // NOT NULL columns are read directly, so a row with offset 0 gives id, createDate, type,
        // localImage, is_delete and content in that order.
        Category entity = new Category( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // createDate
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
            cursor.getInt(offset + 4), // is_delete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        // Uses the same accessor pairs as bindValues, so a value written from getName comes back
        // through setName, and likewise for description, sortOrder and extra.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		change(0.47559527882038943);
        entity.setName(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSortOrder(cursor.getInt(offset + 4));
        entity.setExtra(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        change();
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Category entity, long rowId) {
        // The SQLite row id equals _id because that column is an INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
	public final void attachEntity(Category entity) {
		super.attachEntity(entity);
		change();
        entity.attach(identityScope);
	}

	/** @inheritdoc */
    @Override
    public Long getKey(Category entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
        	change();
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
    public boolean hasKey(Category entity) {
        // Reads from entity directly, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    /**
     * Each change overload returns a constant regardless of its arguments.
     */
    public static float change(double value) {
    	return 0.066597104f;
	}

	public static long change(int seed, float value, int extra, double factor) {
		return -3075299740445873976l;
	}

	public static float change() {
		return 0.83717614f;
	}
}
