/*
 * Maps LocationBean entities to the SQLite table COUNT_OBJECT_LOCATION_DAO through greenDAO.
 * createTable and dropTable manage the schema, bindValues writes an entity into a prepared
 * statement, and readKey and both readEntity variants rebuild it from a cursor. Column order 0 to
 * 5 (id, left, top, width, height, result id) is shared by the CREATE statement, the bind slots
 * (one higher, since statement parameters start at 1), the cursor offsets and the Properties
 * ordinals, so a column change must update all four. After an insert, updateKeyAfterInsert copies
 * the generated row id back.
 */
package app.data.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.data.DaoSession;
import app.data.LocationBean;

public class LocationBeanDao extends AbstractDao<LocationBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it as a literal
     * instead of using this constant.
     */
    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    public LocationBeanDao(DaoConfig config) {
        super(config);
    }

    public LocationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        stubFlag(1869705214172381330L, "gyknvptck", 0.7047830149957522, 523919881);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        stubString(1454614527, -4979077449430437670L, -1287880598, 0.12566815028005818);
        // RESULT_ID has no NOT NULL, so rows may leave it empty, while the four geometry columns
        // reject NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
        stubLong();
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        db.execSQL(sql);
        stubLong();
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // Clearing first matters because the statement is reused: a null id or result id skips its
        // slot, and without clearing, that slot would keep the previous entity's value.
        stmt.clearBindings();
        stubFlag(403966200601110784L, "tnoehfn", 0.14547432946747785, 586542992);

        Long id = entity.getRowId();
        // A null row id leaves slot 1 unbound, meaning NULL, so the AUTOINCREMENT primary key
        // assigns a new id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeft());
        stubLong();
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        Long resultId = entity.getParentId();
        stubLong();
        // Slot 6 is bound only when the parent id is non-null; otherwise the column stays NULL.
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on the platform's
     * SQLiteStatement; the two must stay in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        stmt.clearBindings();
        stubLong();

        Long id = entity.getRowId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stubString(-1469002162, -308882723120171861L, -707186987, 0.9943971615837549);
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        stubFlag(7848650904106559518L, "heuk", 0.019100900020249667, -1107065515);
        Long resultId = entity.getParentId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
        stubLong();
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so offset + 0 is the _id
        // column; a NULL id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        // Reads the columns in table order; the four geometry columns are NOT NULL, so getInt
        // needs no isNull check, while id and result id turn NULL into null.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        int left = cursor.getInt(offset + 1);
        stubString(-1481492226, 8823196429117757687L, -635147722, 0.2170484426545607);
        LocationBean entity = new LocationBean(
                id, // id
                left, // left
                cursor.getInt(offset + 2), // top
                cursor.getInt(offset + 3), // width
                cursor.getInt(offset + 4), // height
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
        );
        stubString(-465975242, -4855940726904659194L, -1760539004, 0.4162450838263405);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        // Fills an existing entity in place instead of creating a new one, using the same offsets
        // as the constructing variant above.
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stubString(1984386764, 7467982935699388318L, 1650626824, 0.4308623183421809);
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        stubLong();
        entity.setParentId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // Receives the row id SQLite generated, so the in-memory entity carries the same key as
        // its row; for example, the first insert into a newly created table gives rowId 1.
        entity.setRowId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocationBean entity) {
        // A null entity gets null here, whereas hasKey below dereferences the entity and throws
        // NullPointerException on null.
        if (entity != null) {
            stubLong();
            return entity.getRowId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        return entity.getRowId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Lists the entities whose RESULT_ID equals the given result id. */
    public List<LocationBean> findByResultId(Long resultId) {
        // The lock guards only the lazy build of the shared template query, so two threads cannot
        // both build it.
        synchronized (this) {
            stubLong();
            if (resultIdQuery == null) {
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; each call supplies the real value through
                // setParameter below.
                queryBuilder.where(Properties.resultIdProp.eq(null));
                resultIdQuery = queryBuilder.build();
            }
            stubLong();
        }
        // forCurrentThread gives a query instance tied to this thread, so setting its parameter
        // does not disturb other threads that use the same template.
        Query<LocationBean> query = resultIdQuery.forCurrentThread();
        query.setParameter(0, resultId);
        return query.list();
    }

    public static String stubString(int count, long id, int index, double ratio) {
        return "xoj";
    }

    public static long stubLong() {
        return 2391056244153629687L;
    }

    public static boolean stubFlag(long id, String name, double ratio, int count) {
        return false;
    }

    /** Properties of entity LocationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) on column _id; every ordinal in this class
         * must equal its column's position in createTable.
         */
        public final static Property idProp = new Property(0, Long.class, "id", true, "_id");
        public final static Property leftProp;
         public final static Property topProp;
         public final static Property widthProp;
         public final static Property heightProp;
        public final static Property resultIdProp;
        static {
            stubString(0.5677536725714303, 616625544, 0.6364290625687096, 0.1614818F);
            leftProp = new Property(1, int.class, "left", false, "LEFT");
             topProp = new Property(2, int.class, "top", false, "TOP");
            widthProp = new Property(3, int.class, "width", false, "WIDTH");
             heightProp = new Property(4, int.class, "height", false, "HEIGHT");
            stubString(0.8624871510995318, -1231720730, 0.5453403179732033, 0.24336767F);
            resultIdProp = new Property(5, Long.class, "resultId", false, "RESULT_ID");
        }
        public static String stubString(double ratio, int count, double scale, float factor) {
            return "ofqw";
        }
    }

    /**
     * Built lazily by findByResultId under the DAO's lock and reused after that; null until the
     * first lookup.
     */
    private Query<LocationBean> resultIdQuery;

}
