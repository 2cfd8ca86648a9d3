/*
 * Keeps the device types in device_type: a local id, the device_type_id, a name and an avatar
 * string. Unlike the other DAOs, each adapter binds its fields inline and there is no shared bind
 * helper. The update adapter binds the id a second time, at position 5, for the WHERE clause.
 * Deletes and the sequence reset run through execute, each in a transaction of its own. getType
 * and deleteType match device_type_id, not the id key, and query maps rows to DeviceType.
 */
package cn.vallanor.smart.remote.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.vallanor.smart.remote.db.bean.DeviceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the device_type table (entity DeviceType). The SQL names the table and columns
 * that RemoteDatabase_Impl creates.
 */
@SuppressWarnings("unchecked")
public final class DeviceTypeDao_Impl implements DeviceTypeDao {
  /**
   * Every adapter, shared statement and query in this class runs on this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceType> __insertionAdapterOfDeviceType;

  private final EntityDeletionOrUpdateAdapter<DeviceType> __updateAdapterOfDeviceType;

  private final SharedSQLiteStatement __preparedStmtOfResetType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTypes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteType;

  public DeviceTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceType = new EntityInsertionAdapter<DeviceType>(__db) {
      @Override
      protected void bind(final @NonNull SupportSQLiteStatement statement,
          final @NonNull DeviceType entity) {
        // The id is nullable, so a missing id goes in as SQL NULL and not as 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getDevice_type_id());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getAvatar());
      }

      @Override
      protected @NonNull String createQuery() {
        // With OR ABORT, a clash on a key throws, and insertType rolls its transaction back.
        return "INSERT OR ABORT INTO `device_type` (`id`,`device_type_id`,`name`,`avatar`) VALUES (?,?,?,?)";
      }
    };
    this.__updateAdapterOfDeviceType = new EntityDeletionOrUpdateAdapter<DeviceType>(__db) {
      @Override
      protected void bind(final @NonNull SupportSQLiteStatement statement,
          final @NonNull DeviceType entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getDevice_type_id());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getAvatar());
        // Position 5 is the WHERE key, the same id as position 1, so the row keeps its key.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
      }

      @Override
      protected @NonNull String createQuery() {
        // If no row has the bound id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `device_type` SET `id` = ?,`device_type_id` = ?,`name` = ?,`avatar` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfResetType = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // sqlite_sequence keys its rows by the exact table name.
        final String _query = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME='device_type'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTypes = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        final String _query = "DELETE FROM device_type";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteType = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // Matches device_type_id, not the id key, so deleteType takes the same number as getType.
        final String _query = "DELETE FROM device_type WHERE device_type_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertType(final DeviceType deviceType) {
    __db.assertNotSuspendingTransaction();
    // Room throws here if the thread is inside a suspending transaction, so this blocking write
    // cannot run inside one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceType.insert(deviceType);
      // This line is reached only if insert did not throw. Otherwise endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateType(final DeviceType deviceType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceType.handle(deviceType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int resetType() {
    // The statement has no placeholder, so null skips the binding.
    return execute(__preparedStmtOfResetType, null);
  }

  @Override
  public int deleteAllTypes() {
    return execute(__preparedStmtOfDeleteAllTypes, null);
  }

  @Override
  public int deleteType(final int typeId) {
    // Returns how many rows had that device_type_id; 0 when none did.
    return execute(__preparedStmtOfDeleteType, (long) typeId);
  }

  @Override
  public DeviceType getType(final int typeId) {
    // LIMIT 1 leaves at most one row, so the result is null when the type is not stored.
    final String _sql = "SELECT * FROM device_type WHERE device_type_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, typeId);
    final List<DeviceType> _rows = query(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<DeviceType> getTypeList() {
    // Sorted by name only; rows with the same name keep SQLite's order.
    final String _sql = "SELECT * FROM device_type ORDER BY name ASC";
    return query(RoomSQLiteQuery.acquire(_sql, 0));
  }

  /**
   * Runs one shared UPDATE/DELETE in its own transaction, binding arg (if any) to the only
   * placeholder. Returns the number of rows changed.
   */
  private int execute(final SharedSQLiteStatement shared, final Long arg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    if (arg != null) {
      _stmt.bindLong(1, arg);
    }
    try {
      // endTransaction commits only if setTransactionSuccessful ran, so an exception from the
      // statement rolls it back.
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the compiled statement back to its shared holder, so the next acquire can reuse it.
      shared.release(_stmt);
    }
  }

  /**
   * Reads every row of the query into DeviceType objects, then releases the query.
   */
  private List<DeviceType> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, so the column order of SELECT * does not
      // matter. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final List<DeviceType> _result = new ArrayList<DeviceType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceType _item = new DeviceType();
        // getInt would read a NULL id as 0, so NULL is checked first and kept as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        _item.setDevice_type_id(_cursor.getInt(_cursorIndexOfDeviceTypeId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because all four columns are ints or Strings, with no type converter.
   */
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
