/*
 * Stores and reads application configuration rows in the `appconfig` SQLite table through Room.
 * The constructor builds four pieces on the same database: an insert adapter, an update adapter,
 * and shared DELETE and SQLITE_SEQUENCE statements. Each write method runs its statement in its
 * own transaction. getConfig reads the newest row by id back into an AppConfig. The order of
 * values bound in each bind method must match the column order in its SQL string, so a column
 * added to one must be added to the other at the same position.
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

import cn.vallanor.smart.remote.db.bean.AppConfig;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppConfigDao_Impl implements AppConfigDao {
  /**
   * Shared by every adapter and statement below, so all their work runs on this one database and
   * its transactions.
   */
  private final RoomDatabase __db;

  /**
   * Binds 11 parameters, positions 1 to 11 following the column list of the INSERT string.
   */
  private final EntityInsertionAdapter<AppConfig> __insertionAdapterOfAppConfig;

  /**
   * Binds 12 parameters: the 11 SET values, then the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<AppConfig> __updateAdapterOfAppConfig;

  /**
   * Compiled once and reused through acquire and release, so repeated calls don't rebuild the
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConfig;

  private final SharedSQLiteStatement __preparedStmtOfResetConfig;

  public AppConfigDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfig = new EntityInsertionAdapter<AppConfig>(__db) {
      @Override
      protected void bind(final @NonNull SupportSQLiteStatement statement,
          final @NonNull AppConfig entity) {
        // The id is a nullable Integer, so a null id is bound as SQL NULL instead of failing when
        // unboxed.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // These fields are primitives and bound as longs without a null check.
        statement.bindLong(2, entity.getForce_bt());
        statement.bindLong(3, entity.getForce_api());
        if (entity.getRes_prefix() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRes_prefix());
        }
        statement.bindLong(5, entity.getVersion());
        statement.bindLong(6, entity.getShow_ad());
        statement.bindLong(7, entity.getForce_update());
        if (entity.getProduct_url() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProduct_url());
        }
        if (entity.getHelp_url() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getHelp_url());
        }
        if (entity.getPrivacy_url() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPrivacy_url());
        }
        if (entity.getTerm_url() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTerm_url());
        }
      }

      @Override
      protected @NonNull String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate id makes the insert throw, and
        // the caller's transaction is then rolled back.
        return "INSERT OR ABORT INTO `appconfig` (`id`,`force_bt`,`force_api`,`res_prefix`,`version`,`show_ad`,`force_update`,`product_url`,`help_url`,`privacy_url`,`term_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfAppConfig = new EntityDeletionOrUpdateAdapter<AppConfig>(__db) {
      @Override
      protected void bind(final @NonNull SupportSQLiteStatement statement,
          final @NonNull AppConfig entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getForce_bt());
        statement.bindLong(3, entity.getForce_api());
        if (entity.getRes_prefix() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRes_prefix());
        }
        statement.bindLong(5, entity.getVersion());
        statement.bindLong(6, entity.getShow_ad());
        statement.bindLong(7, entity.getForce_update());
        if (entity.getProduct_url() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProduct_url());
        }
        if (entity.getHelp_url() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getHelp_url());
        }
        if (entity.getPrivacy_url() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPrivacy_url());
        }
        if (entity.getTerm_url() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTerm_url());
        }
        // Position 12 fills `WHERE id = ?`; with a null id the comparison `id = NULL` matches no
        // row, so the update changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getId());
        }
      }

      @Override
      protected @NonNull String createQuery() {
        // SET also writes `id` with the same value the WHERE clause matches on, so the key of the
        // matched row stays unchanged.
        return "UPDATE OR ABORT `appconfig` SET `id` = ?,`force_bt` = ?,`force_api` = ?,`res_prefix` = ?,`version` = ?,`show_ad` = ?,`force_update` = ?,`product_url` = ?,`help_url` = ?,`privacy_url` = ?,`term_url` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteConfig = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM appconfig";
        return _query;
      }
    };
    this.__preparedStmtOfResetConfig = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // Zeroes the counter SQLite keeps for this table's AUTOINCREMENT key. If the table has no
        // entry in SQLITE_SEQUENCE, no row matches and the result is 0.
        final String _query = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME='appconfig'";
        return _query;
      }
    };
  }

  @Override
  public void insertConfig(final AppConfig config) {
    // Throws if the thread is inside a suspending Room transaction, where a blocking call like
    // this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConfig.insert(config);
      // Reached only if the insert did not throw. Without it, endTransaction rolls back instead of
      // committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConfig(final AppConfig config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows it updated, which is discarded here, so a config whose
      // id matches no row passes silently.
      __updateAdapterOfAppConfig.handle(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteConfig() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; the outer finally returns it even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConfig.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted. For example, a table holding 3 rows yields 3, and an
        // empty table yields 0.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing here lets the next deleteConfig call reuse the same compiled statement.
      __preparedStmtOfDeleteConfig.release(_stmt);
    }
  }

  @Override
  public int resetConfig() {
    // Has the same structure as deleteConfig. The count returned is the number of SQLITE_SEQUENCE
    // rows updated, at most 1 for one table name.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetConfig.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement even if the update or commit failed.
      __preparedStmtOfResetConfig.release(_stmt);
    }
  }

  @Override
  public AppConfig getConfig() {
    // Picks the single row with the largest id. For example, with ids 1, 2 and 5 present, the row
    // with id 5 is returned.
    final String _sql = "select * from appconfig order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction (false) and with no cancellation signal (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent from the result, so a schema mismatch fails
      // here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfForceBt = CursorUtil.getColumnIndexOrThrow(_cursor, "force_bt");
      final int _cursorIndexOfForceApi = CursorUtil.getColumnIndexOrThrow(_cursor, "force_api");
      final int _cursorIndexOfResPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "res_prefix");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfShowAd = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ad");
      final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "force_update");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
      final int _cursorIndexOfHelpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "help_url");
      final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_url");
      final int _cursorIndexOfTermUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "term_url");
      final AppConfig _result;
      // moveToFirst is false on an empty table, and the method then returns null rather than a
      // default AppConfig.
      if (_cursor.moveToFirst()) {
        _result = new AppConfig();
        final Integer _tmpId;
        // The id is checked for NULL and kept as a null Integer, matching the nullable getter used
        // when binding.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        // The integer columns are read with getInt without a NULL check, as they were bound
        // without one.
        _result.setForce_bt(_cursor.getInt(_cursorIndexOfForceBt));
        _result.setForce_api(_cursor.getInt(_cursorIndexOfForceApi));
        final String _tmpRes_prefix;
        if (_cursor.isNull(_cursorIndexOfResPrefix)) {
          _tmpRes_prefix = null;
        } else {
          _tmpRes_prefix = _cursor.getString(_cursorIndexOfResPrefix);
        }
        _result.setRes_prefix(_tmpRes_prefix);
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setShow_ad(_cursor.getInt(_cursorIndexOfShowAd));
        _result.setForce_update(_cursor.getInt(_cursorIndexOfForceUpdate));
        final String _tmpProduct_url;
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _tmpProduct_url = null;
        } else {
          _tmpProduct_url = _cursor.getString(_cursorIndexOfProductUrl);
        }
        _result.setProduct_url(_tmpProduct_url);
        final String _tmpHelp_url;
        if (_cursor.isNull(_cursorIndexOfHelpUrl)) {
          _tmpHelp_url = null;
        } else {
          _tmpHelp_url = _cursor.getString(_cursorIndexOfHelpUrl);
        }
        _result.setHelp_url(_tmpHelp_url);
        final String _tmpPrivacy_url;
        if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
          _tmpPrivacy_url = null;
        } else {
          _tmpPrivacy_url = _cursor.getString(_cursorIndexOfPrivacyUrl);
        }
        _result.setPrivacy_url(_tmpPrivacy_url);
        final String _tmpTerm_url;
        if (_cursor.isNull(_cursorIndexOfTermUrl)) {
          _tmpTerm_url = null;
        } else {
          _tmpTerm_url = _cursor.getString(_cursorIndexOfTermUrl);
        }
        _result.setTerm_url(_tmpTerm_url);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released back to Room's pool on every path,
      // including exceptions during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no type converter is used: every column maps straight to an int,
   * Integer or String.
   */
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
