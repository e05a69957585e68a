/*
 * Room entity that flattens a POI and its optional ListingData into one cached row. The POI
 * constructor passes each text value through text(), so a missing listing gives "" in every
 * listing text column, while numbers stay 0 and favorite stays false. The empty constructor builds
 * rows without a POI. Public columns are read and written directly, whereas the private ones go
 * through getter and setter pairs.
 */
package com.dralenix.android.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dralenix.android.model.ListingData;
import com.dralenix.android.model.POI;

/**
 * The local cache row of one point of interest: POI's own fields, every ListingData field and the
 * favorite flag, in the KWPOI table. Text columns are kept as "" rather than null when built from
 * a POI, because the info card reads them without null checks.
 */
@Entity
public class KWPOI {
    /**
     * A POI whose id is null gets "", so any two such POIs share one key.
     */
    @PrimaryKey
    @NonNull
    public String id = "";
    public String category;
    public String categoryId;
    /**
     * Copied as they are from the POI, with no conversion or range check.
     */
    public double latitude;
    public double longitude;
    public String name;
    public String type;
    public String typeList;
    public String depth;
    public String fuel;
    public String phone;
    public String ramps;
    public String restrooms;
    public String state;
    public String structure;
    public String website;
    /**
     * Neither constructor sets this, so a row built from a POI starts as not a favorite.
     */
    public boolean favorite;
    public String bridge_type;
    public String bridge_height;
    public String bridge_vhf;
    public String bridge_schedule;
    public String bridge_notes;
    public String business_ads;
    public String fuel_price1;
    public String fuel_price2;
    public String fuel_price3;
    public String fuel_price_type1;
    public String fuel_price_type2;
    public String fuel_price_type3;
    public String business_claim;
    public String business_facebook;
    public String business_insta;
    public String business_twitter;
    public String business_youtube;
    /**
     * Private columns from here on; Room reads and writes them through their getter and setter, so
     * both must keep matching names.
     */
    private String business_logo;
    private String business_logo_pin;
    public String features;
    public String lazy_location_img;
    public String lazy_location_button;
    public String lazy_location_credit;
    public String lazy_location_blog_url;
    /**
     * Copied as a number, so it is 0 when the POI has no listing data.
     */
    public int subscription_status;
    public String vhf_channel;
    public String ads_img;
    public String btnName;
    public String btnLink;
    public String amenities;
    public String certifications;
    public String services;
    public String menu_link;
    private String business_hours;
    private String fuel_prices_updated;
    private String ramp_prices_updated;
    private String boat_ramp_fees;
    private String boat_ramp_fees_type;
    private String fuel_type_measurement1;
    private String fuel_type_measurement2;
    private String fuel_type_measurement3;
    /**
     * Taken from the POI itself, so it is copied even when the listing data is missing.
     */
    private int reviewCount;
    /**
     * An int taken from the POI, not from the listing data.
     */
    private int isFuel;
    private String fuel_icon;
    private String dataTitles;
    private String dataValues;

    /**
     * Leaves text columns null; only the POI constructor substitutes "".
     */
    public KWPOI() {
    }

