/*
 * Implements POIsDAO on a Room database for seven tables: KWPOI, HistoryPOI, ChannelMarker,
 * WxStation, CSCategory, CSSubCategory and POICategory. Writes go through insertion, deletion,
 * update and delete-all statement holders that the constructor builds once and the write methods
 * reuse. Each write runs in its own transaction on the shared __db, and the commit happens only
 * after the statement returns, so a failure part-way through a batch undoes the whole batch. Reads
 * return LiveData: each binds its arguments once, then hands a query callable to the invalidation
 * tracker, which runs it again after any write to the table it names.
 */
package com.dralenix.android.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is a final statement holder bound to __db. The read methods keep no state in this
 * object; each one captures its bound query inside the LiveData it returns. One instance can
 * therefore serve every caller of the database, with each write method opening and closing its own
 * transaction.
 */
public final class POIsDAO_Impl implements POIsDAO {
  /**
   * This database backs every adapter, shared statement and query below. It also supplies the
   * transaction calls that wrap each write and the invalidation tracker that re-runs the LiveData
   * reads after a write.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-replace writer for KWPOI rows, shared by insert(KWPOI) and insertAll. A shared
   * statement hands out its one compiled statement when no other caller holds it, so repeated
   * inserts reuse it.
   */
  private final EntityInsertionAdapter<KWPOI> __insertionAdapterOfKWPOI;

  /**
   * Insert-or-replace writer for HistoryPOI rows. Only insertHistory uses it.
   */
  private final EntityInsertionAdapter<HistoryPOI> __insertionAdapterOfHistoryPOI;

  /**
   * Writer for ChannelMarker rows. Unlike the other writers it uses OR ABORT, so a key clash
   * throws instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter<ChannelMarker> __insertionAdapterOfChannelMarker;

  /**
   * WxStation writer. Both the array overload of insert and insertStations use it, so both get the
   * same replace-on-clash behaviour.
   */
  private final EntityInsertionAdapter<WxStation> __insertionAdapterOfWxStation;

  /**
   * CSCategory writer, used by insertCategories to store a list in one transaction.
   */
  private final EntityInsertionAdapter<CSCategory> __insertionAdapterOfCSCategory;

  /**
   * CSSubCategory writer, used by insertCSSubCategories.
   */
  private final EntityInsertionAdapter<CSSubCategory> __insertionAdapterOfCSSubCategory;

  /**
   * POICategory writer, used by insertPOICategories.
   */
  private final EntityInsertionAdapter<POICategory> __insertionAdapterOfPOICategory;

  /**
   * Deletes one KWPOI by its id alone. The other fields of the object passed to delete are never
   * read.
   */
  private final EntityDeletionOrUpdateAdapter<KWPOI> __deletionAdapterOfKWPOI;

  /**
   * Rewrites every column of the KWPOI row whose id matches. Used by update.
   */
  private final EntityDeletionOrUpdateAdapter<KWPOI> __updateAdapterOfKWPOI;

