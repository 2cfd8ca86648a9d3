/*
 * Keeps the local copy of brand rows, keyed by device type, in the brand table. Insert and update
 * run through adapters that share bindBrand. Deletes and the sequence reset run as prepared shared
 * statements through execute, each in a transaction of its own. Reads go through query, which maps
 * rows to Brand objects. To clear the cache from scratch, call deleteAllBrand and then resetBrand;
 * after that, new auto ids can count up from the start again.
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

import cn.vallanor.smart.remote.db.bean.Brand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the brand table, the local cache of the brands of each device type.
 */
@SuppressWarnings("unchecked")
public final class BrandDao_Impl implements BrandDao {
  /**
   * Every adapter, shared statement and query in this class runs on this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  private final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBrand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBrandByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBrand;

  private final SharedSQLiteStatement __preparedStmtOfResetBrand;

  /**
   * Builds each adapter and shared statement once, so later calls reuse them.
   */
  public BrandDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      protected void bind(final @NonNull SupportSQLiteStatement statement,
          final @NonNull Brand entity) {
        bindBrand(statement, entity);
      }

      @Override
      protected @NonNull String createQuery() {
        // With OR ABORT, a clash on a key throws, and insertBrand rolls its transaction back. A
        // null id goes in as NULL, which leaves the key to the table.
        return "INSERT OR ABORT INTO `brand` (`id`,`brand_id`,`initial`,`cname`,`ename`,`pinyin`,`type_id`,`idx`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      protected void bind(final @NonNull SupportSQLiteStatement statement,
          final @NonNull Brand entity) {
        bindBrand(statement, entity);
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
        return "UPDATE OR ABORT `brand` SET `id` = ?,`brand_id` = ?,`initial` = ?,`cname` = ?,`ename` = ?,`pinyin` = ?,`type_id` = ?,`idx` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAllBrand = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // Has no WHERE clause, so every brand of every type is removed.
        final String _query = "DELETE FROM brand";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrandByType = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // Removes only the brands of one device type, which lets one type's brands be reloaded
        // while the others stay.
        final String _query = "DELETE FROM brand WHERE type_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrand = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // Matches the local id key, not brand_id.
        final String _query = "DELETE FROM brand WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetBrand = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        // sqlite_sequence keys its rows by the exact table name.
        final String _query = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME='brand'";
        return _query;
      }
    };
  }

  /**
   * Binds positions 1 to 8 in the column order of the INSERT and UPDATE statements.
   */
  private static void bindBrand(final SupportSQLiteStatement statement, final Brand entity) {
    // The id is nullable, so a missing id goes in as SQL NULL and not as 0.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    statement.bindLong(2, entity.getBrand_id());
    statement.bindString(3, entity.getInitial());
    statement.bindString(4, entity.getCname());
    statement.bindString(5, entity.getEname());
    statement.bindString(6, entity.getPinyin());
    statement.bindLong(7, entity.getType_id());
    statement.bindLong(8, entity.getIdx());
  }

  @Override
  public void insertBrand(final Brand brand) {
    // Room throws here if the thread is inside a suspending transaction, so this blocking write
    // cannot run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrand.insert(brand);
      // This line is reached only if insert did not throw. Otherwise endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBrand(final Brand brand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped; an id that matches no row goes by without notice.
      __updateAdapterOfBrand.handle(brand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Brand> getBrandList(final int type_id) {
    // ASC applies only to ename, but initial and pinyin sort ascending by default anyway. Example:
    // rows (B,"bo"), (A,"an"), (B,"ba") come back as A-an, B-ba, B-bo.
    final String _sql = "SELECT * FROM brand WHERE type_id = ? ORDER BY initial, pinyin, ename ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, type_id);
    return query(_statement);
  }

  @Override
  public Brand getBrand(final int brand_id, final int type_id) {
    final String _sql = "SELECT * FROM brand WHERE brand_id = ? AND type_id = ? LIMIT 1";
    // Two placeholders, bound in SQL order: brand_id at 1 and type_id at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, brand_id);
    _statement.bindLong(2, type_id);
    final List<Brand> _rows = query(_statement);
    // LIMIT 1 leaves at most one row; null means the brand is not cached for that type.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public int deleteAllBrand() {
    return execute(__preparedStmtOfDeleteAllBrand, null);
  }

  @Override
  public int deleteBrandByType(final int type_id) {
    // Returns how many brands of that type were removed; 0 when the type has none.
    return execute(__preparedStmtOfDeleteBrandByType, (long) type_id);
  }

  @Override
  public int deleteBrand(final int id) {
    return execute(__preparedStmtOfDeleteBrand, (long) id);
  }

  @Override
  public int getRowCount() {
    // count(*) counts every row, NULL id or not, and gives 0 on an empty table.
    final String _sql = "SELECT count(*) FROM brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The aggregate gives one row, so the 0 fallback covers only a cursor with no rows.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both the cursor and the query are freed in finally, even when the read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int resetBrand() {
    // The statement has no placeholder, so null skips the binding.
    return execute(__preparedStmtOfResetBrand, null);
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
   * Reads every row of the query into Brand objects, then releases the query.
   */
  private List<Brand> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, so the column order of SELECT * does not
      // matter. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
      final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
      final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Brand _item = new Brand();
        // getInt would read a NULL id as 0, so NULL is checked first and kept as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        _item.setBrand_id(_cursor.getInt(_cursorIndexOfBrandId));
        _item.setInitial(_cursor.getString(_cursorIndexOfInitial));
        _item.setCname(_cursor.getString(_cursorIndexOfCname));
        _item.setEname(_cursor.getString(_cursorIndexOfEname));
        _item.setPinyin(_cursor.getString(_cursorIndexOfPinyin));
        _item.setType_id(_cursor.getInt(_cursorIndexOfTypeId));
        _item.setIdx(_cursor.getInt(_cursorIndexOfIdx));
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