    public KWPOI(POI poi) {
        id = text(poi.getId());
        category = text(poi.getCategory());
        categoryId = text(poi.getCategoryId());
        name = text(poi.getName());
        type = text(poi.getType());
        typeList = text(poi.getTypeList());
        latitude = poi.getLatitude();
        longitude = poi.getLongitude();
        // Read from the POI before the listing data is checked, so it is set either way.
        reviewCount = poi.getReviewCount();
        isFuel = poi.getIsFuel();
        fuel_icon = text(poi.getFuel_icon());
        ListingData data = poi.getListingData();
        // With listing data, each listing text value is copied through text(), so a null value
        // still becomes "".
        if (data != null) {
            depth = text(data.getDepth());
            fuel = text(data.getFuel());
            phone = text(data.getPhone());
            ramps = text(data.getRamps());
            restrooms = text(data.getRestrooms());
            state = text(data.getState());
            structure = text(data.getStructure());
            website = text(data.getWebsite());
            bridge_type = text(data.getBridge_type());
            bridge_height = text(data.getBridge_height());
            bridge_vhf = text(data.getBridge_vhf());
            bridge_schedule = text(data.getBridge_schedule());
            bridge_notes = text(data.getBridge_notes());
            business_ads = text(data.getBusiness_ads());
            fuel_price1 = text(data.getFuel_price1());
            fuel_price2 = text(data.getFuel_price2());
            fuel_price3 = text(data.getFuel_price3());
            fuel_price_type1 = text(data.getFuel_price_type1());
            fuel_price_type2 = text(data.getFuel_price_type2());
            fuel_price_type3 = text(data.getFuel_price_type3());
            business_claim = text(data.getBusiness_claim());
            business_facebook = text(data.getBusiness_facebook());
            business_insta = text(data.getBusiness_insta());
            business_twitter = text(data.getBusiness_twitter());
            business_youtube = text(data.getBusiness_youtube());
            business_logo = text(data.getBusiness_logo());
            business_logo_pin = text(data.getBusiness_logo_pin());
            features = text(data.getFeatures());
            lazy_location_img = text(data.getLazy_location_img());
            lazy_location_button = text(data.getLazy_location_button());
            lazy_location_credit = text(data.getLazy_location_credit());
            lazy_location_blog_url = text(data.getLazy_location_blog_url());
            subscription_status = data.getSubscription_status();
            vhf_channel = text(data.getVhf_channel());
            ads_img = text(data.getAds_img());
            btnName = text(data.getBtnName());
            btnLink = text(data.getBtnLink());
            amenities = text(data.getAmenities());
            certifications = text(data.getCertifications());
            services = text(data.getServices());
            menu_link = text(data.getMenu_link());
            business_hours = text(data.getBusiness_hours());
            fuel_prices_updated = text(data.getFuel_prices_updated());
            ramp_prices_updated = text(data.getRamp_prices_updated());
            boat_ramp_fees = text(data.getBoat_ramp_fees());
            boat_ramp_fees_type = text(data.getBoat_ramp_fees_type());
            fuel_type_measurement1 = text(data.getFuel_type_measurement1());
            fuel_type_measurement2 = text(data.getFuel_type_measurement2());
            fuel_type_measurement3 = text(data.getFuel_type_measurement3());
            dataTitles = text(data.getDataTitles());
            dataValues = text(data.getDataValues());
        } else {
            // Without listing data, every listing text column is set to "" here; a column added to
            // the branch above must also be added to these chains, or it stays null for POIs
            // without a listing.
            depth = fuel = phone = ramps = restrooms = state = structure = website = "";
            bridge_type = bridge_height = bridge_vhf = bridge_schedule = bridge_notes = business_ads = "";
            fuel_price1 = fuel_price2 = fuel_price3 = "";
            fuel_price_type1 = fuel_price_type2 = fuel_price_type3 = "";
            business_claim = business_facebook = business_insta = business_twitter = business_youtube = "";
            business_logo = business_logo_pin = features = "";
            lazy_location_img = lazy_location_button = lazy_location_credit = lazy_location_blog_url = "";
            vhf_channel = ads_img = btnName = btnLink = amenities = certifications = services = menu_link = "";
            business_hours = fuel_prices_updated = ramp_prices_updated = boat_ramp_fees = boat_ramp_fees_type = "";
            fuel_type_measurement1 = fuel_type_measurement2 = fuel_type_measurement3 = "";
            dataTitles = dataValues = "";
        }
    }

    /**
     * Maps null to "" and returns any other string unchanged, "" included.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    /**
     * name is the only public column given a setter; the other public columns are reached
     * directly.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getTypeList() {
        return typeList;
    }

    public String getDepth() {
        return depth;
    }

    public String getFuel() {
        return fuel;
    }

    public String getPhone() {
        return phone;
    }

    public String getRamps() {
        return ramps;
    }

    public String getRestrooms() {
        return restrooms;
    }

    public String getState() {
        return state;
    }

    public String getStructure() {
        return structure;
    }

    public String getWebsite() {
        return website;
    }

    public String getBridge_type() {
        return bridge_type;
    }

    public String getBridge_height() {
        return bridge_height;
    }

    public String getBridge_vhf() {
        return bridge_vhf;
    }

    public String getBridge_schedule() {
        return bridge_schedule;
    }

    public String getBridge_notes() {
        return bridge_notes;
    }

    public String getBusiness_ads() {
        return business_ads;
    }

    public String getFuel_price1() {
        return fuel_price1;
    }

    public String getFuel_price2() {
        return fuel_price2;
    }

    public String getFuel_price3() {
        return fuel_price3;
    }

    public String getFuel_price_type1() {
        return fuel_price_type1;
    }

    public String getFuel_price_type2() {
        return fuel_price_type2;
    }

    public String getFuel_price_type3() {
        return fuel_price_type3;
    }

    public String getBusiness_claim() {
        return business_claim;
    }

    public String getBusiness_facebook() {
        return business_facebook;
    }

    public String getBusiness_insta() {
        return business_insta;
    }

    public String getBusiness_twitter() {
        return business_twitter;
    }

    public String getBusiness_youtube() {
        return business_youtube;
    }

    /**
     * Private column: "" when built from a POI without the value, null on a row built through the
     * empty constructor until it is set.
     */
    public String getBusiness_logo() {
        return business_logo;
    }

