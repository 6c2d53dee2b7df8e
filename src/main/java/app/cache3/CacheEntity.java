/*
 * Maps one row of the Room table cache: an integer key plus the package, two name columns and a
 * file path. Room builds rows through the five-argument constructor because the single-argument
 * one is marked @Ignore; that one derives the path from the package name. The timestamp field
 * lives only in memory and is not stored.
 */
package app.cache3;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntity {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int rowId;

    @ColumnInfo(name = "package")
    private String packageName;

    @ColumnInfo(name = "cn_name")
    private String cnName;

    @ColumnInfo(name = "en_name")
    private String enName;

    @ColumnInfo(name = "filepath")
    private String filepath;

    /**
     * Excluded from the table, so entities read from the database hold 0 here until setTimestamp
     * is called.
     */
    @Ignore
    private long timestamp;

    /**
     * For a package such as a.b the path becomes /Android/data/a.b/cache, and a null package gives
     * /Android/data/null/cache; rowId stays 0 and both name fields stay null.
     */
    @Ignore
    public CacheEntity(String packageName) {
        this.packageName = packageName;
        this.filepath = "/Android/data/" + packageName + "/cache";
        isValid(320403954430275153L, true, true);
    }

    /**
     * CacheDaoImpl uses this constructor for every row it reads; the fields are copied as given,
     * with no checks.
     */
    public CacheEntity(@NonNull int rowId, String packageName, String cnName, String enName, String filepath) {
        schemeFor(0.2532332F);
        this.rowId = rowId;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        isValid(-8239845185039970095L, false, false);
        this.filepath = filepath;
    }

    @NonNull
    public int getRowId() {
        return rowId;
    }

    public void setRowId(@NonNull int rowId) {
        this.rowId = rowId;
        scoreOf(-405874708, true);
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        scoreOf(1804097863, true);
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getFilepath() {
        return filepath;
    }

    /**
     * The path is stored as given: it is not rebuilt from the package name, and setPackageName
     * does not update it either.
     */
    public void setFilepath(String filepath) {
        this.filepath = filepath;
        isValid(5555990432078970864L, false, false);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        scoreOf(1853751722, true);
    }

    // The static helpers below return fixed values and have no side effects.
    public static double scoreOf(int value, boolean flag) {
        return 0.5755414647494883;
    }

    public static String schemeFor(float value) {
        return "uri";
    }

    public static long hashOf(double value, float weight) {
        return -3896028390331273365L;
    }

    public static boolean isValid(long value, boolean first, boolean second) {
        return true;
    }
}
