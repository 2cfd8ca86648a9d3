/*
 * Reads and writes Bluetooth device rows in the btdevice table through the RoomDatabase passed to
 * the constructor. Inserts and updates go through two adapters that share bindBTDevice for
 * positions 1 to 10. The other writes are three prepared shared statements that execute runs in a
 * transaction of their own. Reads build a RoomSQLiteQuery and hand it to query, which turns every
 * cursor row into a BTDevice; first then takes the head of that list, or null. Choosing a default
 * device takes two calls: resetAllDefault clears the flag on every row, then setDefaultDevice sets
 * it on one id, and nothing here joins the two into one transaction.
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

import cn.vallanor.smart.remote.db.bean.BTDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the btdevice table. BTDevice.defaultDevice lives in column default_device and
 * BTDevice.keys in column keys.
 */
@SuppressWarnings("unchecked")
public final class BTDeviceDao_Impl implements BTDeviceDao {
  /**
   * Every adapter, shared statement and query in this class runs on this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BTDevice> __insertionAdapterOfBTDevice;

  private final EntityDeletionOrUpdateAdapter<BTDevice> __updateAdapterOfBTDevice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDevice;

  private final SharedSQLiteStatement __preparedStmtOfSetDefaultDevice;

  private final SharedSQLiteStatement __preparedStmtOfResetAllDefault;

  /**
   * Builds each adapter and shared statement once, against the same database, so later calls reuse
   * them instead of building new ones.
   */
  public BTDeviceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBTDevice = new EntityInsertionAdapter<BTDevice>(__db) {
      @Override
      protected void bind(final @NonNull SupportSQLiteStatement statement,
          final @NonNull BTDevice entity) {
        bindBTDevice(statement, entity);
      }

      @Override
      protected @NonNull String createQuery() {
        // With OR ABORT, a clash on a key throws out of insert, and insertDevice then ends its
        // transaction without marking it successful. A null id is bound as NULL, which leaves the
        // key to the table.
        return "INSERT OR ABORT INTO `btdevice` (`id`,`name`,`mac`,`uuid_service`,`uuid_write`,`uuid_notify`,`default_device`,`ir_device`,`category`,`keys`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfBTDevice = new EntityDeletionOrUpdateAdapter<BTDevice>(__db) {
      @Override
      protected void bind(final @NonNull SupportSQLiteStatement statement,
          final @NonNull BTDevice entity) {
        bindBTDevice(statement, entity);
        // Position 11 is the WHERE key, the same id as position 1.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
      }

      @Override
      protected @NonNull String createQuery() {
        // Positions 1 and 11 carry the same id, so the row keeps its key. If no row has that id,
        // the UPDATE changes nothing and raises no error.
        return "UPDATE OR ABORT `btdevice` SET `id` = ?,`name` = ?,`mac` = ?,`uuid_service` = ?,`uuid_write` = ?,`uuid_notify` = ?,`default_device` = ?,`ir_device` = ?,`category` = ?,`keys` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteDevice = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // The phone's own IR row (ir_device = 1) is never deleted.
        final String _query = "DELETE FROM btdevice WHERE id = ? AND ir_device = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetDefaultDevice = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // Only the given id is flagged; other rows keep their flag. Run resetAllDefault first, or
        // getDefaultDevice may meet several flagged rows.
        final String _query = "UPDATE btdevice SET default_device = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetAllDefault = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // Has no WHERE clause, so it touches every row, and its count equals the table's row
        // count.
        final String _query = "UPDATE btdevice SET default_device = 0";
        return _query;
      }
    };
  }

  /**
   * Binds positions 1 to 10 in the column order of the INSERT and UPDATE statements.
   */
  private static void bindBTDevice(final SupportSQLiteStatement statement, final BTDevice entity) {
    // The id is nullable, so a missing id goes in as SQL NULL and not as 0.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    statement.bindString(2, entity.getName());
    statement.bindString(3, entity.getMac());
    statement.bindString(4, entity.getUuid_service());
    statement.bindString(5, entity.getUuid_write());
    statement.bindString(6, entity.getUuid_notify());
    // The flags and the category are stored as plain integers, and keys as text.
    statement.bindLong(7, entity.getDefaultDevice());
    statement.bindLong(8, entity.getIr_device());
    statement.bindLong(9, entity.getCategory());
    statement.bindString(10, entity.getKeys());
  }