    public void setBusiness_logo(String business_logo) {
        this.business_logo = business_logo;
    }

    public String getBusiness_logo_pin() {
        return business_logo_pin;
    }

    public void setBusiness_logo_pin(String business_logo_pin) {
        this.business_logo_pin = business_logo_pin;
    }

    public String getFeatures() {
        return features;
    }

    public String getLazy_location_img() {
        return lazy_location_img;
    }

    public String getLazy_location_button() {
        return lazy_location_button;
    }

    public String getLazy_location_credit() {
        return lazy_location_credit;
    }

    public String getLazy_location_blog_url() {
        return lazy_location_blog_url;
    }

    /**
     * 0 when the source POI had no listing data.
     */
    public int getSubscription_status() {
        return subscription_status;
    }

    public String getVhf_channel() {
        return vhf_channel;
    }

    public String getAds_img() {
        return ads_img;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getBtnLink() {
        return btnLink;
    }

    public String getAmenities() {
        return amenities;
    }

    public String getCertifications() {
        return certifications;
    }

    public String getServices() {
        return services;
    }

    public String getMenu_link() {
        return menu_link;
    }

    /**
     * Returns the stored text as copied from the listing, or "" when there was no listing.
     */
    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public String getFuel_prices_updated() {
        return fuel_prices_updated;
    }

    public void setFuel_prices_updated(String fuel_prices_updated) {
        this.fuel_prices_updated = fuel_prices_updated;
    }

    public String getRamp_prices_updated() {
        return ramp_prices_updated;
    }

    public void setRamp_prices_updated(String ramp_prices_updated) {
        this.ramp_prices_updated = ramp_prices_updated;
    }

    public String getBoat_ramp_fees() {
        return boat_ramp_fees;
    }

    public void setBoat_ramp_fees(String boat_ramp_fees) {
        this.boat_ramp_fees = boat_ramp_fees;
    }

    public String getBoat_ramp_fees_type() {
        return boat_ramp_fees_type;
    }

    public void setBoat_ramp_fees_type(String boat_ramp_fees_type) {
        this.boat_ramp_fees_type = boat_ramp_fees_type;
    }

    public String getFuel_type_measurement1() {
        return fuel_type_measurement1;
    }

    public void setFuel_type_measurement1(String fuel_type_measurement1) {
        this.fuel_type_measurement1 = fuel_type_measurement1;
    }

    public String getFuel_type_measurement2() {
        return fuel_type_measurement2;
    }

    public void setFuel_type_measurement2(String fuel_type_measurement2) {
        this.fuel_type_measurement2 = fuel_type_measurement2;
    }

    public String getFuel_type_measurement3() {
        return fuel_type_measurement3;
    }

    public void setFuel_type_measurement3(String fuel_type_measurement3) {
        this.fuel_type_measurement3 = fuel_type_measurement3;
    }

    /**
     * The POI's count as copied at construction; it is not updated later unless setReviewCount is
     * called.
     */
    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    /**
     * An int rather than a boolean, as copied from the POI.
     */
    public int getIsFuel() {
        return isFuel;
    }

    public void setIsFuel(int isFuel) {
        this.isFuel = isFuel;
    }

    /**
     * "" when the POI had no fuel icon, since text() maps null to "".
     */
    public String getFuel_icon() {
        return fuel_icon;
    }

    public void setFuel_icon(String fuel_icon) {
        this.fuel_icon = fuel_icon;
    }

    /**
     * "" when the source POI had no listing data or no value for it.
     */
    public String getDataTitles() {
        return dataTitles;
    }

    public void setDataTitles(String dataTitles) {
        this.dataTitles = dataTitles;
    }

    /**
     * Filled in the same branch as dataTitles, so both are "" together when the listing data is
     * missing.
     */
    public String getDataValues() {
        return dataValues;
    }

    public void setDataValues(String dataValues) {
        this.dataValues = dataValues;
    }
}
