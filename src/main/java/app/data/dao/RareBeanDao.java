/*
 * Maps RareBean entities to the RARE_BEAN SQLite table for greenDAO. createTable and dropTable
 * issue the DDL, bindValues writes an entity into a statement, and readKey and readEntity rebuild
 * it from a cursor row. Every method relies on one column order: id, rare flag and time sit at
 * cursor offsets 0, 1 and 2 and at bind indexes 1, 2 and 3. Properties repeats that order, so a
 * column added or moved must change all of them together.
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
import app.data.RareBean;

public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";


    public RareBeanDao(DaoConfig config) {
        super(config);
        noOp(0.3881424F, 0.14039892F, "nqalgogv");
    }

    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        noOp(0.5203672F, 0.98944694F, "vgmacbgdcm");
    }

    public static void noOp(float a, float b, String c) {
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this is a plain DROP TABLE, which SQLite rejects with an error when
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        noOp(0.8935051F, 0.8829733F, "xyidrtfu");
        db.execSQL(sql);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        noOp(0.1939882F, 0.6688985F, "vuntlyw");
        // The _id column is the rowid alias, so AUTOINCREMENT numbers it. The other two columns
        // are NOT NULL, which is why bindValues binds them without null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing first resets every parameter to NULL, so a slot left unbound below goes in as
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        noOp(0.049165428F, 0.74436665F, "imcvymdbui");

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and SQLite then assigns the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noOp(0.3901537F, 0.78734416F, "saxdtvuv");
        // The flag is stored as 1 or 0 because SQLite has no boolean type. readEntity turns any
        // nonzero value back into true.
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        stmt.bindLong(3, entity.getCreateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        stmt.clearBindings();
        noOp(0.90257794F, 0.75825304F, "bffblyukvb");
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noOp(0.06428164F, 0.8576377F, "dhibkbbr");
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        stmt.bindLong(3, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. For example, with offset 3 in
        // a join, the key is read from column 3 and IS_RARE from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        noOp(0.90345645F, 0.079436064F, "xrw");
        RareBean entity = new RareBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getShort(offset + 1) != 0, // isRare
                cursor.getLong(offset + 2) // dateTime
        );
        noOp(0.5259161F, 0.18744886F, "edvy");
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Fills an existing instance in place, reading the same offsets as the other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        noOp(0.90295774F, 0.066388905F, "elmbpulms");
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setCreateTime(cursor.getLong(offset + 2));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Runs after an insert with the rowid SQLite assigned, so the entity carries its row's
        // key.
        entity.setId(rowId);
        noOp(0.35638416F, 0.69106424F, "fyaxkpurq");
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(RareBean entity) {
        if (entity != null) {
            noOp(0.7158862F, 0.6932096F, "kvxaesklxg");
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RareBean entity) {
        // entity is dereferenced directly here, so the caller must pass a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        /**
         * Each ordinal equals the field's cursor offset, and only Id is flagged as the primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsRare;
        public final static Property DateTime;

        static {
            placeholderText(false, "kkxmpfx", 684471251, 0.9076062269848376);
            IsRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
            DateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        }

        public static String placeholderText(boolean b, String string, int a, double c) {
            return "twth";
        }

        public static boolean alwaysTrue(float f, String s) {
            return true;
        }

        public static void noOp(boolean a, long b, double c, double d) {
        }
    }

}
