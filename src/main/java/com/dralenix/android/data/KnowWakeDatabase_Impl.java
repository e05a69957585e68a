/*
 * Defines the SQLite schema of seven tables, then opens, checks and clears that database and hands
 * out its single POIsDAO. createOpenHelper wraps a RoomOpenHelper delegate whose hooks create or
 * drop the tables, record the identity hash, run registered callbacks and, on open, set up the
 * invalidation tracker. onValidateSchema rebuilds the expected layout of each table and compares
 * it, table by table, with what the database file holds. The seven table names recur in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so these lists have to stay in step.
 */
package com.dralenix.android.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class. The Room base class calls createOpenHelper and
 * createInvalidationTracker while it is being set up. Callers reach rows through poIsDAO, or empty
 * every table at once through clearAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KnowWakeDatabase_Impl extends KnowWakeDatabase {
  // Lazily built DAO shared by every caller of poIsDAO. It is volatile so that a thread reading it
  // outside the lock in poIsDAO sees a fully constructed object.
  private volatile POIsDAO _pOIsDAO;

  // Builds the SupportSQLiteOpenHelper that opens the file. The RoomOpenHelper callback built here
  // holds the schema hooks, and the factory from the configuration combines them with the context
  // and file name to produce the helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 28 is the schema version, which RoomOpenHelper compares with the version stored in the file
    // to decide whether to create, migrate or just open. Of the two hashes passed after the
    // delegate, the first must equal the one written into room_master_table by createAllTables;
    // the second is the legacy hash RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(28) {
      // Runs on a fresh database. Each statement uses IF NOT EXISTS, so an existing table with the
      // same name is left untouched instead of raising an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // KWPOI has 63 columns keyed by a caller-supplied TEXT id. Only id, latitude, longitude,
        // favorite, subscription_status, reviewCount and isFuel are NOT NULL. Any column added,
        // removed or retyped here must also change in the KWPOI block of onValidateSchema, or
        // validation after a migration reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KWPOI` (`id` TEXT NOT NULL, `category` TEXT, `categoryId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT, `type` TEXT, `typeList` TEXT, `depth` TEXT, `fuel` TEXT, `phone` TEXT, `ramps` TEXT, `restrooms` TEXT, `state` TEXT, `structure` TEXT, `website` TEXT, `favorite` INTEGER NOT NULL, `bridge_type` TEXT, `bridge_height` TEXT, `bridge_vhf` TEXT, `bridge_schedule` TEXT, `bridge_notes` TEXT, `business_ads` TEXT, `fuel_price1` TEXT, `fuel_price2` TEXT, `fuel_price3` TEXT, `fuel_price_type1` TEXT, `fuel_price_type2` TEXT, `fuel_price_type3` TEXT, `business_claim` TEXT, `business_facebook` TEXT, `business_insta` TEXT, `business_twitter` TEXT, `business_youtube` TEXT, `business_logo` TEXT, `business_logo_pin` TEXT, `features` TEXT, `lazy_location_img` TEXT, `lazy_location_button` TEXT, `lazy_location_credit` TEXT, `lazy_location_blog_url` TEXT, `subscription_status` INTEGER NOT NULL, `vhf_channel` TEXT, `ads_img` TEXT, `btnName` TEXT, `btnLink` TEXT, `amenities` TEXT, `certifications` TEXT, `services` TEXT, `menu_link` TEXT, `business_hours` TEXT, `fuel_prices_updated` TEXT, `ramp_prices_updated` TEXT, `boat_ramp_fees` TEXT, `boat_ramp_fees_type` TEXT, `fuel_type_measurement1` TEXT, `fuel_type_measurement2` TEXT, `fuel_type_measurement3` TEXT, `reviewCount` INTEGER NOT NULL, `isFuel` INTEGER NOT NULL, `fuel_icon` TEXT, `dataTitles` TEXT, `dataValues` TEXT, PRIMARY KEY(`id`))");
        // HistoryPOI repeats the location columns of KWPOI and adds searchedOn as a NOT NULL
        // INTEGER. Because id is the primary key, a second row with the same id violates it unless
        // the insert replaces or ignores conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryPOI` (`id` TEXT NOT NULL, `category` TEXT, `categoryId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT, `searchedOn` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other tables, ChannelMarker is keyed by an INTEGER channelId that SQLite
        // assigns itself. With AUTOINCREMENT, ids of deleted rows are never reused, and SQLite
        // keeps the last issued value in its sqlite_sequence table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelMarker` (`channelId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `district` INTEGER NOT NULL, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `night_or_day` TEXT, `structure` TEXT, `characteristic` TEXT, `height` INTEGER NOT NULL, `range` INTEGER NOT NULL, `location` TEXT, `remarks` TEXT, `symbol` TEXT, `symbol_pin` TEXT)");
        // CSCategory, POICategory and CSSubCategory use an upper-case ID key and store every other
        // value, flags and sort order included, as nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CSCategory` (`ID` TEXT NOT NULL, `Name` TEXT, `image` TEXT, `call_911` TEXT, `call_uscg` TEXT, `issues` TEXT, `hazard_time_limits` TEXT, `cs_logo` TEXT, `cs_pin` TEXT, `cs_uber_pin` TEXT, `heading` TEXT, `sub_heading` TEXT, PRIMARY KEY(`ID`))");
        // sort_order and the is* flags have TEXT affinity, so sorting on sort_order compares
        // strings: '10' sorts before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `POICategory` (`ID` TEXT NOT NULL, `Name` TEXT, `sub_id` TEXT, `sort_order` TEXT, `isReview` TEXT, `isSubCat` TEXT, `isClaim` TEXT, `details_icon` TEXT, `pin_icon` TEXT, `pin_icon_locations` TEXT, `poi_logo` TEXT, `form_fields` TEXT, PRIMARY KEY(`ID`))");
        // Holds both a Category and a category_id column. No foreign key ties category_id to
        // CSCategory, so rows naming a missing category are not rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CSSubCategory` (`ID` TEXT NOT NULL, `Category` TEXT, `category_id` TEXT, `Sub_Category` TEXT, `cs_logo` TEXT, `cs_pin` TEXT, PRIMARY KEY(`ID`))");
        // WxStation uses lat and lng where the other tables use latitude and longitude, so queries
        // must use these exact names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WxStation` (`id` TEXT NOT NULL, `name` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `source` TEXT, `pin_icon` TEXT, `location` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is Room's bookkeeping table. It is left out of dropAllTables, the
        // invalidation tracker and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in one fixed row, and INSERT OR REPLACE overwrites it on a
        // rerun. On later opens RoomOpenHelper compares this stored value with the first hash
        // given to its constructor and refuses to open the database if they differ.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '320ce727c7bb18c10b300fae4bb25822')");
      }

      // RoomOpenHelper calls this when no migration path exists and destructive migration is
      // allowed, then recreates the tables with createAllTables, so all rows in the seven tables
      // are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `KWPOI`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryPOI`");
        _db.execSQL("DROP TABLE IF EXISTS `ChannelMarker`");
        _db.execSQL("DROP TABLE IF EXISTS `CSCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `POICategory`");
        _db.execSQL("DROP TABLE IF EXISTS `CSSubCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `WxStation`");
        // Registered callbacks are told only after every table is gone. The null check covers a
        // database built with no callbacks list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand new database, so callbacks can seed rows into tables
      // that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open connection on the base class so later work goes through it. The
        // invalidation tracker is then set up on this same connection before any callback runs, so
        // it is ready when a callback touches the tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes the triggers Room uses to keep FTS tables in sync, so
      // migrations can alter tables freely. All seven tables here are plain tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // For each table in turn, builds the expected columns, foreign keys and indices and reads
      // the actual ones with TableInfo.read. It returns a failure naming the first table that
      // differs, with both descriptions in the message, and returns success only when all seven
      // match. RoomOpenHelper checks this after migrations, so a migration that leaves a column
      // typed, nullable or keyed differently is caught here.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 63 equals the column count. Each Column takes the name, declared type, NOT NULL
        // flag, position in the primary key (0 when not part of it) and default value. For
        // example, id is TEXT, NOT NULL, position 1, and no column in this method declares a
        // default.
        final HashMap<String, TableInfo.Column> _columnsKWPOI = new HashMap<String, TableInfo.Column>(63);
        _columnsKWPOI.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("typeList", new TableInfo.Column("typeList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("depth", new TableInfo.Column("depth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("fuel", new TableInfo.Column("fuel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("ramps", new TableInfo.Column("ramps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("restrooms", new TableInfo.Column("restrooms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("structure", new TableInfo.Column("structure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("bridge_type", new TableInfo.Column("bridge_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("bridge_height", new TableInfo.Column("bridge_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("bridge_vhf", new TableInfo.Column("bridge_vhf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("bridge_schedule", new TableInfo.Column("bridge_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("bridge_notes", new TableInfo.Column("bridge_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("business_ads", new TableInfo.Column("business_ads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("fuel_price1", new TableInfo.Column("fuel_price1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("fuel_price2", new TableInfo.Column("fuel_price2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("fuel_price3", new TableInfo.Column("fuel_price3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("fuel_price_type1", new TableInfo.Column("fuel_price_type1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("fuel_price_type2", new TableInfo.Column("fuel_price_type2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("fuel_price_type3", new TableInfo.Column("fuel_price_type3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("business_claim", new TableInfo.Column("business_claim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("business_facebook", new TableInfo.Column("business_facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("business_insta", new TableInfo.Column("business_insta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("business_twitter", new TableInfo.Column("business_twitter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("business_youtube", new TableInfo.Column("business_youtube", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("business_logo", new TableInfo.Column("business_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("business_logo_pin", new TableInfo.Column("business_logo_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("lazy_location_img", new TableInfo.Column("lazy_location_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("lazy_location_button", new TableInfo.Column("lazy_location_button", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("lazy_location_credit", new TableInfo.Column("lazy_location_credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("lazy_location_blog_url", new TableInfo.Column("lazy_location_blog_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("subscription_status", new TableInfo.Column("subscription_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("vhf_channel", new TableInfo.Column("vhf_channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("ads_img", new TableInfo.Column("ads_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("btnName", new TableInfo.Column("btnName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("btnLink", new TableInfo.Column("btnLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("amenities", new TableInfo.Column("amenities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("certifications", new TableInfo.Column("certifications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("menu_link", new TableInfo.Column("menu_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("business_hours", new TableInfo.Column("business_hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("fuel_prices_updated", new TableInfo.Column("fuel_prices_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("ramp_prices_updated", new TableInfo.Column("ramp_prices_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("boat_ramp_fees", new TableInfo.Column("boat_ramp_fees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("boat_ramp_fees_type", new TableInfo.Column("boat_ramp_fees_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("fuel_type_measurement1", new TableInfo.Column("fuel_type_measurement1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("fuel_type_measurement2", new TableInfo.Column("fuel_type_measurement2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("fuel_type_measurement3", new TableInfo.Column("fuel_type_measurement3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("reviewCount", new TableInfo.Column("reviewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("isFuel", new TableInfo.Column("isFuel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("fuel_icon", new TableInfo.Column("fuel_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("dataTitles", new TableInfo.Column("dataTitles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKWPOI.put("dataValues", new TableInfo.Column("dataValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, matching the KWPOI CREATE statement, which has no REFERENCES clause
        // and no separate indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysKWPOI = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKWPOI = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKWPOI = new TableInfo("KWPOI", _columnsKWPOI, _foreignKeysKWPOI, _indicesKWPOI);
        // Reads the live table's layout from SQLite. If KWPOI is absent, the result has no columns
        // and the comparison below fails.
        final TableInfo _existingKWPOI = TableInfo.read(_db, "KWPOI");
        if (!_infoKWPOI.equals(_existingKWPOI)) {
          // Returning here skips the remaining checks. Only the first mismatch is reported, in the
          // order KWPOI, HistoryPOI, ChannelMarker, CSCategory, POICategory, CSSubCategory,
          // WxStation.
          return new RoomOpenHelper.ValidationResult(false, "KWPOI(com.dralenix.android.data.KWPOI).\n"
                  + " Expected:\n" + _infoKWPOI + "\n"
                  + " Found:\n" + _existingKWPOI);
        }
        // Capacity 7 equals the column count. id is the only primary-key column, at position 1,
        // and searchedOn is expected as a NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsHistoryPOI = new HashMap<String, TableInfo.Column>(7);
        _columnsHistoryPOI.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryPOI.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryPOI.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryPOI.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryPOI.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryPOI.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryPOI.put("searchedOn", new TableInfo.Column("searchedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryPOI = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryPOI = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryPOI = new TableInfo("HistoryPOI", _columnsHistoryPOI, _foreignKeysHistoryPOI, _indicesHistoryPOI);
        final TableInfo _existingHistoryPOI = TableInfo.read(_db, "HistoryPOI");
        if (!_infoHistoryPOI.equals(_existingHistoryPOI)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryPOI(com.dralenix.android.data.HistoryPOI).\n"
                  + " Expected:\n" + _infoHistoryPOI + "\n"
                  + " Found:\n" + _existingHistoryPOI);
        }
        // channelId is checked only as INTEGER, NOT NULL and primary-key position 1. AUTOINCREMENT
        // is not among the compared properties, so a table declared without it would still pass.
        final HashMap<String, TableInfo.Column> _columnsChannelMarker = new HashMap<String, TableInfo.Column>(14);
        _columnsChannelMarker.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("district", new TableInfo.Column("district", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("night_or_day", new TableInfo.Column("night_or_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("structure", new TableInfo.Column("structure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("characteristic", new TableInfo.Column("characteristic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("range", new TableInfo.Column("range", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMarker.put("symbol_pin", new TableInfo.Column("symbol_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelMarker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelMarker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelMarker = new TableInfo("ChannelMarker", _columnsChannelMarker, _foreignKeysChannelMarker, _indicesChannelMarker);
        final TableInfo _existingChannelMarker = TableInfo.read(_db, "ChannelMarker");
        if (!_infoChannelMarker.equals(_existingChannelMarker)) {
          return new RoomOpenHelper.ValidationResult(false, "ChannelMarker(com.dralenix.android.data.ChannelMarker).\n"
                  + " Expected:\n" + _infoChannelMarker + "\n"
                  + " Found:\n" + _existingChannelMarker);
        }
        // Twelve columns, all nullable TEXT except the ID key. The map keys and column names must
        // be spelled exactly as in the CSCategory CREATE statement, including the mixed-case Name.
        final HashMap<String, TableInfo.Column> _columnsCSCategory = new HashMap<String, TableInfo.Column>(12);
        _columnsCSCategory.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSCategory.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSCategory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSCategory.put("call_911", new TableInfo.Column("call_911", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSCategory.put("call_uscg", new TableInfo.Column("call_uscg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSCategory.put("issues", new TableInfo.Column("issues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSCategory.put("hazard_time_limits", new TableInfo.Column("hazard_time_limits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSCategory.put("cs_logo", new TableInfo.Column("cs_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSCategory.put("cs_pin", new TableInfo.Column("cs_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSCategory.put("cs_uber_pin", new TableInfo.Column("cs_uber_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSCategory.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSCategory.put("sub_heading", new TableInfo.Column("sub_heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCSCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCSCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCSCategory = new TableInfo("CSCategory", _columnsCSCategory, _foreignKeysCSCategory, _indicesCSCategory);
        final TableInfo _existingCSCategory = TableInfo.read(_db, "CSCategory");
        if (!_infoCSCategory.equals(_existingCSCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "CSCategory(com.dralenix.android.data.CSCategory).\n"
                  + " Expected:\n" + _infoCSCategory + "\n"
                  + " Found:\n" + _existingCSCategory);
        }
        // Same shape as CSCategory: twelve columns with ID at primary-key position 1. The two
        // checks are independent, so a change to one table's columns needs its own block updated.
        final HashMap<String, TableInfo.Column> _columnsPOICategory = new HashMap<String, TableInfo.Column>(12);
        _columnsPOICategory.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOICategory.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOICategory.put("sub_id", new TableInfo.Column("sub_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOICategory.put("sort_order", new TableInfo.Column("sort_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOICategory.put("isReview", new TableInfo.Column("isReview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOICategory.put("isSubCat", new TableInfo.Column("isSubCat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOICategory.put("isClaim", new TableInfo.Column("isClaim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOICategory.put("details_icon", new TableInfo.Column("details_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOICategory.put("pin_icon", new TableInfo.Column("pin_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOICategory.put("pin_icon_locations", new TableInfo.Column("pin_icon_locations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOICategory.put("poi_logo", new TableInfo.Column("poi_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOICategory.put("form_fields", new TableInfo.Column("form_fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPOICategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPOICategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPOICategory = new TableInfo("POICategory", _columnsPOICategory, _foreignKeysPOICategory, _indicesPOICategory);
        final TableInfo _existingPOICategory = TableInfo.read(_db, "POICategory");
        if (!_infoPOICategory.equals(_existingPOICategory)) {
          return new RoomOpenHelper.ValidationResult(false, "POICategory(com.dralenix.android.data.POICategory).\n"
                  + " Expected:\n" + _infoPOICategory + "\n"
                  + " Found:\n" + _existingPOICategory);
        }
        // Six columns. Category and category_id are both nullable TEXT, and with no foreign key
        // declared the expected foreign-key set stays empty.
        final HashMap<String, TableInfo.Column> _columnsCSSubCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsCSSubCategory.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSSubCategory.put("Category", new TableInfo.Column("Category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSSubCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSSubCategory.put("Sub_Category", new TableInfo.Column("Sub_Category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSSubCategory.put("cs_logo", new TableInfo.Column("cs_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCSSubCategory.put("cs_pin", new TableInfo.Column("cs_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCSSubCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCSSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCSSubCategory = new TableInfo("CSSubCategory", _columnsCSSubCategory, _foreignKeysCSSubCategory, _indicesCSSubCategory);
        final TableInfo _existingCSSubCategory = TableInfo.read(_db, "CSSubCategory");
        if (!_infoCSSubCategory.equals(_existingCSSubCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "CSSubCategory(com.dralenix.android.data.CSSubCategory).\n"
                  + " Expected:\n" + _infoCSSubCategory + "\n"
                  + " Found:\n" + _existingCSSubCategory);
        }
        // Here the NOT NULL REAL coordinates are lat and lng, matching the WxStation CREATE
        // statement rather than the latitude and longitude names of the other tables.
        final HashMap<String, TableInfo.Column> _columnsWxStation = new HashMap<String, TableInfo.Column>(7);
        _columnsWxStation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWxStation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWxStation.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWxStation.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWxStation.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWxStation.put("pin_icon", new TableInfo.Column("pin_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWxStation.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWxStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWxStation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWxStation = new TableInfo("WxStation", _columnsWxStation, _foreignKeysWxStation, _indicesWxStation);
        final TableInfo _existingWxStation = TableInfo.read(_db, "WxStation");
        if (!_infoWxStation.equals(_existingWxStation)) {
          return new RoomOpenHelper.ValidationResult(false, "WxStation(com.dralenix.android.data.WxStation).\n"
                  + " Expected:\n" + _infoWxStation + "\n"
                  + " Found:\n" + _existingWxStation);
        }
        // Reached only when every one of the seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after a migration for this schema, which has no views or FTS tables to
      // rebuild.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "320ce727c7bb18c10b300fae4bb25822", "2d09df0272ef2fd95c074a7b266af0fd");
    // The configuration carries the context, the file name from the builder (null gives an
    // in-memory database) and the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Opening waits until a readable or writable database is first requested, and that is when the
    // RoomOpenHelper callbacks run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the same seven tables, so observers of query results hear when any of them
  // changes. The empty maps mean there are no FTS shadow tables and no views to map back to base
  // tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "KWPOI","HistoryPOI","ChannelMarker","CSCategory","POICategory","CSSubCategory","WxStation");
  }

  // Deletes every row from the seven tables inside one transaction and keeps the tables
  // themselves. assertNotMainThread throws when called on the main thread unless main-thread
  // queries were allowed, since this blocks on disk work.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class so the invalidation tracker syncs before it
      // starts and learns of the changes when it ends.
      super.beginTransaction();
      // A plain DELETE leaves ChannelMarker's sqlite_sequence entry in place. New markers keep
      // numbering after the highest id ever issued instead of restarting at 1.
      _db.execSQL("DELETE FROM `KWPOI`");
      _db.execSQL("DELETE FROM `HistoryPOI`");
      _db.execSQL("DELETE FROM `ChannelMarker`");
      _db.execSQL("DELETE FROM `CSCategory`");
      _db.execSQL("DELETE FROM `POICategory`");
      _db.execSQL("DELETE FROM `CSSubCategory`");
      _db.execSQL("DELETE FROM `WxStation`");
      // Without this mark endTransaction rolls back all seven deletes, so either every table is
      // emptied or none is.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed before the cleanup
      // steps below.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the freed pages are in the main file before
      // VACUUM. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection. Otherwise VACUUM rebuilds the file to release the freed
      // space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Uses double-checked locking. The unsynchronized read serves the common case, and the second
  // check inside the lock stops two racing threads from each building a POIsDAO_Impl, so every
  // caller gets the same instance bound to this database.
  @Override
  public POIsDAO poIsDAO() {
    if (_pOIsDAO != null) {
      return _pOIsDAO;
    } else {
      synchronized(this) {
        if(_pOIsDAO == null) {
          _pOIsDAO = new POIsDAO_Impl(this);
        }
        return _pOIsDAO;
      }
    }
  }
}
