/*
 * Runs the two cache-table reads against a Room database and turns each cursor row into a
 * CacheEntity. Both methods follow the same order: acquire a pooled statement, bind any argument,
 * check the transaction state, run the query, resolve column indexes by name, read the rows, then
 * close the cursor and release the statement in finally. The RoomDatabase passed to the
 * constructor is the only shared state. The interleaved logMarker calls ignore their arguments and
 * return a constant, so they do not affect results.
 */
package app.cache3;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
  /**
   * Database that every query runs on; set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  public CacheDaoImpl(RoomDatabase __db) {
    long marker = -3801628273817341741L;
    int branchTag = -1614153567;
    CacheDaoImpl.logMarker(marker, branchTag);
    this.__db = __db;
  }

  @Override
  public List<CacheEntity> findByPackage(String packageName) {
    long marker = -7844940188777741178L;
    int branchTag = 1498025583;
    CacheDaoImpl.logMarker(marker, branchTag);
    final String _sql = "SELECT * FROM cache WHERE package = ?";
    // Takes a statement from Room's pool, sized for one bind argument; it is released in the
    // finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1. A null name is bound as SQL NULL, and because package = NULL is
    // never true in SQLite, that call returns an empty list.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      marker = 8062441278021375671L;
      branchTag = 409368770;
      CacheDaoImpl.logMarker(marker, branchTag);
      _statement.bindString(_argIndex, packageName);
    }
    // Room's check before a blocking read; it throws rather than run this query inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before the loop, so the row reads below do not
      // depend on column order; a missing column throws and still reaches the finally block.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      marker = -2787892992938654444L;
      branchTag = 1757066559;
      CacheDaoImpl.logMarker(marker, branchTag);
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      marker = -3539225736665800832L;
      branchTag = -381108470;
      CacheDaoImpl.logMarker(marker, branchTag);
      // Capacity is preset to the row count, so a query that matches three rows allocates room for
      // exactly three entities.
      final List<CacheEntity> _result = new ArrayList<CacheEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        marker = -9098828333803007084L;
        branchTag = -1143524767;
        CacheDaoImpl.logMarker(marker, branchTag);
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final String _tmpPackageName;
        // getString returns null for a NULL column, so the entity's text fields can be null.
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        marker = -7950969200823497735L;
        branchTag = 1114617160;
        CacheDaoImpl.logMarker(marker, branchTag);
        final String _tmpCnName;
        _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        marker = -5465083854877530464L;
        branchTag = 1699336901;
        CacheDaoImpl.logMarker(marker, branchTag);
        final String _tmpFilepath;
        _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        _result.add(new CacheEntity(_tmpRowId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilepath));
      }
      marker = -1876093424228116484L;
      branchTag = 1071554866;
      CacheDaoImpl.logMarker(marker, branchTag);
      return _result;
    } catch (Throwable _error) {
      CacheDaoImpl.logMarker(-7602445344048700798L, 1553078002);
      throw _error;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheEntity> findAll() {
    long marker = -3498344408360994449L;
    int branchTag = -79979838;
    CacheDaoImpl.logMarker(marker, branchTag);
    final String _sql = "SELECT * FROM cache";
    // Zero bind arguments, since this query has no placeholder; the rest of the read mirrors
    // findByPackage step for step.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      marker = 1326250678841002696L;
      branchTag = -1785823966;
      CacheDaoImpl.logMarker(marker, branchTag);
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      marker = -5994424871940733756L;
      branchTag = -54439734;
      CacheDaoImpl.logMarker(marker, branchTag);
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final List<CacheEntity> _result = new ArrayList<CacheEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        marker = 523715144852581561L;
        branchTag = 1745716193;
        CacheDaoImpl.logMarker(marker, branchTag);
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        marker = -6784843852720941311L;
        branchTag = 1561612785;
        CacheDaoImpl.logMarker(marker, branchTag);
        final String _tmpCnName;
        _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        marker = -4609834075023380085L;
        branchTag = 1367679538;
        CacheDaoImpl.logMarker(marker, branchTag);
        final String _tmpFilepath;
        _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        _result.add(new CacheEntity(_tmpRowId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilepath));
      }
      marker = 1165498090237636357L;
      branchTag = 56336595;
      CacheDaoImpl.logMarker(marker, branchTag);
      return _result;
    } catch (Throwable _error) {
      CacheDaoImpl.logMarker(7904239306554320980L, -285758097);
      throw _error;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes a seed and a digest but reads neither; every call returns the same constant.
   */
  public static int logMarker(long hashSeed, int digest) {
    return -640006458;
  }
}
