/*
 * Implements the SQLite side of RemoteDatabase on the Room library: it defines six tables, checks
 * an existing file against that layout, and hands out one lazily built instance per DAO interface.
 * When Room builds the database it calls createOpenHelper, whose delegate creates the tables on a
 * fresh file, drops them on a destructive migration and validates them after an upgrade. onOpen
 * then stores the open database and starts the invalidation tracker, which watches the same six
 * table names. The DAO getters bind their objects to this instance, and clearAllTables empties
 * every table in one transaction before reclaiming space.
 */
package cn.vallanor.smart.remote.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.vallanor.smart.remote.db.dao.AppConfigDao;
import cn.vallanor.smart.remote.db.dao.AppConfigDao_Impl;
import cn.vallanor.smart.remote.db.dao.BTDeviceDao;
import cn.vallanor.smart.remote.db.dao.BTDeviceDao_Impl;
import cn.vallanor.smart.remote.db.dao.BrandDao;
import cn.vallanor.smart.remote.db.dao.BrandDao_Impl;
import cn.vallanor.smart.remote.db.dao.DeviceCateDao;
import cn.vallanor.smart.remote.db.dao.DeviceCateDao_Impl;
import cn.vallanor.smart.remote.db.dao.DeviceTypeDao;
import cn.vallanor.smart.remote.db.dao.DeviceTypeDao_Impl;
import cn.vallanor.smart.remote.db.dao.RemoteDao;
import cn.vallanor.smart.remote.db.dao.RemoteDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates for RemoteDatabase; it supplies the open helper,
 * the invalidation tracker, converter and migration metadata, and the six DAO implementations, all
 * bound to this one instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteDatabase_Impl extends RemoteDatabase {
  // Each DAO field stays null until its getter first runs; volatile makes a DAO that was published
  // under the lock visible to threads that read the field without locking.
  private volatile RemoteDao _remoteDao;

  private volatile AppConfigDao _appConfigDao;

  private volatile DeviceTypeDao _deviceTypeDao;

  private volatile BrandDao _brandDao;

  private volatile BTDeviceDao _bTDeviceDao;

  private volatile DeviceCateDao _deviceCateDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built for schema version 19; Room compares that with the version stored in
    // the file to decide whether to create, migrate or just open it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(19) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already holds some of the tables without
        // failing. apiIrData is the only column outside the id keys that may be null, which
        // onValidateSchema mirrors with a not-null flag of false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `device_type` INTEGER NOT NULL, `apiIrData` TEXT, `pinTop` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appconfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `force_bt` INTEGER NOT NULL, `force_api` INTEGER NOT NULL, `res_prefix` TEXT NOT NULL, `version` INTEGER NOT NULL, `show_ad` INTEGER NOT NULL, `force_update` INTEGER NOT NULL, `product_url` TEXT NOT NULL, `help_url` TEXT NOT NULL, `privacy_url` TEXT NOT NULL, `term_url` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_type_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `brand_id` INTEGER NOT NULL, `initial` TEXT NOT NULL, `cname` TEXT NOT NULL, `ename` TEXT NOT NULL, `pinyin` TEXT NOT NULL, `type_id` INTEGER NOT NULL, `idx` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `btdevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `mac` TEXT NOT NULL, `uuid_service` TEXT NOT NULL, `uuid_write` TEXT NOT NULL, `uuid_notify` TEXT NOT NULL, `default_device` INTEGER NOT NULL, `ir_device` INTEGER NOT NULL, `category` INTEGER NOT NULL, `keys` TEXT NOT NULL)");
        // Backticks quote every name, so columns such as `by` and `keys` are accepted as plain
        // identifiers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `service_uuid` TEXT NOT NULL, `write_uuid` TEXT NOT NULL, `notify_uuid` TEXT NOT NULL, `service_category` INTEGER NOT NULL, `keys` TEXT NOT NULL, `by` INTEGER NOT NULL, `name` TEXT NOT NULL)");
        // The master table holds the identity hash in a single fixed row; INSERT OR REPLACE
        // overwrites that row rather than adding one. The value must equal the first hash passed
        // to RoomOpenHelper below, or later opens will reject the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5841eac99e94e48fdf1a46c1df0eed3d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `remote`");
        _db.execSQL("DROP TABLE IF EXISTS `appconfig`");
        _db.execSQL("DROP TABLE IF EXISTS `device_type`");
        _db.execSQL("DROP TABLE IF EXISTS `brand`");
        _db.execSQL("DROP TABLE IF EXISTS `btdevice`");
        _db.execSQL("DROP TABLE IF EXISTS `device_category`");
        // mCallbacks is inherited and may be null, hence the guard; the index loop walks the list
        // in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, because both may query
        // through this database. internalInitInvalidationTracker prepares the tracking state that
        // lets observers learn which of the six tables changed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration steps and drops FTS content-sync triggers, so the steps can
        // alter tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRemote = new HashMap<String, TableInfo.Column>(5);
        // id is declared INTEGER PRIMARY KEY, which SQLite lets receive null to request a new
        // rowid. Its not-null flag is therefore false here, while position 1 marks it as the sole
        // key column.
        _columnsRemote.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemote.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemote.put("device_type", new TableInfo.Column("device_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemote.put("apiIrData", new TableInfo.Column("apiIrData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemote.put("pinTop", new TableInfo.Column("pinTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This table declares no foreign keys or indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemote = new TableInfo("remote", _columnsRemote, _foreignKeysRemote, _indicesRemote);
        final TableInfo _existingRemote = TableInfo.read(_db, "remote");
        if (!_infoRemote.equals(_existingRemote)) {
          return new RoomOpenHelper.ValidationResult(false, "remote(cn.vallanor.smart.remote.db.bean.Remote).\n"
                  + " Expected:\n" + _infoRemote + "\n"
                  + " Found:\n" + _existingRemote);
        }
        // appconfig follows the same pattern; the map capacity of 11 equals its column count.
        final HashMap<String, TableInfo.Column> _columnsAppconfig = new HashMap<String, TableInfo.Column>(11);
        _columnsAppconfig.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppconfig.put("force_bt", new TableInfo.Column("force_bt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppconfig.put("force_api", new TableInfo.Column("force_api", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppconfig.put("res_prefix", new TableInfo.Column("res_prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppconfig.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppconfig.put("show_ad", new TableInfo.Column("show_ad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppconfig.put("force_update", new TableInfo.Column("force_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppconfig.put("product_url", new TableInfo.Column("product_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppconfig.put("help_url", new TableInfo.Column("help_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppconfig.put("privacy_url", new TableInfo.Column("privacy_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppconfig.put("term_url", new TableInfo.Column("term_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppconfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppconfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppconfig = new TableInfo("appconfig", _columnsAppconfig, _foreignKeysAppconfig, _indicesAppconfig);
        final TableInfo _existingAppconfig = TableInfo.read(_db, "appconfig");
        if (!_infoAppconfig.equals(_existingAppconfig)) {
          return new RoomOpenHelper.ValidationResult(false, "appconfig(cn.vallanor.smart.remote.db.bean.AppConfig).\n"
                  + " Expected:\n" + _infoAppconfig + "\n"
                  + " Found:\n" + _existingAppconfig);
        }
        // device_type is checked only after remote and appconfig have matched.
        final HashMap<String, TableInfo.Column> _columnsDeviceType = new HashMap<String, TableInfo.Column>(4);
        _columnsDeviceType.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceType.put("device_type_id", new TableInfo.Column("device_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceType.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceType = new TableInfo("device_type", _columnsDeviceType, _foreignKeysDeviceType, _indicesDeviceType);
        final TableInfo _existingDeviceType = TableInfo.read(_db, "device_type");
        if (!_infoDeviceType.equals(_existingDeviceType)) {
          return new RoomOpenHelper.ValidationResult(false, "device_type(cn.vallanor.smart.remote.db.bean.DeviceType).\n"
                  + " Expected:\n" + _infoDeviceType + "\n"
                  + " Found:\n" + _existingDeviceType);
        }
        final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(8);
        _columnsBrand.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("initial", new TableInfo.Column("initial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("cname", new TableInfo.Column("cname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("ename", new TableInfo.Column("ename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("pinyin", new TableInfo.Column("pinyin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrand = new TableInfo("brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(_db, "brand");
        if (!_infoBrand.equals(_existingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "brand(cn.vallanor.smart.remote.db.bean.Brand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        final HashMap<String, TableInfo.Column> _columnsBtdevice = new HashMap<String, TableInfo.Column>(10);
        _columnsBtdevice.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtdevice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtdevice.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtdevice.put("uuid_service", new TableInfo.Column("uuid_service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtdevice.put("uuid_write", new TableInfo.Column("uuid_write", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtdevice.put("uuid_notify", new TableInfo.Column("uuid_notify", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtdevice.put("default_device", new TableInfo.Column("default_device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtdevice.put("ir_device", new TableInfo.Column("ir_device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtdevice.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtdevice.put("keys", new TableInfo.Column("keys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBtdevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBtdevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBtdevice = new TableInfo("btdevice", _columnsBtdevice, _foreignKeysBtdevice, _indicesBtdevice);
        final TableInfo _existingBtdevice = TableInfo.read(_db, "btdevice");
        if (!_infoBtdevice.equals(_existingBtdevice)) {
          return new RoomOpenHelper.ValidationResult(false, "btdevice(cn.vallanor.smart.remote.db.bean.BTDevice).\n"
                  + " Expected:\n" + _infoBtdevice + "\n"
                  + " Found:\n" + _existingBtdevice);
        }
        // device_category is checked last; its error text names DeviceCate as the entity class, a
        // different name from the table.
        final HashMap<String, TableInfo.Column> _columnsDeviceCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsDeviceCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCategory.put("service_uuid", new TableInfo.Column("service_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCategory.put("write_uuid", new TableInfo.Column("write_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCategory.put("notify_uuid", new TableInfo.Column("notify_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCategory.put("service_category", new TableInfo.Column("service_category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCategory.put("keys", new TableInfo.Column("keys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCategory.put("by", new TableInfo.Column("by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceCategory = new TableInfo("device_category", _columnsDeviceCategory, _foreignKeysDeviceCategory, _indicesDeviceCategory);
        final TableInfo _existingDeviceCategory = TableInfo.read(_db, "device_category");
        if (!_infoDeviceCategory.equals(_existingDeviceCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "device_category(cn.vallanor.smart.remote.db.bean.DeviceCate).\n"
                  + " Expected:\n" + _infoDeviceCategory + "\n"
                  + " Found:\n" + _existingDeviceCategory);
        }
        // Reached only when all six tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5841eac99e94e48fdf1a46c1df0eed3d", "cbe76c26a7678e428d86fccb287cd79d");
    // The helper configuration takes the context and file name from Room's configuration, plus the
    // callback above. The configured factory then builds the helper, so the callback's hooks fire
    // when the database is first opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty. The six names given must
    // match the table names created above, or change notifications will not reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "remote","appconfig","device_type","brand","btdevice","device_category");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `remote`");
      _db.execSQL("DELETE FROM `appconfig`");
      _db.execSQL("DELETE FROM `device_type`");
      _db.execSQL("DELETE FROM `brand`");
      _db.execSQL("DELETE FROM `btdevice`");
      _db.execSQL("DELETE FROM `device_category`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The cursor is closed at once; only the side effect of the checkpoint is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped when the caller was already
      // inside an outer transaction that endTransaction above left open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RemoteDao.class, RemoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceTypeDao.class, DeviceTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BTDeviceDao.class, BTDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceCateDao.class, DeviceCateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because the schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are produced, so moving an older file to version 19 relies on migrations
    // or fallback settings given on the configuration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RemoteDao getRemoteDao() {
    // Double-checked lazy creation: the unlocked read returns an existing DAO cheaply, and the
    // locked re-check stops two threads that both saw null from creating two instances.
    if (_remoteDao != null) {
      return _remoteDao;
    } else {
      // All six getters lock on this, so they share one monitor, and concurrent first calls to
      // different getters wait on each other.
      synchronized(this) {
        if(_remoteDao == null) {
          _remoteDao = new RemoteDao_Impl(this);
        }
        return _remoteDao;
      }
    }
  }

  @Override
  public AppConfigDao getAppConfigDao() {
    // The same lazy pattern, applied to the appconfig DAO field.
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  @Override
  public DeviceTypeDao getDeviceTypeDao() {
    if (_deviceTypeDao != null) {
      return _deviceTypeDao;
    } else {
      synchronized(this) {
        if(_deviceTypeDao == null) {
          _deviceTypeDao = new DeviceTypeDao_Impl(this);
        }
        return _deviceTypeDao;
      }
    }
  }

  @Override
  public BrandDao getBrandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  @Override
  public BTDeviceDao getBTDeviceDao() {
    // The field name keeps the lowercase b prefix, so any reflective or textual lookup must use it
    // exactly as written.
    if (_bTDeviceDao != null) {
      return _bTDeviceDao;
    } else {
      synchronized(this) {
        if(_bTDeviceDao == null) {
          _bTDeviceDao = new BTDeviceDao_Impl(this);
        }
        return _bTDeviceDao;
      }
    }
  }

  @Override
  public DeviceCateDao getDeviceCateDao() {
    // Last of the six getters; once its field is set, every later call returns the same instance
    // without locking.
    if (_deviceCateDao != null) {
      return _deviceCateDao;
    } else {
      synchronized(this) {
        if(_deviceCateDao == null) {
          _deviceCateDao = new DeviceCateDao_Impl(this);
        }
        return _deviceCateDao;
      }
    }
  }
}
