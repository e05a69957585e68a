/*
 * Holds the detailed record of one listing as plain mutable state. Each field has a matching
 * getter and setter that read or write it directly, with no validation, conversion or copying, and
 * with no defaults beyond Java's own. Callers may fill and read it in any order, because no method
 * depends on another having run first. JsonPOI keeps one instance of it as its ListingData.
 */
package com.dralenix.android.model;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null
 * and subscription_status at 0 until a setter runs.
 */
public class JsonListingData {

    /**
     * Phone and the other text fields keep whatever string was set, including null or an empty
     * string; nothing here trims them or checks their format.
     */
    private String phone;
    private String website;
    private String state;
    private String ramps;
    private String restrooms;
    /**
     * Depth is kept as a String, like bridge_height and the fuel prices, so any arithmetic needs
     * the caller to parse it and cope with null or text that does not parse.
     */
    private String depth;
    private String fuel;
    private String bridge_type;
    private String structure;
    private String bridge_height;
    private String bridge_vhf;
    private String bridge_schedule;
    private String bridge_notes;
    /**
     * business_hours is the only field holding a BusinessHours object. Its getter returns that
     * same instance, so changes made through the returned object show up in this record.
     */
    private BusinessHours business_hours;
    private String business_ads;
    /**
     * The three fuel slots use the suffixes 1 to 3 across fuel_price, fuel_price_type and
     * fuel_type_measurement. They are separate fields, so nothing keeps a slot's price, type and
     * measurement set together or in step.
     */
    private String fuel_price1;
    private String fuel_price2;
    private String fuel_price3;
    private String fuel_price_type1;
    private String fuel_price_type2;
    private String fuel_price_type3;
    private String business_claim;
    private String business_facebook;
    private String business_insta;
    private String business_twitter;
    private String business_youtube;
    private String features;
    /**
     * created and updated are plain strings; no date parsing, and no ordering between the two, is
     * checked here.
     */
    private String created;
    private String updated;
    private String vhf_channel;
    private String ads_img;
    private String business_logo;
    private String business_logo_pin;
    /**
     * amenities, services and certifications are the only list fields. Each may be null, and the
     * getters return null unchanged rather than an empty list.
     */
    private List<String> amenities;
    /**
     * custom_btns, moors and the six fields after the blank line are set to null explicitly, which
     * is the value Java gives them anyway, so they start empty like every other reference field.
     */
    private CustomButton custom_btns = null;
    private List<String> services;
    private List<String> certifications;
    private String menu_link;
    private String certifications_other;
    private String moors = null;

    private String boat_ramp_fees = null;
    private String boat_ramp_fees_type = null;
    private String fuel_type_measurement1 = null;
    private String fuel_type_measurement2 = null;
    private String fuel_type_measurement3 = null;
    private String fuel_prices_updated = null;

    /**
     * As a primitive int, subscription_status reads 0 when it was never set, so a result of 0
     * cannot tell an unset value from one that was set to zero.
     */
    private int subscription_status;

    /**
     * The four lazy_location fields are independent strings; setting one neither sets nor clears
     * the others.
     */
    private String lazy_location_img;
    private String lazy_location_button;
    private String lazy_location_credit;
    private String lazy_location_blog_url;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRamps() {
        return ramps;
    }

    public void setRamps(String ramps) {
        this.ramps = ramps;
    }

    public String getRestrooms() {
        return restrooms;
    }

