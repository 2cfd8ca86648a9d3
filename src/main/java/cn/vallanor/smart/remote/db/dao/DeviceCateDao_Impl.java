/*
 * Keeps device category rows in device_category; each row holds the service, write and notify
 * UUIDs, a key string and a name. Insert and update run through adapters that share
 * bindDeviceCate. Clearing the table and resetting its sequence run as prepared statements with no
 * arguments, through an execute that takes no parameter, each in a transaction of its own. Lookups
 * by service UUID or by name map rows through query and return the first match, or null.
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

import cn.vallanor.smart.remote.db.bean.DeviceCate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the device_category table (entity DeviceCate), the Bluetooth services that the
 * config allows. DeviceCate.keys lives in column keys; `by` is an SQL keyword and stays quoted.
 */
@SuppressWarnings("unchecked")
public final class DeviceCateDao_Impl implements DeviceCateDao {
  /**
   * Every adapter, shared statement and query in this class runs on this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceCate> __insertionAdapterOfDeviceCate;

  private final EntityDeletionOrUpdateAdapter<DeviceCate> __updateAdapterOfDeviceCate;

  private final SharedSQLiteStatement __preparedStmtOfResetDeviceCate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCates;

  public DeviceCateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceCate = new EntityInsertionAdapter<DeviceCate>(__db) {
      @Override
      protected void bind(final @NonNull SupportSQLiteStatement statement,
          final @NonNull DeviceCate entity) {
        bindDeviceCate(statement, entity);
      }

      @Override
      protected @NonNull String createQuery() {
        // With OR ABORT, a clash on a key throws, and insertCate rolls its transaction back. A
        // null id goes in as NULL, which leaves the key to the table.
        return "INSERT OR ABORT INTO `device_category` (`id`,`service_uuid`,`write_uuid`,`notify_uuid`,`service_category`,`keys`,`by`,`name`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfDeviceCate = new EntityDeletionOrUpdateAdapter<DeviceCate>(__db) {
      @Override
      protected void bind(final @NonNull SupportSQLiteStatement statement,
          final @NonNull DeviceCate entity) {
        bindDeviceCate(statement, entity);
        // Position 9 is the WHERE key, the same id as position 1.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId());
        }
      }

      @Override
      protected @NonNull String createQuery() {
        // Positions 1 and 9 carry the same id, so the row keeps its key. If no row has that id,
        // nothing changes.
        return "UPDATE OR ABORT `device_category` SET `id` = ?,`service_uuid` = ?,`write_uuid` = ?,`notify_uuid` = ?,`service_category` = ?,`keys` = ?,`by` = ?,`name` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfResetDeviceCate = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // sqlite_sequence keys its rows by the exact table name.
        final String _query = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME='device_category'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCates = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // Has no WHERE clause. Follow it with resetDeviceCate to restart the auto ids of a
        // reloaded table.
        final String _query = "DELETE FROM device_category";
        return _query;
      }
    };
  }

  /**
   * Binds positions 1 to 8 in the column order of the INSERT and UPDATE statements.
   */
  private static void bindDeviceCate(final SupportSQLiteStatement statement,
      final DeviceCate entity) {
    // The id is nullable, so a missing id goes in as SQL NULL and not as 0.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    statement.bindString(2, entity.getService_uuid());
    statement.bindString(3, entity.getWrite_uuid());
    statement.bindString(4, entity.getNotify_uuid());
    statement.bindLong(5, entity.getService_category());
    statement.bindString(6, entity.getKeys());
    statement.bindLong(7, entity.getBy());
    statement.bindString(8, entity.getName());
  }

  @Override
  public void insertCate(final DeviceCate deviceCate) {
    // Room throws here if the thread is inside a suspending transaction, so this blocking write
    // cannot run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceCate.insert(deviceCate);
      // This line is reached only if insert did not throw. Otherwise endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDeviceCate(final DeviceCate deviceCate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped; an id that matches no row goes by without notice.
      __updateAdapterOfDeviceCate.handle(deviceCate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int resetDeviceCate() {
    return execute(__preparedStmtOfResetDeviceCate);
  }

  @Override
  public int deleteAllCates() {
    return execute(__preparedStmtOfDeleteAllCates);
  }

  @Override
  public List<DeviceCate> getCateList() {
    // Sorted by name only; rows with the same name keep SQLite's order.
    final String _sql = "SELECT * FROM device_category ORDER BY name ASC";
    return query(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public DeviceCate getCateByUUID(final String uuid) {
    // Matches service_uuid exactly, so a UUID that differs in case or form finds no row and the
    // result is null.
    final String _sql = "SELECT * FROM device_category WHERE service_uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uuid);
    final List<DeviceCate> _rows = query(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public DeviceCate getCateByName(final String name) {
    // Name matching is exact. With LIMIT 1, if two rows share a name, SQLite's scan order decides
    // which one comes back.
    final String _sql = "SELECT * FROM device_category WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, name);
    final List<DeviceCate> _rows = query(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  /**
   * Runs one shared UPDATE/DELETE in its own transaction and returns the number of rows changed.
   */
  private int execute(final SharedSQLiteStatement shared) {
    // Neither shared statement has a placeholder, so nothing is bound before executing.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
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
   * Reads every row of the query into DeviceCate objects, then releases the query.
   */
  private List<DeviceCate> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, so the column order of SELECT * does not
      // matter. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "service_uuid");
      final int _cursorIndexOfWriteUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "write_uuid");
      final int _cursorIndexOfNotifyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_uuid");
      final int _cursorIndexOfServiceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "service_category");
      final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
      final int _cursorIndexOfBy = CursorUtil.getColumnIndexOrThrow(_cursor, "by");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<DeviceCate> _result = new ArrayList<DeviceCate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceCate _item = new DeviceCate();
        // getInt would read a NULL id as 0, so NULL is checked first and kept as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        _item.setService_uuid(_cursor.getString(_cursorIndexOfServiceUuid));
        _item.setWrite_uuid(_cursor.getString(_cursorIndexOfWriteUuid));
        _item.setNotify_uuid(_cursor.getString(_cursorIndexOfNotifyUuid));
        _item.setService_category(_cursor.getInt(_cursorIndexOfServiceCategory));
        _item.setKeys(_cursor.getString(_cursorIndexOfKeys));
        _item.setBy(_cursor.getInt(_cursorIndexOfBy));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every column is an int or a String, with no type converter.
   */
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