  @Override
  public void insertDevice(final BTDevice btDevice) {
    // Room throws here if the thread is inside a suspending transaction, so this blocking write
    // cannot run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBTDevice.insert(btDevice);
      // This line is reached only if insert did not throw. Without it, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBT(final BTDevice btDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once; the count of changed rows is dropped.
      __updateAdapterOfBTDevice.handle(btDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BTDevice> getBTList() {
    // Rows flagged as default come before the rest (1 sorts above 0 with DESC), then each group is
    // sorted by name. Example: rows (A,0), (B,1), (C,0) come back as B, A, C.
    final String _sql = "SELECT * FROM btdevice ORDER BY default_device DESC, name ASC";
    return query(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public BTDevice getIR() {
    final String _sql = "SELECT * FROM btdevice WHERE ir_device = 1 LIMIT 1";
    // LIMIT 1 leaves zero or one element, so the result is null when no row has ir_device = 1.
    return first(query(RoomSQLiteQuery.acquire(_sql, 0)));
  }

  @Override
  public BTDevice getBT(final int bt_id) {
    final String _sql = "SELECT * FROM btdevice WHERE id = ?";
    // The id is bound as a long. first gives the first matching row, or null when none matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, bt_id);
    return first(query(_statement));
  }

  @Override
  public int getDeviceCount() {
    // count(id) skips rows whose id is NULL, and gives 0 on an empty table.
    final String _sql = "SELECT count(id) FROM btdevice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row, so the 0 fallback covers only a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen in finally, so they are freed even
      // when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no row has this MAC address; the callers test for that.
   */
  @Override
  public BTDevice getBTbyMac(final String mac) {
    final String _sql = "SELECT * FROM btdevice WHERE mac = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, mac);
    return first(query(_statement));
  }

  @Override
  public int deleteDevice(final int bt_id) {
    // The int is widened to long for binding. The result is the number of rows deleted: 0 when the
    // id does not exist or the row is the IR device.
    return execute(__preparedStmtOfDeleteDevice, (long) bt_id);
  }

  @Override
  public int setDefaultDevice(final int bt_id) {
    // Returns 1 when the id exists and 0 when it does not. The flag on other rows is left as it
    // is.
    return execute(__preparedStmtOfSetDefaultDevice, (long) bt_id);
  }

  @Override
  public BTDevice getDefaultDevice() {
    // When several rows carry default_device = 1, SQLite's scan order decides which one is
    // returned.
    final String _sql = "SELECT * FROM btdevice WHERE default_device = 1 LIMIT 1";
    return first(query(RoomSQLiteQuery.acquire(_sql, 0)));
  }

  @Override
  public int resetAllDefault() {
    // The statement has no placeholder, so null makes execute skip the binding.
    return execute(__preparedStmtOfResetAllDefault, null);
  }

  private static BTDevice first(final List<BTDevice> rows) {
    // Turns an empty result into null for the single-row lookups.
    return rows.isEmpty() ? null : rows.get(0);
  }

  /**
   * Runs one shared UPDATE/DELETE in its own transaction, binding arg (if any) to the only
   * placeholder. Returns the number of rows changed.
   */
  private int execute(final SharedSQLiteStatement shared, final Long arg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    if (arg != null) {
      // Binds the only placeholder, position 1; statements with no placeholder are passed null.
      _stmt.bindLong(1, arg);
    }
    try {
      // The transaction opens after acquire. endTransaction commits only if
      // setTransactionSuccessful ran, so an exception from the statement rolls it back.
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
   * Reads every row of the query into BTDevice objects, then releases the query.
   */
  private List<BTDevice> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // No copy of the cursor and no cancellation signal; the query runs directly on the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once per query, so the column order of SELECT *
      // does not matter. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfUuidService = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_service");
      final int _cursorIndexOfUuidWrite = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_write");
      final int _cursorIndexOfUuidNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_notify");
      final int _cursorIndexOfDefaultDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "default_device");
      final int _cursorIndexOfIrDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_device");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
      // The list is sized to the row count, so adding rows does not make it grow.
      final List<BTDevice> _result = new ArrayList<BTDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BTDevice _item = new BTDevice();
        // getInt would read a NULL id as 0, so NULL is checked first and kept as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setMac(_cursor.getString(_cursorIndexOfMac));
        _item.setUuid_service(_cursor.getString(_cursorIndexOfUuidService));
        _item.setUuid_write(_cursor.getString(_cursorIndexOfUuidWrite));
        _item.setUuid_notify(_cursor.getString(_cursorIndexOfUuidNotify));
        _item.setDefaultDevice(_cursor.getInt(_cursorIndexOfDefaultDevice));
        _item.setIr_device(_cursor.getInt(_cursorIndexOfIrDevice));
        _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item.setKeys(_cursor.getString(_cursorIndexOfKeys));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every column maps straight to an int or a String, with no type
   * converter.
   */
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
