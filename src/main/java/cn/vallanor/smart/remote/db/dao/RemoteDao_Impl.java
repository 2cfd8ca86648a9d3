/*
 * Stores and loads Remote rows in the remote table through Room's RoomDatabase, prepared
 * statements and cursors. Each write uses an adapter whose bind method fills the statement
 * placeholders from a Remote. The write runs inside a transaction that is committed only when the
 * statement returns normally. The read walks a cursor and builds one Remote per row. A single
 * RemoteDataConverter is used by every write and by the read, turning apiIrData into a column
 * string and back. pinRemote reuses one shared statement that has to be acquired before each call
 * and released after it.
 */
package cn.vallanor.smart.remote.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.vallanor.smart.remote.db.bean.Remote;
import cn.vallanor.smart.remote.utils.RemoteDataConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RemoteDao_Impl implements RemoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Remote> __insertionAdapterOfRemote;

  /**
   * One instance serves both directions: fromRemoteInfoToString when binding insert and update
   * statements, fromStringToRemoteInfo when rebuilding rows in getAllRemotes.
   */
  private final RemoteDataConverter __remoteDataConverter = new RemoteDataConverter();

  private final EntityDeletionOrUpdateAdapter<Remote> __deletionAdapterOfRemote;

  private final EntityDeletionOrUpdateAdapter<Remote> __updateAdapterOfRemote;

  private final SharedSQLiteStatement __preparedStmtOfPinRemote;

  public RemoteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemote = new EntityInsertionAdapter<Remote>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 5 follow the column order listed here, and bind below must keep that
        // order. OR ABORT makes a constraint conflict fail the statement, so insertRemote's
        // transaction ends without being marked successful and is rolled back.
        return "INSERT OR ABORT INTO `remote` (`id`,`name`,`device_type`,`apiIrData`,`pinTop`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Remote value) {
        // The nullable fields (id, name and the converted apiIrData) get bindNull when absent.
        // deviceType and pinTop come from primitive getters and are bound directly.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getDeviceType());
        final String _tmp = __remoteDataConverter.fromRemoteInfoToString(value.getApiIrData());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, value.getPinTop());
      }
    };
    this.__deletionAdapterOfRemote = new EntityDeletionOrUpdateAdapter<Remote>(__db) {
      @Override
      protected String createQuery() {
        // A Remote whose id is null binds NULL here. Because NULL = NULL is never true in SQL,
        // such a delete matches no rows.
        return "DELETE FROM `remote` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Remote value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRemote = new EntityDeletionOrUpdateAdapter<Remote>(__db) {
      @Override
      protected String createQuery() {
        // Parameter 6 repeats the id for the WHERE clause, so the row is found by its id and its
        // id column is rewritten to the same value. As with delete, a null id matches no row.
        return "UPDATE OR ABORT `remote` SET `id` = ?,`name` = ?,`device_type` = ?,`apiIrData` = ?,`pinTop` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Remote value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getDeviceType());
        final String _tmp = __remoteDataConverter.fromRemoteInfoToString(value.getApiIrData());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, value.getPinTop());
        if (value.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfPinRemote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new pinTop and placeholder 2 the row id, the reverse of pinRemote's
        // parameter order.
        final String _query = "UPDATE remote set pinTop=? where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertRemote(final Remote remote) {
    // Room's check that this blocking call is not made inside a suspending transaction. The begin,
    // success, end sequence then commits only when insert returns. An exception skips
    // setTransactionSuccessful, so endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemote.insert(remote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRemote(final Remote remote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Remote and runs the DELETE. The affected row count it yields is dropped,
      // since this method returns nothing.
      __deletionAdapterOfRemote.handle(remote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRemote(final Remote remote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRemote.handle(remote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int pinRemote(final int remoteId, final int pinTop) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the outer finally, so it is
    // handed back even when beginTransaction or the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPinRemote.acquire();
    int _argIndex = 1;
    // Binds pinTop to the first placeholder and remoteId to the second, matching the SQL rather
    // than the argument order. For example, pinRemote(7, 1) runs UPDATE remote set pinTop=1 where
    // id=7.
    _stmt.bindLong(_argIndex, pinTop);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, remoteId);
    try {
      __db.beginTransaction();
      try {
        // The number of rows changed, which is 0 when no row has remoteId.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPinRemote.release(_stmt);
    }
  }

  @Override
  public List<Remote> getAllRemotes() {
    // Rows with a higher pinTop come first, then higher ids within the same pinTop. Rows (id 1,
    // pinTop 0), (id 2, pinTop 1) and (id 3, pinTop 0) come back as 2, 3, 1.
    final String _sql = "select * from remote order by pinTop desc, id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false takes the cursor as returned rather than a copy, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here
      // instead of reading from a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfApiIrData = CursorUtil.getColumnIndexOrThrow(_cursor, "apiIrData");
      final int _cursorIndexOfPinTop = CursorUtil.getColumnIndexOrThrow(_cursor, "pinTop");
      // Sized from the row count. An empty table gives an empty list, never null.
      final List<Remote> _result = new ArrayList<Remote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Remote _item;
        _item = new Remote();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpDeviceType;
        // device_type and pinTop are read without a null check because the matching setters take
        // primitive ints.
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfApiIrData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfApiIrData);
        }
        // The stored string, or null when the column is NULL, goes through the converter, which
        // supplies the apiIrData object.
        _item.setApiIrData(__remoteDataConverter.fromStringToRemoteInfo(_tmp));
        final int _tmpPinTop;
        _tmpPinTop = _cursor.getInt(_cursorIndexOfPinTop);
        _item.setPinTop(_tmpPinTop);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query statement released even when mapping throws, which
      // returns the statement to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The converter is created directly as a field above, so no converter classes have to be
    // supplied from outside.
    return Collections.emptyList();
  }
}