  /**
   * DELETE with no WHERE on kwpoi. This statement and the five after it take no parameters, so
   * each can reuse one compiled copy across calls without rebinding.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPOIs;

  /**
   * Empties wxstation when deleteAllWxStations runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWxStations;

  /**
   * Empties channelmarker when deleteAllChannelMarkers runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChannelMarkers;

  /**
   * Empties poicategory when deleteAllPOICategories runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPOICategories;

  /**
   * Empties cscategory. It does not touch cssubcategory, which has its own statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCSCategories;

  /**
   * Empties cssubcategory when deleteAllCSSubCategories runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCSSubCategories;

  /**
   * Only creates the holders; building this object does not open a transaction or run any SQL. The
   * shared-statement base class takes the text returned by each createQuery and compiles it the
   * first time that statement is acquired.
   */
  public POIsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE: when a new row clashes with a stored one on a primary or unique key, SQLite
    // deletes the stored row and then inserts the new one. Inserting a KWPOI that clashes on a key
    // therefore replaces the whole stored row, favorite column included. Fields are not merged.
    this.__insertionAdapterOfKWPOI = new EntityInsertionAdapter<KWPOI>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder list both have 63 entries. bind fills parameter N
        // from the Nth column here. Adding, removing or reordering a column means changing this
        // list, the placeholder count, the bind positions, the update statement and every reader,
        // all together.
        return "INSERT OR REPLACE INTO `KWPOI` (`id`,`category`,`categoryId`,`latitude`,`longitude`,`name`,`type`,`typeList`,`depth`,`fuel`,`phone`,`ramps`,`restrooms`,`state`,`structure`,`website`,`favorite`,`bridge_type`,`bridge_height`,`bridge_vhf`,`bridge_schedule`,`bridge_notes`,`business_ads`,`fuel_price1`,`fuel_price2`,`fuel_price3`,`fuel_price_type1`,`fuel_price_type2`,`fuel_price_type3`,`business_claim`,`business_facebook`,`business_insta`,`business_twitter`,`business_youtube`,`business_logo`,`business_logo_pin`,`features`,`lazy_location_img`,`lazy_location_button`,`lazy_location_credit`,`lazy_location_blog_url`,`subscription_status`,`vhf_channel`,`ads_img`,`btnName`,`btnLink`,`amenities`,`certifications`,`services`,`menu_link`,`business_hours`,`fuel_prices_updated`,`ramp_prices_updated`,`boat_ramp_fees`,`boat_ramp_fees_type`,`fuel_type_measurement1`,`fuel_type_measurement2`,`fuel_type_measurement3`,`reviewCount`,`isFuel`,`fuel_icon`,`dataTitles`,`dataValues`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KWPOI value) {
        // The id sent here is the value that the OR REPLACE conflict check uses. A null id binds
        // NULL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.category == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.category);
        }
        if (value.categoryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.categoryId);
        }
        // latitude and longitude are primitive doubles, so they can never bind as NULL. A
        // coordinate that was never set is stored as 0.0.
        stmt.bindDouble(4, value.latitude);
        stmt.bindDouble(5, value.longitude);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        if (value.type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.type);
        }
        if (value.typeList == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.typeList);
        }
        if (value.depth == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.depth);
        }
        if (value.fuel == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fuel);
        }
        if (value.phone == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.phone);
        }
        if (value.ramps == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ramps);
        }
        if (value.restrooms == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.restrooms);
        }
        if (value.state == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.state);
        }
        if (value.structure == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.structure);
        }
        if (value.website == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.website);
        }
        // SQLite has no boolean type, so favorite is stored as an integer: true becomes 1 and
        // false becomes 0. The readers turn any non-zero value back into true. loadFavoritPOIs
        // selects rows where favorite = 1, which relies on this writer storing only 0 or 1.
        final int _tmp;
        _tmp = value.favorite ? 1 : 0;
        stmt.bindLong(17, _tmp);
        if (value.bridge_type == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.bridge_type);
        }
        if (value.bridge_height == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.bridge_height);
        }
        if (value.bridge_vhf == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.bridge_vhf);
        }
        if (value.bridge_schedule == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.bridge_schedule);
        }
        if (value.bridge_notes == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.bridge_notes);
        }
        if (value.business_ads == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.business_ads);
        }
        if (value.fuel_price1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.fuel_price1);
        }
        if (value.fuel_price2 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.fuel_price2);
        }
        if (value.fuel_price3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.fuel_price3);
        }
        if (value.fuel_price_type1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.fuel_price_type1);
        }
        if (value.fuel_price_type2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.fuel_price_type2);
        }
        if (value.fuel_price_type3 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.fuel_price_type3);
        }
        if (value.business_claim == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.business_claim);
        }
        if (value.business_facebook == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.business_facebook);
        }
        if (value.business_insta == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.business_insta);
        }
        if (value.business_twitter == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.business_twitter);
        }
        if (value.business_youtube == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.business_youtube);
        }
        // From business_logo on, several columns are read through getters instead of fields. The
        // readers below call the matching setters, so KWPOI must keep a getter and setter pair for
        // each of these names.
        if (value.getBusiness_logo() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBusiness_logo());
        }
        if (value.getBusiness_logo_pin() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBusiness_logo_pin());
        }
        if (value.features == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.features);
        }
        if (value.lazy_location_img == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.lazy_location_img);
        }
        if (value.lazy_location_button == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.lazy_location_button);
        }
        if (value.lazy_location_credit == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.lazy_location_credit);
        }
        if (value.lazy_location_blog_url == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.lazy_location_blog_url);
        }
        // subscription_status comes from a primitive, so it is bound as a number and never as
        // NULL. The readers take it back with getInt.
        stmt.bindLong(42, value.subscription_status);
        if (value.vhf_channel == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.vhf_channel);
        }
        if (value.ads_img == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.ads_img);
        }
        if (value.btnName == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.btnName);
        }
        if (value.btnLink == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.btnLink);
        }
        if (value.amenities == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.amenities);
        }
        if (value.certifications == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.certifications);
        }
        if (value.services == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.services);
        }
        if (value.menu_link == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.menu_link);
        }
        if (value.getBusiness_hours() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getBusiness_hours());
        }
        if (value.getFuel_prices_updated() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getFuel_prices_updated());
        }
        if (value.getRamp_prices_updated() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getRamp_prices_updated());
        }
        if (value.getBoat_ramp_fees() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getBoat_ramp_fees());
        }
        if (value.getBoat_ramp_fees_type() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getBoat_ramp_fees_type());
        }
        if (value.getFuel_type_measurement1() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getFuel_type_measurement1());
        }
        if (value.getFuel_type_measurement2() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getFuel_type_measurement2());
        }
        if (value.getFuel_type_measurement3() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getFuel_type_measurement3());
        }
        // reviewCount and isFuel come from primitive getters. They are always bound as numbers, 0
        // when unset, and never as NULL.
        stmt.bindLong(59, value.getReviewCount());
        stmt.bindLong(60, value.getIsFuel());
        if (value.getFuel_icon() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getFuel_icon());
        }
        if (value.getDataTitles() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getDataTitles());
        }
        if (value.getDataValues() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getDataValues());
        }
      }
    };
    // OR REPLACE: saving an entry that clashes on a key with a stored one overwrites it. The
    // stored searchedOn then becomes the new value, and getHistory, which sorts on searchedOn,
    // places the entry by that value.
    this.__insertionAdapterOfHistoryPOI = new EntityInsertionAdapter<HistoryPOI>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HistoryPOI` (`id`,`category`,`categoryId`,`latitude`,`longitude`,`name`,`searchedOn`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryPOI value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.category == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.category);
        }
        if (value.categoryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.categoryId);
        }
        stmt.bindDouble(4, value.latitude);
        stmt.bindDouble(5, value.longitude);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        // searchedOn is a primitive long, so it is never NULL. getHistory orders rows on it,
        // largest first.
        stmt.bindLong(7, value.searchedOn);
      }
    };
    // OR ABORT: a row that breaks a key or constraint makes SQLite abort the statement, and the
    // insert throws. Both ChannelMarker insert methods let that exception propagate, so their
    // transaction rolls back.
    this.__insertionAdapterOfChannelMarker = new EntityInsertionAdapter<ChannelMarker>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a channelId of 0 into NULL and leaves any other value unchanged:
        // channelId 0 is stored as NULL and channelId 42 as 42. If channelId is an integer primary
        // key, SQLite picks the key itself in the NULL case. That key is not copied back to the
        // ChannelMarker, because the insert methods return nothing.
        return "INSERT OR ABORT INTO `ChannelMarker` (`channelId`,`district`,`name`,`latitude`,`longitude`,`night_or_day`,`structure`,`characteristic`,`height`,`range`,`location`,`remarks`,`symbol`,`symbol_pin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMarker value) {
        // channelId, district, height and range all come from primitive getters. They bind as
        // numbers and never as NULL, which is why channelId 0 needs the nullif above to become
        // NULL.
        stmt.bindLong(1, value.getChannelId());
        stmt.bindLong(2, value.getDistrict());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        if (value.getNight_or_day() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNight_or_day());
        }
        if (value.getStructure() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStructure());
        }
        if (value.getCharacteristic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCharacteristic());
        }
        stmt.bindLong(9, value.getHeight());
        stmt.bindLong(10, value.getRange());
        if (value.getLocation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocation());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemarks());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSymbol());
        }
        if (value.getSymbol_pin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSymbol_pin());
        }
      }
    };
    // Here the coordinates are stored in columns named lat and lng, not latitude and longitude as
    // in KWPOI and ChannelMarker. loadWxStationssInRange filters on these names.
    this.__insertionAdapterOfWxStation = new EntityInsertionAdapter<WxStation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WxStation` (`id`,`name`,`lat`,`lng`,`source`,`pin_icon`,`location`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WxStation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLng());
        if (value.getSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSource());
        }
        if (value.getPin_icon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPin_icon());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocation());
        }
      }
    };
    // All 12 CSCategory columns are Strings taken through getters. Each binds NULL when its getter
    // returns null, so no column is ever left unbound.
    this.__insertionAdapterOfCSCategory = new EntityInsertionAdapter<CSCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CSCategory` (`ID`,`Name`,`image`,`call_911`,`call_uscg`,`issues`,`hazard_time_limits`,`cs_logo`,`cs_pin`,`cs_uber_pin`,`heading`,`sub_heading`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CSCategory value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getCall_911() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCall_911());
        }
        if (value.getCall_uscg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCall_uscg());
        }
        if (value.getIssues() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIssues());
        }
        if (value.getHazard_time_limits() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHazard_time_limits());
        }
        if (value.getCs_logo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCs_logo());
        }
        if (value.getCs_pin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCs_pin());
        }
        if (value.getCs_uber_pin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCs_uber_pin());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHeading());
        }
        if (value.getSub_heading() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSub_heading());
        }
      }
    };
    // category_id, at position 3, is the column getCSSubCategories filters on. The value bound
    // there must match the text a caller later passes as categoryId.
    this.__insertionAdapterOfCSSubCategory = new EntityInsertionAdapter<CSSubCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CSSubCategory` (`ID`,`Category`,`category_id`,`Sub_Category`,`cs_logo`,`cs_pin`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CSSubCategory value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
        }
        if (value.getCategory_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory_id());
        }
        if (value.getSub_Category() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSub_Category());
        }
        if (value.getCs_logo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCs_logo());
        }
        if (value.getCs_pin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCs_pin());
        }
      }
    };
    // All 12 columns are bound with bindString, and the readers return them through getString. On
    // the Java side sort_order and the isReview, isSubCat and isClaim values therefore stay
    // Strings.
    this.__insertionAdapterOfPOICategory = new EntityInsertionAdapter<POICategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `POICategory` (`ID`,`Name`,`sub_id`,`sort_order`,`isReview`,`isSubCat`,`isClaim`,`details_icon`,`pin_icon`,`pin_icon_locations`,`poi_logo`,`form_fields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, POICategory value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSub_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSub_id());
        }
        if (value.getSort_order() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSort_order());
        }
        if (value.getIsReview() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIsReview());
        }
        if (value.getIsSubCat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsSubCat());
        }
        if (value.getIsClaim() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsClaim());
        }
        if (value.getDetails_icon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDetails_icon());
        }
        if (value.getPin_icon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPin_icon());
        }
        if (value.getPin_icon_locations() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPin_icon_locations());
        }
        if (value.getPoi_logo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPoi_logo());
        }
        if (value.getForm_fields() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getForm_fields());
        }
      }
    };
    // Binds only the id. A KWPOI whose id is null binds NULL, and `id = NULL` is never true in
    // SQL, so deleting it removes nothing and raises no error.
    this.__deletionAdapterOfKWPOI = new EntityDeletionOrUpdateAdapter<KWPOI>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `KWPOI` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KWPOI value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // OR ABORT: a key or constraint clash fails the statement and throws out of update. update
    // does not return the count of changed rows that handle produces, so an id with no matching
    // row changes nothing and raises nothing.
    this.__updateAdapterOfKWPOI = new EntityDeletionOrUpdateAdapter<KWPOI>(__db) {
      @Override
      public String createQuery() {
        // 63 SET parameters plus one for WHERE, 64 in all. Positions 1 and 64 both take the
        // object's id, so the row is found by its id and keeps it. This statement cannot move a
        // row to a different id.
        return "UPDATE OR ABORT `KWPOI` SET `id` = ?,`category` = ?,`categoryId` = ?,`latitude` = ?,`longitude` = ?,`name` = ?,`type` = ?,`typeList` = ?,`depth` = ?,`fuel` = ?,`phone` = ?,`ramps` = ?,`restrooms` = ?,`state` = ?,`structure` = ?,`website` = ?,`favorite` = ?,`bridge_type` = ?,`bridge_height` = ?,`bridge_vhf` = ?,`bridge_schedule` = ?,`bridge_notes` = ?,`business_ads` = ?,`fuel_price1` = ?,`fuel_price2` = ?,`fuel_price3` = ?,`fuel_price_type1` = ?,`fuel_price_type2` = ?,`fuel_price_type3` = ?,`business_claim` = ?,`business_facebook` = ?,`business_insta` = ?,`business_twitter` = ?,`business_youtube` = ?,`business_logo` = ?,`business_logo_pin` = ?,`features` = ?,`lazy_location_img` = ?,`lazy_location_button` = ?,`lazy_location_credit` = ?,`lazy_location_blog_url` = ?,`subscription_status` = ?,`vhf_channel` = ?,`ads_img` = ?,`btnName` = ?,`btnLink` = ?,`amenities` = ?,`certifications` = ?,`services` = ?,`menu_link` = ?,`business_hours` = ?,`fuel_prices_updated` = ?,`ramp_prices_updated` = ?,`boat_ramp_fees` = ?,`boat_ramp_fees_type` = ?,`fuel_type_measurement1` = ?,`fuel_type_measurement2` = ?,`fuel_type_measurement3` = ?,`reviewCount` = ?,`isFuel` = ?,`fuel_icon` = ?,`dataTitles` = ?,`dataValues` = ? WHERE `id` = ?";
      }

      // Binds the same 63 values in the same order as the insert adapter, then the id again at
      // position 64. Any column change made to the insert bind must be repeated here.
      @Override
      public void bind(SupportSQLiteStatement stmt, KWPOI value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.category == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.category);
        }
        if (value.categoryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.categoryId);
        }
        stmt.bindDouble(4, value.latitude);
        stmt.bindDouble(5, value.longitude);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        if (value.type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.type);
        }
        if (value.typeList == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.typeList);
        }
        if (value.depth == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.depth);
        }
        if (value.fuel == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fuel);
        }
        if (value.phone == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.phone);
        }
        if (value.ramps == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ramps);
        }
        if (value.restrooms == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.restrooms);
        }
        if (value.state == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.state);
        }
        if (value.structure == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.structure);
        }
        if (value.website == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.website);
        }
        // favorite is stored as 1 or 0 here too, so an update keeps the values loadFavoritPOIs
        // selects on consistent with those an insert writes.
        final int _tmp;
        _tmp = value.favorite ? 1 : 0;
        stmt.bindLong(17, _tmp);
        if (value.bridge_type == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.bridge_type);
        }
        if (value.bridge_height == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.bridge_height);
        }
        if (value.bridge_vhf == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.bridge_vhf);
        }
        if (value.bridge_schedule == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.bridge_schedule);
        }
        if (value.bridge_notes == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.bridge_notes);
        }
        if (value.business_ads == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.business_ads);
        }
        if (value.fuel_price1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.fuel_price1);
        }
        if (value.fuel_price2 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.fuel_price2);
        }
        if (value.fuel_price3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.fuel_price3);
        }
        if (value.fuel_price_type1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.fuel_price_type1);
        }
        if (value.fuel_price_type2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.fuel_price_type2);
        }
        if (value.fuel_price_type3 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.fuel_price_type3);
        }
        if (value.business_claim == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.business_claim);
        }
        if (value.business_facebook == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.business_facebook);
        }
        if (value.business_insta == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.business_insta);
        }
        if (value.business_twitter == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.business_twitter);
        }
        if (value.business_youtube == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.business_youtube);
        }
        if (value.getBusiness_logo() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBusiness_logo());
        }
        if (value.getBusiness_logo_pin() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBusiness_logo_pin());
        }
        if (value.features == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.features);
        }
        if (value.lazy_location_img == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.lazy_location_img);
        }
        if (value.lazy_location_button == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.lazy_location_button);
        }
        if (value.lazy_location_credit == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.lazy_location_credit);
        }
        if (value.lazy_location_blog_url == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.lazy_location_blog_url);
        }
        stmt.bindLong(42, value.subscription_status);
        if (value.vhf_channel == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.vhf_channel);
        }
        if (value.ads_img == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.ads_img);
        }
        if (value.btnName == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.btnName);
        }
        if (value.btnLink == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.btnLink);
        }
        if (value.amenities == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.amenities);
        }
        if (value.certifications == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.certifications);
        }
        if (value.services == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.services);
        }
        if (value.menu_link == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.menu_link);
        }
        if (value.getBusiness_hours() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getBusiness_hours());
        }
        if (value.getFuel_prices_updated() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getFuel_prices_updated());
        }
        if (value.getRamp_prices_updated() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getRamp_prices_updated());
        }
        if (value.getBoat_ramp_fees() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getBoat_ramp_fees());
        }
        if (value.getBoat_ramp_fees_type() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getBoat_ramp_fees_type());
        }
        if (value.getFuel_type_measurement1() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getFuel_type_measurement1());
        }
        if (value.getFuel_type_measurement2() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getFuel_type_measurement2());
        }
        if (value.getFuel_type_measurement3() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getFuel_type_measurement3());
        }
        stmt.bindLong(59, value.getReviewCount());
        stmt.bindLong(60, value.getIsFuel());
        if (value.getFuel_icon() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getFuel_icon());
        }
        if (value.getDataTitles() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getDataTitles());
        }
        if (value.getDataValues() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getDataValues());
        }
        // Parameter 64 feeds WHERE `id` = ? and carries the same value as position 1. A null id
        // here matches no row, so the update changes nothing.
        if (value.id == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.id);
        }
      }
    };
    // DELETE with no WHERE empties the table. The lowercase name kwpoi reaches the table created
    // as `KWPOI` because SQLite table names are not case-sensitive.
    this.__preparedStmtOfDeleteAllPOIs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kwpoi";
        return _query;
      }
    };
    // Same pattern as the kwpoi statement. wxstation matches the `WxStation` table whatever the
    // case.
    this.__preparedStmtOfDeleteAllWxStations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wxstation";
        return _query;
      }
    };
    // Removes every ChannelMarker. With an integer key chosen by SQLite, keys for later inserts
    // may or may not reuse old values, so callers should not rely on particular channelId numbers
    // after a clear.
    this.__preparedStmtOfDeleteAllChannelMarkers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM channelmarker";
        return _query;
      }
    };
    // Removes every POICategory row. Rows in kwpoi that refer to a category are left in place.
    this.__preparedStmtOfDeleteAllPOICategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM poicategory";
        return _query;
      }
    };
    // Removes CSCategory rows only. Subcategories stay until deleteAllCSSubCategories runs.
    this.__preparedStmtOfDeleteAllCSCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cscategory";
        return _query;
      }
    };
    // Removes every CSSubCategory row, whatever its category_id.
    this.__preparedStmtOfDeleteAllCSSubCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cssubcategory";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. The adapter binds and runs one row at a time, and
   * setTransactionSuccessful is reached only after every row has gone in. An empty list commits an
   * empty transaction. Rows are written in list order, so when two entries clash on a key the
   * later one is the one kept.
   */
  @Override
  public void insertAll(final List<KWPOI> pois) {
    // Room raises an error if this is called while a suspending transaction is active on the
    // calling context, so the blocking transaction below is not nested inside one.
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction throws on the main thread unless the database was built to allow
    // main-thread queries, so callers run this method on a background thread.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKWPOI.insert(pois);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally: it commits when setTransactionSuccessful was reached and
      // rolls back otherwise, including when the insert threw part-way through the list.
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of insertAll. A clash on a key replaces the stored KWPOI, so passing an edited
   * copy overwrites every column, favorite included.
   */
  @Override
  public void insert(final KWPOI poi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKWPOI.insert(poi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one HistoryPOI. The write touches historypoi, the table that getHistory's LiveData
   * tracks, so observers of that LiveData receive a fresh list afterwards.
   */
  @Override
  public void insertHistory(final HistoryPOI poi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryPOI.insert(poi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the OR ABORT adapter. If the marker clashes on a key, the exception leaves this method
   * after endTransaction has rolled back.
   */
  @Override
  public void insert(final ChannelMarker channelMarker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelMarker.insert(channelMarker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every marker in one transaction. Because the adapter aborts on a clash, a failing
   * marker part-way through throws and also undoes the markers before it: with A, B, C where B
   * clashes, A is rolled back and C is never tried.
   */
  @Override
  public void insert(final List<ChannelMarker> channelMarker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelMarker.insert(channelMarker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Array overload of the WxStation writer. It behaves like insertStations: one transaction, with
   * replace on a key clash.
   */
  @Override
  public void insert(final WxStation[] stations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWxStation.insert(stations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the WxStation writer. A station that clashes on a key replaces the stored one, so
   * inserting the same set twice leaves one row per key rather than two.
   */
  @Override
  public void insertStations(final List<WxStation> stations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWxStation.insert(stations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores CSCategory rows with replace on clash, in one transaction. Observers of getCSCategories
   * and getCSCategory re-run after it commits.
   */
  @Override
  public void insertCategories(final List<CSCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCSCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores CSSubCategory rows in one transaction. Every live getCSSubCategories query re-runs
   * afterwards, whatever category each one filters on.
   */
  @Override
  public void insertCSSubCategories(final List<CSSubCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCSSubCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores POICategory rows in one transaction, replacing any that clash. Observers of
   * getPOICategories and getPOICategory then re-run.
   */
  @Override
  public void insertPOICategories(final List<POICategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPOICategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching poi.id. Every LiveData from getPOI, getCountPOI, loadInRange and
   * loadFavoritPOIs tracks kwpoi, so each of them re-runs after this commits.
   */
  @Override
  public void delete(final KWPOI poi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id through the deletion adapter and runs the statement. The count of rows
      // removed is not passed on to the caller.
      __deletionAdapterOfKWPOI.handle(poi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites all 63 columns of the row whose id equals poi.id. Fields the caller left unset
   * overwrite the stored values, so callers should pass a fully loaded KWPOI, for example one
   * emitted by getPOI, not a partial one.
   */
  @Override
  public void update(final KWPOI poi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKWPOI.handle(poi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties kwpoi in one transaction. A clear followed by insertAll runs as two separate
   * transactions, so an observer can receive the empty state between them.
   */
  @Override
  public void deleteAllPOIs() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when no other caller holds it, and compiles a
    // fresh one otherwise. It is taken before the transaction starts and handed back in the
    // finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPOIs.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned for reuse even when the
      // delete or the commit throws.
      __preparedStmtOfDeleteAllPOIs.release(_stmt);
    }
  }

  /**
   * Empties wxstation. Observers of loadWxStationssInRange and loadAllWxStations then receive
   * empty lists.
   */
  @Override
  public void deleteAllWxStations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWxStations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWxStations.release(_stmt);
    }
  }

  /**
   * Empties channelmarker. Clearing and then inserting markers happens in two transactions, so
   * loadChannelMarkersInRange observers can see an empty list between them.
   */
  @Override
  public void deleteAllChannelMarkers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChannelMarkers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChannelMarkers.release(_stmt);
    }
  }

  /**
   * Empties poicategory. getPOICategory observers then receive null and getPOICategories observers
   * an empty list.
   */
  @Override
  public void deleteAllPOICategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPOICategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPOICategories.release(_stmt);
    }
  }

  /**
   * Empties cscategory. getCSCategory then emits null for every id until categories are inserted
   * again.
   */
  @Override
  public void deleteAllCSCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCSCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCSCategories.release(_stmt);
    }
  }

  /**
   * Empties cssubcategory, for every category_id at once.
   */
  @Override
  public void deleteAllCSSubCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCSSubCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCSSubCategories.release(_stmt);
    }
  }

  /**
   * Looks up one KWPOI by id and emits it, or null when no row matches. The LiveData re-runs after
   * any write to kwpoi, not only writes to this row, so observers can receive an equal object
   * again.
   */
  @Override
  public LiveData<KWPOI> getPOI(final String poiId) {
    // SELECT * takes whatever columns the table has. Each index below is found by name, so the
    // column order in the table does not matter, but a missing column makes the read throw.
    final String _sql = "SELECT * FROM kwpoi WHERE id = ?";
    // Takes a pooled query object sized for one argument. It is bound once here and kept for the
    // life of the LiveData, so every re-run looks up the same poiId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null poiId binds NULL. id = NULL matches nothing, so the LiveData emits null.
    if (poiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poiId);
    }
    // Tracks kwpoi: while the LiveData has active observers, the callable runs on Room's query
    // executor when they first attach and again after each write to that table. The false argument
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"kwpoi"}, false, new Callable<KWPOI>() {
      @Override
      public KWPOI call() throws Exception {
        // DBUtil.query with maybeCopy false returns the database cursor directly, and with no
        // cancellation signal a running query cannot be stopped from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 63 indexes are looked up once per run, before any row is read.
          // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing from the
          // cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "typeList");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRamps = CursorUtil.getColumnIndexOrThrow(_cursor, "ramps");
          final int _cursorIndexOfRestrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "restrooms");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "structure");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfBridgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_type");
          final int _cursorIndexOfBridgeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_height");
          final int _cursorIndexOfBridgeVhf = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_vhf");
          final int _cursorIndexOfBridgeSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_schedule");
          final int _cursorIndexOfBridgeNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_notes");
          final int _cursorIndexOfBusinessAds = CursorUtil.getColumnIndexOrThrow(_cursor, "business_ads");
          final int _cursorIndexOfFuelPrice1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price1");
          final int _cursorIndexOfFuelPrice2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price2");
          final int _cursorIndexOfFuelPrice3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price3");
          final int _cursorIndexOfFuelPriceType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price_type1");
          final int _cursorIndexOfFuelPriceType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price_type2");
          final int _cursorIndexOfFuelPriceType3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price_type3");
          final int _cursorIndexOfBusinessClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "business_claim");
          final int _cursorIndexOfBusinessFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "business_facebook");
          final int _cursorIndexOfBusinessInsta = CursorUtil.getColumnIndexOrThrow(_cursor, "business_insta");
          final int _cursorIndexOfBusinessTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "business_twitter");
          final int _cursorIndexOfBusinessYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "business_youtube");
          final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo");
          final int _cursorIndexOfBusinessLogoPin = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo_pin");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfLazyLocationImg = CursorUtil.getColumnIndexOrThrow(_cursor, "lazy_location_img");
          final int _cursorIndexOfLazyLocationButton = CursorUtil.getColumnIndexOrThrow(_cursor, "lazy_location_button");
          final int _cursorIndexOfLazyLocationCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "lazy_location_credit");
          final int _cursorIndexOfLazyLocationBlogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lazy_location_blog_url");
          final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_status");
          final int _cursorIndexOfVhfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "vhf_channel");
          final int _cursorIndexOfAdsImg = CursorUtil.getColumnIndexOrThrow(_cursor, "ads_img");
          final int _cursorIndexOfBtnName = CursorUtil.getColumnIndexOrThrow(_cursor, "btnName");
          final int _cursorIndexOfBtnLink = CursorUtil.getColumnIndexOrThrow(_cursor, "btnLink");
          final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
          final int _cursorIndexOfCertifications = CursorUtil.getColumnIndexOrThrow(_cursor, "certifications");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfMenuLink = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_link");
          final int _cursorIndexOfBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "business_hours");
          final int _cursorIndexOfFuelPricesUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_prices_updated");
          final int _cursorIndexOfRampPricesUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "ramp_prices_updated");
          final int _cursorIndexOfBoatRampFees = CursorUtil.getColumnIndexOrThrow(_cursor, "boat_ramp_fees");
          final int _cursorIndexOfBoatRampFeesType = CursorUtil.getColumnIndexOrThrow(_cursor, "boat_ramp_fees_type");
          final int _cursorIndexOfFuelTypeMeasurement1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type_measurement1");
          final int _cursorIndexOfFuelTypeMeasurement2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type_measurement2");
          final int _cursorIndexOfFuelTypeMeasurement3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type_measurement3");
          final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
          final int _cursorIndexOfIsFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "isFuel");
          final int _cursorIndexOfFuelIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_icon");
          final int _cursorIndexOfDataTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitles");
          final int _cursorIndexOfDataValues = CursorUtil.getColumnIndexOrThrow(_cursor, "dataValues");
          final KWPOI _result;
          // Only the first row is read; any further rows with the same id are ignored. Each run
          // builds a new KWPOI, so observers never share an instance with an earlier emission.
          if(_cursor.moveToFirst()) {
            _result = new KWPOI();
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.category = _cursor.getString(_cursorIndexOfCategory);
            _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            // Android's getDouble returns 0.0 for a NULL cell, so a missing coordinate reads back
            // as 0.0 rather than throwing.
            _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.type = _cursor.getString(_cursorIndexOfType);
            _result.typeList = _cursor.getString(_cursorIndexOfTypeList);
            _result.depth = _cursor.getString(_cursorIndexOfDepth);
            _result.fuel = _cursor.getString(_cursorIndexOfFuel);
            _result.phone = _cursor.getString(_cursorIndexOfPhone);
            _result.ramps = _cursor.getString(_cursorIndexOfRamps);
            _result.restrooms = _cursor.getString(_cursorIndexOfRestrooms);
            _result.state = _cursor.getString(_cursorIndexOfState);
            _result.structure = _cursor.getString(_cursorIndexOfStructure);
            _result.website = _cursor.getString(_cursorIndexOfWebsite);
            // Any non-zero favorite value reads as true: 1 gives true and 0 gives false. A NULL
            // reads as 0 and so as false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _result.favorite = _tmp != 0;
            _result.bridge_type = _cursor.getString(_cursorIndexOfBridgeType);
            _result.bridge_height = _cursor.getString(_cursorIndexOfBridgeHeight);
            _result.bridge_vhf = _cursor.getString(_cursorIndexOfBridgeVhf);
            _result.bridge_schedule = _cursor.getString(_cursorIndexOfBridgeSchedule);
            _result.bridge_notes = _cursor.getString(_cursorIndexOfBridgeNotes);
            _result.business_ads = _cursor.getString(_cursorIndexOfBusinessAds);
            _result.fuel_price1 = _cursor.getString(_cursorIndexOfFuelPrice1);
            _result.fuel_price2 = _cursor.getString(_cursorIndexOfFuelPrice2);
            _result.fuel_price3 = _cursor.getString(_cursorIndexOfFuelPrice3);
            _result.fuel_price_type1 = _cursor.getString(_cursorIndexOfFuelPriceType1);
            _result.fuel_price_type2 = _cursor.getString(_cursorIndexOfFuelPriceType2);
            _result.fuel_price_type3 = _cursor.getString(_cursorIndexOfFuelPriceType3);
            _result.business_claim = _cursor.getString(_cursorIndexOfBusinessClaim);
            _result.business_facebook = _cursor.getString(_cursorIndexOfBusinessFacebook);
            _result.business_insta = _cursor.getString(_cursorIndexOfBusinessInsta);
            _result.business_twitter = _cursor.getString(_cursorIndexOfBusinessTwitter);
            _result.business_youtube = _cursor.getString(_cursorIndexOfBusinessYoutube);
            // These columns go back through setters, matching the getters the writers use. The
            // getter and setter names must keep lining up with the column names.
            _result.setBusiness_logo(_cursor.getString(_cursorIndexOfBusinessLogo));
            _result.setBusiness_logo_pin(_cursor.getString(_cursorIndexOfBusinessLogoPin));
            _result.features = _cursor.getString(_cursorIndexOfFeatures);
            _result.lazy_location_img = _cursor.getString(_cursorIndexOfLazyLocationImg);
            _result.lazy_location_button = _cursor.getString(_cursorIndexOfLazyLocationButton);
            _result.lazy_location_credit = _cursor.getString(_cursorIndexOfLazyLocationCredit);
            _result.lazy_location_blog_url = _cursor.getString(_cursorIndexOfLazyLocationBlogUrl);
            // A NULL in subscription_status, reviewCount or isFuel reads back as 0 through getInt.
            _result.subscription_status = _cursor.getInt(_cursorIndexOfSubscriptionStatus);
            _result.vhf_channel = _cursor.getString(_cursorIndexOfVhfChannel);
            _result.ads_img = _cursor.getString(_cursorIndexOfAdsImg);
            _result.btnName = _cursor.getString(_cursorIndexOfBtnName);
            _result.btnLink = _cursor.getString(_cursorIndexOfBtnLink);
            _result.amenities = _cursor.getString(_cursorIndexOfAmenities);
            _result.certifications = _cursor.getString(_cursorIndexOfCertifications);
            _result.services = _cursor.getString(_cursorIndexOfServices);
            _result.menu_link = _cursor.getString(_cursorIndexOfMenuLink);
            _result.setBusiness_hours(_cursor.getString(_cursorIndexOfBusinessHours));
            _result.setFuel_prices_updated(_cursor.getString(_cursorIndexOfFuelPricesUpdated));
            _result.setRamp_prices_updated(_cursor.getString(_cursorIndexOfRampPricesUpdated));
            _result.setBoat_ramp_fees(_cursor.getString(_cursorIndexOfBoatRampFees));
            _result.setBoat_ramp_fees_type(_cursor.getString(_cursorIndexOfBoatRampFeesType));
            _result.setFuel_type_measurement1(_cursor.getString(_cursorIndexOfFuelTypeMeasurement1));
            _result.setFuel_type_measurement2(_cursor.getString(_cursorIndexOfFuelTypeMeasurement2));
            _result.setFuel_type_measurement3(_cursor.getString(_cursorIndexOfFuelTypeMeasurement3));
            _result.setReviewCount(_cursor.getInt(_cursorIndexOfReviewCount));
            _result.setIsFuel(_cursor.getInt(_cursorIndexOfIsFuel));
            _result.setFuel_icon(_cursor.getString(_cursorIndexOfFuelIcon));
            _result.setDataTitles(_cursor.getString(_cursorIndexOfDataTitles));
            _result.setDataValues(_cursor.getString(_cursorIndexOfDataValues));
          } else {
            // When no row matches, the result is null, which the LiveData passes to observers as
            // its value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so every run releases it even when a column lookup
          // throws.
          _cursor.close();
        }
      }

      // The pooled query object goes back to the pool only when the garbage collector finalizes
      // this callable, which happens after the LiveData holding it becomes unreachable. Until then
      // every re-run uses the statement bound at creation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the number of kwpoi rows whose id is not NULL, re-counted after every write to kwpoi.
   * With an empty table the value is 0.
   */
  @Override
  public LiveData<Integer> getCountPOI() {
    // count(id) skips rows where id is NULL: with ids 'a' and 'b' and one NULL id, the value is 2.
    // An aggregate with no GROUP BY returns one row.
    final String _sql = "SELECT count(id) FROM kwpoi";
    // Takes no arguments, so the pooled object carries only the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"kwpoi"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // The result cell is checked for NULL before getInt, because getInt alone would turn a
            // NULL into 0.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Like getPOI, this returns its pooled query only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the KWPOI rows whose categoryId is in categories and whose latitude and longitude both
   * fall inside the given box. The SQL is built on each call because the IN list needs one
   * placeholder per category.
   */
  @Override
  public LiveData<List<KWPOI>> loadInRange(final String[] categories, final double bottomLat,
      final double topLat, final double leftLng, final double rightLng) {
    // Builds the statement text piece by piece. For two categories it becomes SELECT * FROM kwpoi
    // WHERE categoryId IN (?,?) AND latitude BETWEEN (?) AND (?) AND longitude BETWEEN (?) AND
    // (?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM kwpoi ");
    _stringBuilder.append("WHERE");
    _stringBuilder.append(" categoryId IN (");
    // A null array throws NullPointerException here. An empty array produces IN (), which SQLite
    // accepts and which matches no row, so the LiveData emits an empty list.
    final int _inputSize = categories.length;
    // appendPlaceholders writes n question marks separated by commas, so 3 gives ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND");
    _stringBuilder.append(" latitude BETWEEN (");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append(" AND");
    _stringBuilder.append(" longitude BETWEEN (");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The categories come first, then the four box bounds. Two categories give 2 + 2 + 2 = 6
    // arguments.
    final int _argCount = 2 + _inputSize + 2;
    // The argument count must match the number of ? in _sql exactly. Otherwise binding past the
    // end, or leaving a parameter unbound, breaks the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Category values take positions 1 to n in array order. A null entry binds NULL, which IN
    // never matches, so it adds no rows.
    for (String _item : categories) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // After n categories the bounds start at n + 1. With 2 categories, bottomLat goes to 3, topLat
    // to 4, leftLng to 5 and rightLng to 6.
    _argIndex = 1 + _inputSize;
    // BETWEEN includes both ends and needs the smaller bound first. latitude BETWEEN 10 AND 20
    // keeps rows at exactly 10 and 20, but bottomLat 20 with topLat 10 matches nothing. Longitude
    // works the same way, so leftLng 170 with rightLng -170 returns no rows.
    _statement.bindDouble(_argIndex, bottomLat);
    _argIndex ++;
    _statement.bindDouble(_argIndex, topLat);
    _argIndex ++;
    _statement.bindDouble(_argIndex, leftLng);
    _argIndex ++;
    _statement.bindDouble(_argIndex, rightLng);
    // Tracks only kwpoi. The category array and the box are fixed for this LiveData, so a
    // different box or category set needs a new call and a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"kwpoi"}, false, new Callable<List<KWPOI>>() {
      @Override
      public List<KWPOI> call() throws Exception {
        // Each run opens a new cursor over the same bound statement, so later writes to kwpoi show
        // up in the next emission without rebinding.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "typeList");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRamps = CursorUtil.getColumnIndexOrThrow(_cursor, "ramps");
          final int _cursorIndexOfRestrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "restrooms");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "structure");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfBridgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_type");
          final int _cursorIndexOfBridgeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_height");
          final int _cursorIndexOfBridgeVhf = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_vhf");
          final int _cursorIndexOfBridgeSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_schedule");
          final int _cursorIndexOfBridgeNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_notes");
          final int _cursorIndexOfBusinessAds = CursorUtil.getColumnIndexOrThrow(_cursor, "business_ads");
          final int _cursorIndexOfFuelPrice1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price1");
          final int _cursorIndexOfFuelPrice2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price2");
          final int _cursorIndexOfFuelPrice3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price3");
          final int _cursorIndexOfFuelPriceType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price_type1");
          final int _cursorIndexOfFuelPriceType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price_type2");
          final int _cursorIndexOfFuelPriceType3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price_type3");
          final int _cursorIndexOfBusinessClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "business_claim");
          final int _cursorIndexOfBusinessFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "business_facebook");
          final int _cursorIndexOfBusinessInsta = CursorUtil.getColumnIndexOrThrow(_cursor, "business_insta");
          final int _cursorIndexOfBusinessTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "business_twitter");
          final int _cursorIndexOfBusinessYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "business_youtube");
          final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo");
          final int _cursorIndexOfBusinessLogoPin = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo_pin");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfLazyLocationImg = CursorUtil.getColumnIndexOrThrow(_cursor, "lazy_location_img");
          final int _cursorIndexOfLazyLocationButton = CursorUtil.getColumnIndexOrThrow(_cursor, "lazy_location_button");
          final int _cursorIndexOfLazyLocationCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "lazy_location_credit");
          final int _cursorIndexOfLazyLocationBlogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lazy_location_blog_url");
          final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_status");
          final int _cursorIndexOfVhfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "vhf_channel");
          final int _cursorIndexOfAdsImg = CursorUtil.getColumnIndexOrThrow(_cursor, "ads_img");
          final int _cursorIndexOfBtnName = CursorUtil.getColumnIndexOrThrow(_cursor, "btnName");
          final int _cursorIndexOfBtnLink = CursorUtil.getColumnIndexOrThrow(_cursor, "btnLink");
          final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
          final int _cursorIndexOfCertifications = CursorUtil.getColumnIndexOrThrow(_cursor, "certifications");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfMenuLink = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_link");
          final int _cursorIndexOfBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "business_hours");
          final int _cursorIndexOfFuelPricesUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_prices_updated");
          final int _cursorIndexOfRampPricesUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "ramp_prices_updated");
          final int _cursorIndexOfBoatRampFees = CursorUtil.getColumnIndexOrThrow(_cursor, "boat_ramp_fees");
          final int _cursorIndexOfBoatRampFeesType = CursorUtil.getColumnIndexOrThrow(_cursor, "boat_ramp_fees_type");
          final int _cursorIndexOfFuelTypeMeasurement1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type_measurement1");
          final int _cursorIndexOfFuelTypeMeasurement2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type_measurement2");
          final int _cursorIndexOfFuelTypeMeasurement3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type_measurement3");
          final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
          final int _cursorIndexOfIsFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "isFuel");
          final int _cursorIndexOfFuelIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_icon");
          final int _cursorIndexOfDataTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitles");
          final int _cursorIndexOfDataValues = CursorUtil.getColumnIndexOrThrow(_cursor, "dataValues");
          // The initial capacity comes from getCount, so the list does not grow while it is
          // filled.
          final List<KWPOI> _result = new ArrayList<KWPOI>(_cursor.getCount());
          // moveToNext from the start position visits each row once. With no rows the loop body
          // never runs and an empty list is returned, not null.
          while(_cursor.moveToNext()) {
            final KWPOI _item_1;
            _item_1 = new KWPOI();
            _item_1.id = _cursor.getString(_cursorIndexOfId);
            _item_1.category = _cursor.getString(_cursorIndexOfCategory);
            _item_1.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            _item_1.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.type = _cursor.getString(_cursorIndexOfType);
            _item_1.typeList = _cursor.getString(_cursorIndexOfTypeList);
            _item_1.depth = _cursor.getString(_cursorIndexOfDepth);
            _item_1.fuel = _cursor.getString(_cursorIndexOfFuel);
            _item_1.phone = _cursor.getString(_cursorIndexOfPhone);
            _item_1.ramps = _cursor.getString(_cursorIndexOfRamps);
            _item_1.restrooms = _cursor.getString(_cursorIndexOfRestrooms);
            _item_1.state = _cursor.getString(_cursorIndexOfState);
            _item_1.structure = _cursor.getString(_cursorIndexOfStructure);
            _item_1.website = _cursor.getString(_cursorIndexOfWebsite);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // Same rule as the single-row read: any non-zero favorite value becomes true.
            _item_1.favorite = _tmp != 0;
            _item_1.bridge_type = _cursor.getString(_cursorIndexOfBridgeType);
            _item_1.bridge_height = _cursor.getString(_cursorIndexOfBridgeHeight);
            _item_1.bridge_vhf = _cursor.getString(_cursorIndexOfBridgeVhf);
            _item_1.bridge_schedule = _cursor.getString(_cursorIndexOfBridgeSchedule);
            _item_1.bridge_notes = _cursor.getString(_cursorIndexOfBridgeNotes);
            _item_1.business_ads = _cursor.getString(_cursorIndexOfBusinessAds);
            _item_1.fuel_price1 = _cursor.getString(_cursorIndexOfFuelPrice1);
            _item_1.fuel_price2 = _cursor.getString(_cursorIndexOfFuelPrice2);
            _item_1.fuel_price3 = _cursor.getString(_cursorIndexOfFuelPrice3);
            _item_1.fuel_price_type1 = _cursor.getString(_cursorIndexOfFuelPriceType1);
            _item_1.fuel_price_type2 = _cursor.getString(_cursorIndexOfFuelPriceType2);
            _item_1.fuel_price_type3 = _cursor.getString(_cursorIndexOfFuelPriceType3);
            _item_1.business_claim = _cursor.getString(_cursorIndexOfBusinessClaim);
            _item_1.business_facebook = _cursor.getString(_cursorIndexOfBusinessFacebook);
            _item_1.business_insta = _cursor.getString(_cursorIndexOfBusinessInsta);
            _item_1.business_twitter = _cursor.getString(_cursorIndexOfBusinessTwitter);
            _item_1.business_youtube = _cursor.getString(_cursorIndexOfBusinessYoutube);
            _item_1.setBusiness_logo(_cursor.getString(_cursorIndexOfBusinessLogo));
            _item_1.setBusiness_logo_pin(_cursor.getString(_cursorIndexOfBusinessLogoPin));
            _item_1.features = _cursor.getString(_cursorIndexOfFeatures);
            _item_1.lazy_location_img = _cursor.getString(_cursorIndexOfLazyLocationImg);
            _item_1.lazy_location_button = _cursor.getString(_cursorIndexOfLazyLocationButton);
            _item_1.lazy_location_credit = _cursor.getString(_cursorIndexOfLazyLocationCredit);
            _item_1.lazy_location_blog_url = _cursor.getString(_cursorIndexOfLazyLocationBlogUrl);
            _item_1.subscription_status = _cursor.getInt(_cursorIndexOfSubscriptionStatus);
            _item_1.vhf_channel = _cursor.getString(_cursorIndexOfVhfChannel);
            _item_1.ads_img = _cursor.getString(_cursorIndexOfAdsImg);
            _item_1.btnName = _cursor.getString(_cursorIndexOfBtnName);
            _item_1.btnLink = _cursor.getString(_cursorIndexOfBtnLink);
            _item_1.amenities = _cursor.getString(_cursorIndexOfAmenities);
            _item_1.certifications = _cursor.getString(_cursorIndexOfCertifications);
            _item_1.services = _cursor.getString(_cursorIndexOfServices);
            _item_1.menu_link = _cursor.getString(_cursorIndexOfMenuLink);
            _item_1.setBusiness_hours(_cursor.getString(_cursorIndexOfBusinessHours));
            _item_1.setFuel_prices_updated(_cursor.getString(_cursorIndexOfFuelPricesUpdated));
            _item_1.setRamp_prices_updated(_cursor.getString(_cursorIndexOfRampPricesUpdated));
            _item_1.setBoat_ramp_fees(_cursor.getString(_cursorIndexOfBoatRampFees));
            _item_1.setBoat_ramp_fees_type(_cursor.getString(_cursorIndexOfBoatRampFeesType));
            _item_1.setFuel_type_measurement1(_cursor.getString(_cursorIndexOfFuelTypeMeasurement1));
            _item_1.setFuel_type_measurement2(_cursor.getString(_cursorIndexOfFuelTypeMeasurement2));
            _item_1.setFuel_type_measurement3(_cursor.getString(_cursorIndexOfFuelTypeMeasurement3));
            _item_1.setReviewCount(_cursor.getInt(_cursorIndexOfReviewCount));
            _item_1.setIsFuel(_cursor.getInt(_cursorIndexOfIsFuel));
            _item_1.setFuel_icon(_cursor.getString(_cursorIndexOfFuelIcon));
            _item_1.setDataTitles(_cursor.getString(_cursorIndexOfDataTitles));
            _item_1.setDataValues(_cursor.getString(_cursorIndexOfDataValues));
            // Rows are added in cursor order. The query has no ORDER BY, so callers should not
            // rely on any particular order.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits KWPOI rows whose favorite column is exactly 1. The writers in this class store only 0 or
   * 1, so these are the rows saved with favorite true.
   */
  @Override
  public LiveData<List<KWPOI>> loadFavoritPOIs() {
    // The filter compares with the integer 1, which matches how the writers store true.
    final String _sql = "SELECT * FROM kwpoi WHERE favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs after any write to kwpoi, including insertAll with OR REPLACE, which can reset
    // favorite if the replacing object has it false.
    return __db.getInvalidationTracker().createLiveData(new String[]{"kwpoi"}, false, new Callable<List<KWPOI>>() {
      @Override
      public List<KWPOI> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "typeList");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRamps = CursorUtil.getColumnIndexOrThrow(_cursor, "ramps");
          final int _cursorIndexOfRestrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "restrooms");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "structure");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfBridgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_type");
          final int _cursorIndexOfBridgeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_height");
          final int _cursorIndexOfBridgeVhf = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_vhf");
          final int _cursorIndexOfBridgeSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_schedule");
          final int _cursorIndexOfBridgeNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "bridge_notes");
          final int _cursorIndexOfBusinessAds = CursorUtil.getColumnIndexOrThrow(_cursor, "business_ads");
          final int _cursorIndexOfFuelPrice1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price1");
          final int _cursorIndexOfFuelPrice2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price2");
          final int _cursorIndexOfFuelPrice3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price3");
          final int _cursorIndexOfFuelPriceType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price_type1");
          final int _cursorIndexOfFuelPriceType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price_type2");
          final int _cursorIndexOfFuelPriceType3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_price_type3");
          final int _cursorIndexOfBusinessClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "business_claim");
          final int _cursorIndexOfBusinessFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "business_facebook");
          final int _cursorIndexOfBusinessInsta = CursorUtil.getColumnIndexOrThrow(_cursor, "business_insta");
          final int _cursorIndexOfBusinessTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "business_twitter");
          final int _cursorIndexOfBusinessYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "business_youtube");
          final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo");
          final int _cursorIndexOfBusinessLogoPin = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo_pin");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfLazyLocationImg = CursorUtil.getColumnIndexOrThrow(_cursor, "lazy_location_img");
          final int _cursorIndexOfLazyLocationButton = CursorUtil.getColumnIndexOrThrow(_cursor, "lazy_location_button");
          final int _cursorIndexOfLazyLocationCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "lazy_location_credit");
          final int _cursorIndexOfLazyLocationBlogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lazy_location_blog_url");
          final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_status");
          final int _cursorIndexOfVhfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "vhf_channel");
          final int _cursorIndexOfAdsImg = CursorUtil.getColumnIndexOrThrow(_cursor, "ads_img");
          final int _cursorIndexOfBtnName = CursorUtil.getColumnIndexOrThrow(_cursor, "btnName");
          final int _cursorIndexOfBtnLink = CursorUtil.getColumnIndexOrThrow(_cursor, "btnLink");
          final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
          final int _cursorIndexOfCertifications = CursorUtil.getColumnIndexOrThrow(_cursor, "certifications");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfMenuLink = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_link");
          final int _cursorIndexOfBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "business_hours");
          final int _cursorIndexOfFuelPricesUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_prices_updated");
          final int _cursorIndexOfRampPricesUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "ramp_prices_updated");
          final int _cursorIndexOfBoatRampFees = CursorUtil.getColumnIndexOrThrow(_cursor, "boat_ramp_fees");
          final int _cursorIndexOfBoatRampFeesType = CursorUtil.getColumnIndexOrThrow(_cursor, "boat_ramp_fees_type");
          final int _cursorIndexOfFuelTypeMeasurement1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type_measurement1");
          final int _cursorIndexOfFuelTypeMeasurement2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type_measurement2");
          final int _cursorIndexOfFuelTypeMeasurement3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type_measurement3");
          final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
          final int _cursorIndexOfIsFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "isFuel");
          final int _cursorIndexOfFuelIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_icon");
          final int _cursorIndexOfDataTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitles");
          final int _cursorIndexOfDataValues = CursorUtil.getColumnIndexOrThrow(_cursor, "dataValues");
          final List<KWPOI> _result = new ArrayList<KWPOI>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KWPOI _item;
            _item = new KWPOI();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.category = _cursor.getString(_cursorIndexOfCategory);
            _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.type = _cursor.getString(_cursorIndexOfType);
            _item.typeList = _cursor.getString(_cursorIndexOfTypeList);
            _item.depth = _cursor.getString(_cursorIndexOfDepth);
            _item.fuel = _cursor.getString(_cursorIndexOfFuel);
            _item.phone = _cursor.getString(_cursorIndexOfPhone);
            _item.ramps = _cursor.getString(_cursorIndexOfRamps);
            _item.restrooms = _cursor.getString(_cursorIndexOfRestrooms);
            _item.state = _cursor.getString(_cursorIndexOfState);
            _item.structure = _cursor.getString(_cursorIndexOfStructure);
            _item.website = _cursor.getString(_cursorIndexOfWebsite);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // Every row here was selected with favorite = 1, so this read gives true on each of
            // them.
            _item.favorite = _tmp != 0;
            _item.bridge_type = _cursor.getString(_cursorIndexOfBridgeType);
            _item.bridge_height = _cursor.getString(_cursorIndexOfBridgeHeight);
            _item.bridge_vhf = _cursor.getString(_cursorIndexOfBridgeVhf);
            _item.bridge_schedule = _cursor.getString(_cursorIndexOfBridgeSchedule);
            _item.bridge_notes = _cursor.getString(_cursorIndexOfBridgeNotes);
            _item.business_ads = _cursor.getString(_cursorIndexOfBusinessAds);
            _item.fuel_price1 = _cursor.getString(_cursorIndexOfFuelPrice1);
            _item.fuel_price2 = _cursor.getString(_cursorIndexOfFuelPrice2);
            _item.fuel_price3 = _cursor.getString(_cursorIndexOfFuelPrice3);
            _item.fuel_price_type1 = _cursor.getString(_cursorIndexOfFuelPriceType1);
            _item.fuel_price_type2 = _cursor.getString(_cursorIndexOfFuelPriceType2);
            _item.fuel_price_type3 = _cursor.getString(_cursorIndexOfFuelPriceType3);
            _item.business_claim = _cursor.getString(_cursorIndexOfBusinessClaim);
            _item.business_facebook = _cursor.getString(_cursorIndexOfBusinessFacebook);
            _item.business_insta = _cursor.getString(_cursorIndexOfBusinessInsta);
            _item.business_twitter = _cursor.getString(_cursorIndexOfBusinessTwitter);
            _item.business_youtube = _cursor.getString(_cursorIndexOfBusinessYoutube);
            _item.setBusiness_logo(_cursor.getString(_cursorIndexOfBusinessLogo));
            _item.setBusiness_logo_pin(_cursor.getString(_cursorIndexOfBusinessLogoPin));
            _item.features = _cursor.getString(_cursorIndexOfFeatures);
            _item.lazy_location_img = _cursor.getString(_cursorIndexOfLazyLocationImg);
            _item.lazy_location_button = _cursor.getString(_cursorIndexOfLazyLocationButton);
            _item.lazy_location_credit = _cursor.getString(_cursorIndexOfLazyLocationCredit);
            _item.lazy_location_blog_url = _cursor.getString(_cursorIndexOfLazyLocationBlogUrl);
            _item.subscription_status = _cursor.getInt(_cursorIndexOfSubscriptionStatus);
            _item.vhf_channel = _cursor.getString(_cursorIndexOfVhfChannel);
            _item.ads_img = _cursor.getString(_cursorIndexOfAdsImg);
            _item.btnName = _cursor.getString(_cursorIndexOfBtnName);
            _item.btnLink = _cursor.getString(_cursorIndexOfBtnLink);
            _item.amenities = _cursor.getString(_cursorIndexOfAmenities);
            _item.certifications = _cursor.getString(_cursorIndexOfCertifications);
            _item.services = _cursor.getString(_cursorIndexOfServices);
            _item.menu_link = _cursor.getString(_cursorIndexOfMenuLink);
            _item.setBusiness_hours(_cursor.getString(_cursorIndexOfBusinessHours));
            _item.setFuel_prices_updated(_cursor.getString(_cursorIndexOfFuelPricesUpdated));
            _item.setRamp_prices_updated(_cursor.getString(_cursorIndexOfRampPricesUpdated));
            _item.setBoat_ramp_fees(_cursor.getString(_cursorIndexOfBoatRampFees));
            _item.setBoat_ramp_fees_type(_cursor.getString(_cursorIndexOfBoatRampFeesType));
            _item.setFuel_type_measurement1(_cursor.getString(_cursorIndexOfFuelTypeMeasurement1));
            _item.setFuel_type_measurement2(_cursor.getString(_cursorIndexOfFuelTypeMeasurement2));
            _item.setFuel_type_measurement3(_cursor.getString(_cursorIndexOfFuelTypeMeasurement3));
            _item.setReviewCount(_cursor.getInt(_cursorIndexOfReviewCount));
            _item.setIsFuel(_cursor.getInt(_cursorIndexOfIsFuel));
            _item.setFuel_icon(_cursor.getString(_cursorIndexOfFuelIcon));
            _item.setDataTitles(_cursor.getString(_cursorIndexOfDataTitles));
            _item.setDataValues(_cursor.getString(_cursorIndexOfDataValues));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every HistoryPOI row, largest searchedOn first. Rows with equal searchedOn come back in
   * no defined order.
   */
  @Override
  public LiveData<List<HistoryPOI>> getHistory() {
    final String _sql = "SELECT * FROM historypoi ORDER BY searchedOn DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks historypoi only. Each insertHistory commit makes it emit the full sorted list again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"historypoi"}, false, new Callable<List<HistoryPOI>>() {
      @Override
      public List<HistoryPOI> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSearchedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "searchedOn");
          final List<HistoryPOI> _result = new ArrayList<HistoryPOI>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryPOI _item;
            _item = new HistoryPOI();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.category = _cursor.getString(_cursorIndexOfCategory);
            _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.name = _cursor.getString(_cursorIndexOfName);
            // getLong matches the long that the writer binds, so searchedOn reads back whole. A
            // NULL reads as 0, which sorts last in this descending order.
            _item.searchedOn = _cursor.getLong(_cursorIndexOfSearchedOn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The same inclusive box test as loadInRange, without a category filter. The four bounds sit at
   * fixed positions 1 to 4: bottom, top, left, right.
   */
  @Override
  public LiveData<List<ChannelMarker>> loadChannelMarkersInRange(final double bottomLat,
      final double topLat, final double leftLng, final double rightLng) {
    // Both ranges need the smaller value first. With bottomLat 30 and topLat 31, only markers
    // whose latitude lies between 30 and 31, ends included, are returned.
    final String _sql = "SELECT * FROM channelmarker WHERE latitude BETWEEN (?) AND (?) AND longitude BETWEEN (?) AND (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, bottomLat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, topLat);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, leftLng);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, rightLng);
    // Tracks channelmarker. A ChannelMarker insert that fails under OR ABORT rolls back, and so
    // causes no new emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"channelmarker"}, false, new Callable<List<ChannelMarker>>() {
      @Override
      public List<ChannelMarker> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNightOrDay = CursorUtil.getColumnIndexOrThrow(_cursor, "night_or_day");
          final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "structure");
          final int _cursorIndexOfCharacteristic = CursorUtil.getColumnIndexOrThrow(_cursor, "characteristic");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfSymbolPin = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol_pin");
          final List<ChannelMarker> _result = new ArrayList<ChannelMarker>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelMarker _item;
            _item = new ChannelMarker();
            final int _tmpChannelId;
            // A NULL in channelId, district, height or range reads back as 0 through getInt. The
            // values pass through temporaries into setters, so ChannelMarker needs a setter for
            // each column.
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            _item.setChannelId(_tmpChannelId);
            final int _tmpDistrict;
            _tmpDistrict = _cursor.getInt(_cursorIndexOfDistrict);
            _item.setDistrict(_tmpDistrict);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpNight_or_day;
            _tmpNight_or_day = _cursor.getString(_cursorIndexOfNightOrDay);
            _item.setNight_or_day(_tmpNight_or_day);
            final String _tmpStructure;
            _tmpStructure = _cursor.getString(_cursorIndexOfStructure);
            _item.setStructure(_tmpStructure);
            final String _tmpCharacteristic;
            _tmpCharacteristic = _cursor.getString(_cursorIndexOfCharacteristic);
            _item.setCharacteristic(_tmpCharacteristic);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final int _tmpRange;
            _tmpRange = _cursor.getInt(_cursorIndexOfRange);
            _item.setRange(_tmpRange);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _item.setRemarks(_tmpRemarks);
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            _item.setSymbol(_tmpSymbol);
            final String _tmpSymbol_pin;
            _tmpSymbol_pin = _cursor.getString(_cursorIndexOfSymbolPin);
            _item.setSymbol_pin(_tmpSymbol_pin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters on lat and lng, the WxStation column names, taking the bounds in the same bottom, top,
   * left, right order as the other range queries.
   */
  @Override
  public LiveData<List<WxStation>> loadWxStationssInRange(final double bottomLat,
      final double topLat, final double leftLng, final double rightLng) {
    // Inclusive on both ends: with bottomLat 25, topLat 26, leftLng -81 and rightLng -80, a
    // station at lat 25 and lng -80 is included.
    final String _sql = "SELECT * FROM wxstation WHERE lat BETWEEN (?) AND (?) AND lng BETWEEN (?) AND (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, bottomLat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, topLat);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, leftLng);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, rightLng);
    // Tracks wxstation. Clearing stations and inserting new ones happens in separate transactions,
    // so this can emit an empty list between them.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wxstation"}, false, new Callable<List<WxStation>>() {
      @Override
      public List<WxStation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfPinIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_icon");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final List<WxStation> _result = new ArrayList<WxStation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WxStation _item;
            _item = new WxStation();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            // getDouble gives 0.0 for a NULL lat or lng. A station stored without coordinates
            // therefore falls in any box that contains 0.0.
            _item.setLat(_tmpLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            _item.setLng(_tmpLng);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
            final String _tmpPin_icon;
            _tmpPin_icon = _cursor.getString(_cursorIndexOfPinIcon);
            _item.setPin_icon(_tmpPin_icon);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every wxstation row with no filter and no ORDER BY, so the order is not defined. It
   * re-runs after each write to that table.
   */
  @Override
  public LiveData<List<WxStation>> loadAllWxStations() {
    final String _sql = "SELECT * FROM wxstation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"wxstation"}, false, new Callable<List<WxStation>>() {
      @Override
      public List<WxStation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfPinIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_icon");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final List<WxStation> _result = new ArrayList<WxStation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WxStation _item;
            _item = new WxStation();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            _item.setLng(_tmpLng);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
            final String _tmpPin_icon;
            _tmpPin_icon = _cursor.getString(_cursorIndexOfPinIcon);
            _item.setPin_icon(_tmpPin_icon);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all POICategory rows with no ORDER BY. sort_order comes back as a String, so any
   * sorting on it is left to the caller.
   */
  @Override
  public LiveData<List<POICategory>> getPOICategories() {
    final String _sql = "SELECT * FROM poicategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks poicategory. insertPOICategories and deleteAllPOICategories each cause one new
    // emission when they commit.
    return __db.getInvalidationTracker().createLiveData(new String[]{"poicategory"}, false, new Callable<List<POICategory>>() {
      @Override
      public List<POICategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfIsReview = CursorUtil.getColumnIndexOrThrow(_cursor, "isReview");
          final int _cursorIndexOfIsSubCat = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubCat");
          final int _cursorIndexOfIsClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "isClaim");
          final int _cursorIndexOfDetailsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "details_icon");
          final int _cursorIndexOfPinIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_icon");
          final int _cursorIndexOfPinIconLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_icon_locations");
          final int _cursorIndexOfPoiLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_logo");
          final int _cursorIndexOfFormFields = CursorUtil.getColumnIndexOrThrow(_cursor, "form_fields");
          final List<POICategory> _result = new ArrayList<POICategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final POICategory _item;
            _item = new POICategory();
            final String _tmpID;
            _tmpID = _cursor.getString(_cursorIndexOfID);
            // Each column is read into a temporary and set through the matching setter, so
            // POICategory needs a setter for all 12 columns.
            _item.setID(_tmpID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpSub_id;
            _tmpSub_id = _cursor.getString(_cursorIndexOfSubId);
            _item.setSub_id(_tmpSub_id);
            final String _tmpSort_order;
            _tmpSort_order = _cursor.getString(_cursorIndexOfSortOrder);
            _item.setSort_order(_tmpSort_order);
            final String _tmpIsReview;
            _tmpIsReview = _cursor.getString(_cursorIndexOfIsReview);
            _item.setIsReview(_tmpIsReview);
            final String _tmpIsSubCat;
            _tmpIsSubCat = _cursor.getString(_cursorIndexOfIsSubCat);
            _item.setIsSubCat(_tmpIsSubCat);
            final String _tmpIsClaim;
            _tmpIsClaim = _cursor.getString(_cursorIndexOfIsClaim);
            _item.setIsClaim(_tmpIsClaim);
            final String _tmpDetails_icon;
            _tmpDetails_icon = _cursor.getString(_cursorIndexOfDetailsIcon);
            _item.setDetails_icon(_tmpDetails_icon);
            final String _tmpPin_icon;
            _tmpPin_icon = _cursor.getString(_cursorIndexOfPinIcon);
            _item.setPin_icon(_tmpPin_icon);
            final String _tmpPin_icon_locations;
            _tmpPin_icon_locations = _cursor.getString(_cursorIndexOfPinIconLocations);
            _item.setPin_icon_locations(_tmpPin_icon_locations);
            final String _tmpPoi_logo;
            _tmpPoi_logo = _cursor.getString(_cursorIndexOfPoiLogo);
            _item.setPoi_logo(_tmpPoi_logo);
            final String _tmpForm_fields;
            _tmpForm_fields = _cursor.getString(_cursorIndexOfFormFields);
            _item.setForm_fields(_tmpForm_fields);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every CSCategory row in no defined order, refreshed after each write to cscategory.
   */
  @Override
  public LiveData<List<CSCategory>> getCSCategories() {
    final String _sql = "SELECT * FROM cscategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cscategory name tracked here must match the table that the writers change, or observers
    // would not be told about writes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cscategory"}, false, new Callable<List<CSCategory>>() {
      @Override
      public List<CSCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCall911 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_911");
          final int _cursorIndexOfCallUscg = CursorUtil.getColumnIndexOrThrow(_cursor, "call_uscg");
          final int _cursorIndexOfIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "issues");
          final int _cursorIndexOfHazardTimeLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "hazard_time_limits");
          final int _cursorIndexOfCsLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_logo");
          final int _cursorIndexOfCsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pin");
          final int _cursorIndexOfCsUberPin = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_uber_pin");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_heading");
          final List<CSCategory> _result = new ArrayList<CSCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CSCategory _item;
            _item = new CSCategory();
            final String _tmpID;
            _tmpID = _cursor.getString(_cursorIndexOfID);
            _item.setID(_tmpID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpCall_911;
            _tmpCall_911 = _cursor.getString(_cursorIndexOfCall911);
            _item.setCall_911(_tmpCall_911);
            final String _tmpCall_uscg;
            _tmpCall_uscg = _cursor.getString(_cursorIndexOfCallUscg);
            _item.setCall_uscg(_tmpCall_uscg);
            final String _tmpIssues;
            _tmpIssues = _cursor.getString(_cursorIndexOfIssues);
            _item.setIssues(_tmpIssues);
            final String _tmpHazard_time_limits;
            _tmpHazard_time_limits = _cursor.getString(_cursorIndexOfHazardTimeLimits);
            _item.setHazard_time_limits(_tmpHazard_time_limits);
            final String _tmpCs_logo;
            _tmpCs_logo = _cursor.getString(_cursorIndexOfCsLogo);
            _item.setCs_logo(_tmpCs_logo);
            final String _tmpCs_pin;
            _tmpCs_pin = _cursor.getString(_cursorIndexOfCsPin);
            _item.setCs_pin(_tmpCs_pin);
            final String _tmpCs_uber_pin;
            _tmpCs_uber_pin = _cursor.getString(_cursorIndexOfCsUberPin);
            _item.setCs_uber_pin(_tmpCs_uber_pin);
            final String _tmpHeading;
            _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            _item.setHeading(_tmpHeading);
            final String _tmpSub_heading;
            _tmpSub_heading = _cursor.getString(_cursorIndexOfSubHeading);
            _item.setSub_heading(_tmpSub_heading);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the subcategories whose category_id equals categoryId. A null categoryId binds NULL,
   * matches no row and gives an empty list. Any write to cssubcategory re-runs this query, even a
   * write for another category.
   */
  @Override
  public LiveData<List<CSSubCategory>> getCSSubCategories(final String categoryId) {
    // Matches exactly: category_id '3' does not match a categoryId argument of ' 3' or '03'.
    final String _sql = "SELECT * FROM cssubcategory where category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"cssubcategory"}, false, new Callable<List<CSSubCategory>>() {
      @Override
      public List<CSSubCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Sub_Category");
          final int _cursorIndexOfCsLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_logo");
          final int _cursorIndexOfCsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pin");
          final List<CSSubCategory> _result = new ArrayList<CSSubCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CSSubCategory _item;
            _item = new CSSubCategory();
            final String _tmpID;
            _tmpID = _cursor.getString(_cursorIndexOfID);
            _item.setID(_tmpID);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpCategory_id;
            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            _item.setCategory_id(_tmpCategory_id);
            final String _tmpSub_Category;
            _tmpSub_Category = _cursor.getString(_cursorIndexOfSubCategory);
            _item.setSub_Category(_tmpSub_Category);
            final String _tmpCs_logo;
            _tmpCs_logo = _cursor.getString(_cursorIndexOfCsLogo);
            _item.setCs_logo(_tmpCs_logo);
            final String _tmpCs_pin;
            _tmpCs_pin = _cursor.getString(_cursorIndexOfCsPin);
            _item.setCs_pin(_tmpCs_pin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one CSCategory by id, or emits null when none matches. The query says id while the
   * column is ID; they match because SQLite column names are not case-sensitive.
   */
  @Override
  public LiveData<CSCategory> getCSCategory(final String categoryId) {
    final String _sql = "SELECT * FROM cscategory where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"cscategory"}, false, new Callable<CSCategory>() {
      @Override
      public CSCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCall911 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_911");
          final int _cursorIndexOfCallUscg = CursorUtil.getColumnIndexOrThrow(_cursor, "call_uscg");
          final int _cursorIndexOfIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "issues");
          final int _cursorIndexOfHazardTimeLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "hazard_time_limits");
          final int _cursorIndexOfCsLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_logo");
          final int _cursorIndexOfCsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pin");
          final int _cursorIndexOfCsUberPin = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_uber_pin");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_heading");
          final CSCategory _result;
          // Only the first matching row is read, and any others are ignored. A null categoryId
          // never matches, so the result is null.
          if(_cursor.moveToFirst()) {
            _result = new CSCategory();
            final String _tmpID;
            _tmpID = _cursor.getString(_cursorIndexOfID);
            _result.setID(_tmpID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _result.setImage(_tmpImage);
            final String _tmpCall_911;
            _tmpCall_911 = _cursor.getString(_cursorIndexOfCall911);
            _result.setCall_911(_tmpCall_911);
            final String _tmpCall_uscg;
            _tmpCall_uscg = _cursor.getString(_cursorIndexOfCallUscg);
            _result.setCall_uscg(_tmpCall_uscg);
            final String _tmpIssues;
            _tmpIssues = _cursor.getString(_cursorIndexOfIssues);
            _result.setIssues(_tmpIssues);
            final String _tmpHazard_time_limits;
            _tmpHazard_time_limits = _cursor.getString(_cursorIndexOfHazardTimeLimits);
            _result.setHazard_time_limits(_tmpHazard_time_limits);
            final String _tmpCs_logo;
            _tmpCs_logo = _cursor.getString(_cursorIndexOfCsLogo);
            _result.setCs_logo(_tmpCs_logo);
            final String _tmpCs_pin;
            _tmpCs_pin = _cursor.getString(_cursorIndexOfCsPin);
            _result.setCs_pin(_tmpCs_pin);
            final String _tmpCs_uber_pin;
            _tmpCs_uber_pin = _cursor.getString(_cursorIndexOfCsUberPin);
            _result.setCs_uber_pin(_tmpCs_uber_pin);
            final String _tmpHeading;
            _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            _result.setHeading(_tmpHeading);
            final String _tmpSub_heading;
            _tmpSub_heading = _cursor.getString(_cursorIndexOfSubHeading);
            _result.setSub_heading(_tmpSub_heading);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one POICategory by id and emits it, or null when there is no match. As in
   * getCSCategory, lowercase id reaches the ID column because SQLite ignores case in column names.
   */
  @Override
  public LiveData<POICategory> getPOICategory(final String categoryId) {
    final String _sql = "SELECT * FROM poicategory where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Tracks poicategory, so the emitted value follows inserts, replacements and clears of that
    // table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"poicategory"}, false, new Callable<POICategory>() {
      @Override
      public POICategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfIsReview = CursorUtil.getColumnIndexOrThrow(_cursor, "isReview");
          final int _cursorIndexOfIsSubCat = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubCat");
          final int _cursorIndexOfIsClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "isClaim");
          final int _cursorIndexOfDetailsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "details_icon");
          final int _cursorIndexOfPinIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_icon");
          final int _cursorIndexOfPinIconLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_icon_locations");
          final int _cursorIndexOfPoiLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_logo");
          final int _cursorIndexOfFormFields = CursorUtil.getColumnIndexOrThrow(_cursor, "form_fields");
          final POICategory _result;
          // Reads only the first row. If no POICategory has this ID, the LiveData emits null until
          // a matching row is inserted.
          if(_cursor.moveToFirst()) {
            _result = new POICategory();
            final String _tmpID;
            _tmpID = _cursor.getString(_cursorIndexOfID);
            _result.setID(_tmpID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpSub_id;
            _tmpSub_id = _cursor.getString(_cursorIndexOfSubId);
            _result.setSub_id(_tmpSub_id);
            final String _tmpSort_order;
            _tmpSort_order = _cursor.getString(_cursorIndexOfSortOrder);
            _result.setSort_order(_tmpSort_order);
            final String _tmpIsReview;
            _tmpIsReview = _cursor.getString(_cursorIndexOfIsReview);
            _result.setIsReview(_tmpIsReview);
            final String _tmpIsSubCat;
            _tmpIsSubCat = _cursor.getString(_cursorIndexOfIsSubCat);
            _result.setIsSubCat(_tmpIsSubCat);
            final String _tmpIsClaim;
            _tmpIsClaim = _cursor.getString(_cursorIndexOfIsClaim);
            _result.setIsClaim(_tmpIsClaim);
            final String _tmpDetails_icon;
            _tmpDetails_icon = _cursor.getString(_cursorIndexOfDetailsIcon);
            _result.setDetails_icon(_tmpDetails_icon);
            final String _tmpPin_icon;
            _tmpPin_icon = _cursor.getString(_cursorIndexOfPinIcon);
            _result.setPin_icon(_tmpPin_icon);
            final String _tmpPin_icon_locations;
            _tmpPin_icon_locations = _cursor.getString(_cursorIndexOfPinIconLocations);
            _result.setPin_icon_locations(_tmpPin_icon_locations);
            final String _tmpPoi_logo;
            _tmpPoi_logo = _cursor.getString(_cursorIndexOfPoiLogo);
            _result.setPoi_logo(_tmpPoi_logo);
            final String _tmpForm_fields;
            _tmpForm_fields = _cursor.getString(_cursorIndexOfFormFields);
            _result.setForm_fields(_tmpForm_fields);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This query object goes back to the pool only when this callable is finalized, as in the
        // other reads.
        _statement.release();
      }
    });
  }
}