    public void setRestrooms(String restrooms) {
        this.restrooms = restrooms;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getBridge_type() {
        return bridge_type;
    }

    public void setBridge_type(String bridge_type) {
        this.bridge_type = bridge_type;
    }

    public String getBridge_height() {
        return bridge_height;
    }

    public void setBridge_height(String bridge_height) {
        this.bridge_height = bridge_height;
    }

    public String getBridge_vhf() {
        return bridge_vhf;
    }

    public void setBridge_vhf(String bridge_vhf) {
        this.bridge_vhf = bridge_vhf;
    }

    public String getBridge_schedule() {
        return bridge_schedule;
    }

    public void setBridge_schedule(String bridge_schedule) {
        this.bridge_schedule = bridge_schedule;
    }

    public String getBridge_notes() {
        return bridge_notes;
    }

    public void setBridge_notes(String bridge_notes) {
        this.bridge_notes = bridge_notes;
    }

    public BusinessHours getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(BusinessHours business_hours) {
        this.business_hours = business_hours;
    }

    public String getBusiness_ads() {
        return business_ads;
    }

    public void setBusiness_ads(String business_ads) {
        this.business_ads = business_ads;
    }

    /**
     * Returns the stored text unchanged, so any formatting for display is left to the caller.
     */
    public String getFuel_price1() {
        return fuel_price1;
    }

    public void setFuel_price1(String fuel_price1) {
        this.fuel_price1 = fuel_price1;
    }

    public String getFuel_price2() {
        return fuel_price2;
    }

    public void setFuel_price2(String fuel_price2) {
        this.fuel_price2 = fuel_price2;
    }

    public String getFuel_price3() {
        return fuel_price3;
    }

    public void setFuel_price3(String fuel_price3) {
        this.fuel_price3 = fuel_price3;
    }

    public String getFuel_price_type1() {
        return fuel_price_type1;
    }

    public void setFuel_price_type1(String fuel_price_type1) {
        this.fuel_price_type1 = fuel_price_type1;
    }

    public String getFuel_price_type2() {
        return fuel_price_type2;
    }

    public void setFuel_price_type2(String fuel_price_type2) {
        this.fuel_price_type2 = fuel_price_type2;
    }

    public String getFuel_price_type3() {
        return fuel_price_type3;
    }

    public void setFuel_price_type3(String fuel_price_type3) {
        this.fuel_price_type3 = fuel_price_type3;
    }

    public String getBusiness_claim() {
        return business_claim;
    }

    public void setBusiness_claim(String business_claim) {
        this.business_claim = business_claim;
    }

    public String getBusiness_facebook() {
        return business_facebook;
    }

    public void setBusiness_facebook(String business_facebook) {
        this.business_facebook = business_facebook;
    }

    public String getBusiness_insta() {
        return business_insta;
    }

    public void setBusiness_insta(String business_insta) {
        this.business_insta = business_insta;
    }

    public String getBusiness_twitter() {
        return business_twitter;
    }

    public void setBusiness_twitter(String business_twitter) {
        this.business_twitter = business_twitter;
    }

    public String getBusiness_youtube() {
        return business_youtube;
    }

    public void setBusiness_youtube(String business_youtube) {
        this.business_youtube = business_youtube;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * No other setter refreshes updated; it changes only when setUpdated is called.
     */
    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getVhf_channel() {
        return vhf_channel;
    }

    public void setVhf_channel(String vhf_channel) {
        this.vhf_channel = vhf_channel;
    }

    public String getAds_img() {
        return ads_img;
    }

    public void setAds_img(String ads_img) {
        this.ads_img = ads_img;
    }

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

    public List<String> getAmenities() {
        return amenities;
    }

    /**
     * Stores the caller's list reference as it is, so later edits the caller makes to that list
     * are visible through getAmenities, and edits to the returned list change this record.
     */
    public void setAmenities(List<String> amenities) {
        this.amenities = amenities;
    }

    /**
     * Returns one CustomButton object, or null if none was set.
     */
    public CustomButton getCustom_btns() {
        return custom_btns;
    }

    public void setCustom_btns(CustomButton custom_btns) {
        this.custom_btns = custom_btns;
    }

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public List<String> getCertifications() {
        return certifications;
    }

    public void setCertifications(List<String> certifications) {
        this.certifications = certifications;
    }

    public String getMenu_link() {
        return menu_link;
    }

    public void setMenu_link(String menu_link) {
        this.menu_link = menu_link;
    }

    public String getCertifications_other() {
        return certifications_other;
    }

    public void setCertifications_other(String certifications_other) {
        this.certifications_other = certifications_other;
    }

    public String getMoors() {
        return moors;
    }

    public void setMoors(String moors) {
        this.moors = moors;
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

    /**
     * Writes only slot 1's measurement; fuel_price1 and fuel_price_type1 keep their own values.
     */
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

    public String getFuel_prices_updated() {
        return fuel_prices_updated;
    }

    public void setFuel_prices_updated(String fuel_prices_updated) {
        this.fuel_prices_updated = fuel_prices_updated;
    }

    public int getSubscription_status() {
        return subscription_status;
    }

    /**
     * Accepts any int, including negatives, because no range is enforced.
     */
    public void setSubscription_status(int subscription_status) {
        this.subscription_status = subscription_status;
    }

    public String getLazy_location_img() {
        return lazy_location_img;
    }

    public void setLazy_location_img(String lazy_location_img) {
        this.lazy_location_img = lazy_location_img;
    }

    public String getLazy_location_button() {
        return lazy_location_button;
    }

    public void setLazy_location_button(String lazy_location_button) {
        this.lazy_location_button = lazy_location_button;
    }

    public String getLazy_location_credit() {
        return lazy_location_credit;
    }

    public void setLazy_location_credit(String lazy_location_credit) {
        this.lazy_location_credit = lazy_location_credit;
    }

    public String getLazy_location_blog_url() {
        return lazy_location_blog_url;
    }

    /**
     * Like every other setter, this overwrites the previous value without a check and returns
     * nothing, so no caller is told that the value changed.
     */
    public void setLazy_location_blog_url(String lazy_location_blog_url) {
        this.lazy_location_blog_url = lazy_location_blog_url;
    }
}
