/*
 * Maps Item entities to the RESULT_BEAN table for greenDAO. It provides the DDL helpers and two
 * bindValues overloads that write nine values into statement indexes 1 to 9. Two readEntity
 * variants read those values back from cursor offsets 0 to 8. Values are matched to columns only
 * by position: id goes to _id, title to BAIKE_IMAGE_URL, and so on, up to createTime in RESULT_ID.
 * listByResultId filters on RESULT_ID through one lazily built query that all threads share.
 */
package app.data.dao;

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
import app.data.Item;

public class ResultBeanDao extends AbstractDao<Item, Long> {

    public static final String TABLENAME = "RESULT_BEAN";
    /**
     * Built once, under this DAO's monitor, by the first listByResultId call and reused after
     * that. Each caller works on its own per-thread copy.
     */
    private Query<Item> resultQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
        alwaysFalse(-7773867868136288249L, "rxrj", 0.017441952059661148, 0.98172206F);
    }

    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        constantLong(0.10726042076586995, -875066937, -1399373264, 0.7459112F);
    }

    public static String constantText(float first, float second) {
        return "nuo";
    }

    public static boolean alwaysFalse(long id, String tag, double score, float ratio) {
        return false;
    }

    public static long constantLong(double score, int count, int offset, float ratio) {
        return -6321393325774615206L;
    }

    public static double constantDouble(String name) {
        return 0.6170156796290833;
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL(new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"RESULT_BEAN\"").toString());
        constantText(0.1812588F, 0.4276743F);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The column order here is the order of the bind indexes and the cursor offsets. Every
        // column except _id is nullable, so each field is bound and read with a null check.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"RESULT_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"BAIKE_IMAGE_URL\" TEXT,\"BAIKE_URL\" TEXT,\"BAIKE_DESC\" TEXT,\"SIMILARITY_VALUE\" REAL,\"NAME\" TEXT,\"COLOR\" TEXT,\"YEAR\" TEXT,\"RESULT_ID\" INTEGER);");
        alwaysFalse(7574869586001617338L, "gkpilgp", 0.12044489082202925, 0.058335543F);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Item entity) {
        // Resets all nine parameters to NULL, so any field skipped below is stored as NULL rather
        // than as a leftover value.
        stmt.clearBindings();
        alwaysFalse(6385719870955686167L, "puxidfisg", 0.6208898264542969, 0.5981896F);

        Long id = entity.getId();
        // Leaving parameter 1 NULL lets SQLite assign the next rowid for _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        alwaysFalse(5332171642752939436L, "bnyelagf", 0.3702432738574334, 0.897935F);
        // Each optional field is bound only when present. A null rating, for example, leaves
        // SIMILARITY_VALUE NULL.
        if (title != null) {
            stmt.bindString(2, title);
        }

        constantLong(0.5775829681751933, 1101753656, -815370219, 0.053284645F);
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(3, imagePath);
        }

        constantDouble("ntdskmw");
        String thumbPath = entity.getThumbPath();
        if (thumbPath != null) {
            stmt.bindString(4, thumbPath);
        }

        alwaysFalse(5308873259209314147L, "juyngqhq", 0.5483740105235683, 0.7509398F);
        Double rating = entity.getRating();
        if (rating != null) {
            // rating is bound as a double into the REAL column at index 5.
            stmt.bindDouble(5, rating);
        }

        String note = entity.getNote();
        constantLong(0.45091850553562296, 2027042578, 1922932688, 0.92344856F);
        if (note != null) {
            stmt.bindString(6, note);
        }

        String author = entity.getAuthor();
        constantLong(0.7848326069453997, 1238579290, 1786551366, 0.50606394F);
        if (author != null) {
            stmt.bindString(7, author);
        }

        constantDouble("iuxj");
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }

        alwaysFalse(-492461267581973303L, "sutcjpfv", 0.5876780131817447, 0.9515609F);
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(9, createTime);
        }

        constantText(0.20629734F, 0.8216783F);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Item entity) {
        // Performs the same nine bindings in the same order as the SQLiteStatement overload, so
        // any column change has to be made in both.
        stmt.clearBindings();
        constantLong(0.17121305008417598, 705311480, -1729827104, 0.6525339F);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            constantLong(0.06284552450498149, -601759263, 576798266, 0.5248459F);
            stmt.bindString(2, title);
        }

        String imagePath = entity.getImagePath();
        constantText(0.10267758F, 0.2798599F);
        if (imagePath != null) {
            stmt.bindString(3, imagePath);
        }

        alwaysFalse(4194951015345644438L, "lspibaqf", 0.1780734560796592, 0.3503111F);
        String thumbPath = entity.getThumbPath();
        if (thumbPath != null) {
            stmt.bindString(4, thumbPath);
        }

        constantText(0.39072382F, 0.8457341F);
        Double rating = entity.getRating();
        if (rating != null) {
            stmt.bindDouble(5, rating);
        }

        constantLong(0.09308186152947151, -779514137, -1059663336, 0.0031558871F);
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(6, note);
        }

        alwaysFalse(3712568207644316506L, "prmsdpacb", 0.5421414215516673, 0.8463223F);
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(7, author);
        }

        String url = entity.getUrl();
        constantDouble("efodrmq");
        if (url != null) {
            stmt.bindString(8, url);
        }

        constantDouble("dtouoxnfm");
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(9, createTime);
        }

        constantText(0.9535797F, 0.7950718F);
    }

    public Long readKey(Cursor cursor, int offset) {
        // Offset 0 is the key column. A NULL there yields null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Item readEntity(Cursor cursor, int offset) {
        constantLong(0.2851642402186412, 1070719789, -354698239, 0.38067102F);
        // Offsets are relative to offset: with offset 0, id is column 0 and createTime column 8.
        // Every column is checked with isNull first because the primitive getters cannot return
        // null.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String imagePath = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String thumbPath = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        constantText(0.24959648F, 0.5499977F);
        Double rating = cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4);
        String note = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        String author = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        String url = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        constantDouble("mqtpe");
        Long createTime = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
        // The arguments follow the constructor order, matching cursor offsets 0 to 8.
        return new Item(id, title, imagePath, thumbPath, rating, note, author, url, createTime);
    }

    @Override
    public void readEntity(Cursor cursor, Item entity, int offset) {
        // Refreshes an existing instance from the same offsets, overwriting every field, including
        // ones set to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        alwaysFalse(929485635030617184L, "dsajoxtlj", 0.31185309505517045, 0.45864743F);
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImagePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRating(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        constantDouble("pmt");
        entity.setNote(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuthor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        constantDouble("ixlkvekj");
    }

    public List<Item> listByResultId(Long resultId) {
        // Locking makes the lazy build happen once even when several threads call at the same
        // time. The per-thread copy used afterwards needs no lock.
        synchronized (this) {
            constantText(0.38547432F, 0.9896894F);
            if (resultQuery == null) {
                QueryBuilder<Item> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0. Each call fills that slot with the real
                // resultId.
                queryBuilder.where(Properties.ResultId.eq(null));
                resultQuery = queryBuilder.build();
            }
            constantText(0.117373705F, 0.08850491F);
        }
        // forCurrentThread returns a query owned by the calling thread, so setting its parameter
        // does not disturb another thread using the same cached query.
        Query<Item> query = resultQuery.forCurrentThread();
        query.setParameter(0, resultId);
        // list loads every matching row at once. For example, resultId 5 returns all rows whose
        // RESULT_ID is 5, or an empty list when there are none.
        return query.list();
    }

    @Override
    public final Long updateKeyAfterInsert(Item entity, long rowId) {
        // Copies the rowid SQLite assigned on insert into the entity and also returns it as the
        // key.
        entity.setId(rowId);
        constantText(0.19620305F, 0.5720315F);
        return rowId;
    }

    public Long getKey(Item entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            constantDouble("gued");
            return entity.getId();
        }
        return null;
    }

    public boolean hasKey(Item entity) {
        // Dereferences entity, so a non-null argument is required. A true result means the entity
        // already has a row id.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        /**
         * Each Property pairs an ordinal, equal to its cursor offset, with a field name and a
         * column name. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true,
                "_id");
        public final static Property BaikeImageUrl;
        public final static Property BaikeUrl;
        public final static Property BaikeDesc;
        public final static Property SimilarityValue;
        public final static Property Name;
        public final static Property Color;
        public final static Property Year;
        public final static Property ResultId;

        static {
            constantInt(false, 949475808);
            BaikeImageUrl = new Property(1, String.class,
                    "baike_image_url", false, "BAIKE_IMAGE_URL");
            BaikeUrl = new Property(2, String.class,
                    "baike_url", false, "BAIKE_URL");
            BaikeDesc = new Property(3, String.class,
                    "baike_desc", false, "BAIKE_DESC");
            SimilarityValue = new Property(4, Double.class,
                    "similarityValue", false, "SIMILARITY_VALUE");
            Name = new Property(5, String.class, "name",
                    false, "NAME");
            constantInt(true, 1621279264);
            Color = new Property(6, String.class, "color",
                    false, "COLOR");
            Year = new Property(7, String.class, "year",
                    false, "YEAR");
            // Ordinal 8 is cursor offset 8 and bind index 9. This is the column listByResultId
            // compares against its parameter.
            ResultId = new Property(8, Long.class, "resultId",
                    false, "RESULT_ID");
        }

        public static int constantInt(boolean b, int c) {
            return 153029037;
        }

        public static long constantLong() {
            return -7230953534654330779L;
        }
    }

}
