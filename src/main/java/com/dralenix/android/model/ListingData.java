/*
 * Holds the detail fields of one listing as strings plus one int, and moves them between three
 * forms: a KWPOI object, a JSON response and an Android Parcel. The JSON constructor reads scalar
 * fields directly and flattens list-shaped entries (custom buttons, amenities, certifications,
 * services, additionalData) into comma-joined strings, while business_hours is kept as JSON text.
 * The Parcel constructor and writeToParcel must visit the fields in the same order, since a Parcel
 * carries no field names. The getters and setters pass each field through unchanged, so
 * list-shaped values reach callers as comma-joined strings.
 */
package com.dralenix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralenix.android.data.KWPOI;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListingData implements Parcelable {
    /**
     * Fields are package-private, so code in the same package can read or assign them without
     * going through the accessors.
     */
    String depth;
    String fuel;
    String phone;
    String ramps;
    String restrooms;
    String state;
    String structure;
    String website;
    String bridge_type;
    String bridge_height;
    String bridge_vhf;
    String bridge_schedule;
    String bridge_notes;
    String fuel_price1;
    String fuel_price2;
    String fuel_price3;
    String fuel_price_type1;
    String fuel_price_type2;
    String fuel_price_type3;
    String business_ads;
    String business_claim;
    String business_facebook;
    String business_insta;
    String business_twitter;
    String business_youtube;
    String business_logo;
    String business_logo_pin;
    String features;
    String lazy_location_img;
    String lazy_location_button;
    String lazy_location_credit;
    String lazy_location_blog_url;
    /**
     * Starts at 0, so it keeps that value when JSON parsing stops before reaching it; this matches
     * the optInt default used below.
     */
    int subscription_status = 0;
    String vhf_channel;
    String ads_img;
    String btnName;
    String btnLink;
    String amenities;
    String certifications;
    String services;
    String menu_link;
    String business_hours;
    String fuel_prices_updated;
    String ramp_prices_updated;
    String boat_ramp_fees;
    String boat_ramp_fees_type;
    String fuel_type_measurement1;
    String fuel_type_measurement2;
    String fuel_type_measurement3;
    /**
     * dataTitles and dataValues are parallel comma-joined lists built from additionalData, where
     * the n-th title belongs with the n-th value.
     */
    String dataTitles;
    String dataValues;

    /**
     * Copies every field one-to-one from the KWPOI getters, with no parsing or joining, so values
     * arrive in whatever form KWPOI holds them. A field added to this class needs a line here as
     * well as in the JSON constructor, the Parcel constructor and writeToParcel.
     */
    public ListingData(KWPOI poi){
        depth = poi.getDepth();
        fuel = poi.getFuel();
        phone = poi.getPhone();
        ramps = poi.getRamps();
        restrooms = poi.getRestrooms();
        state = poi.getState();
        structure = poi.getStructure();
        website = poi.getWebsite();
        bridge_type = poi.getBridge_type();
        bridge_height = poi.getBridge_height();
        bridge_vhf = poi.getBridge_vhf();
        bridge_schedule = poi.getBridge_schedule();
        bridge_notes = poi.getBridge_notes();
        fuel_price1 = poi.getFuel_price1();
        fuel_price2 = poi.getFuel_price2();
        fuel_price3 = poi.getFuel_price3();
        fuel_price_type1 = poi.getFuel_price_type1();
        fuel_price_type2 = poi.getFuel_price_type2();
        fuel_price_type3 = poi.getFuel_price_type3();
        business_ads = poi.getBusiness_ads();
        business_claim = poi.getBusiness_claim();
        business_facebook = poi.getBusiness_facebook();
        business_insta = poi.getBusiness_insta();
        business_twitter = poi.getBusiness_twitter();
        business_youtube = poi.getBusiness_youtube();
        business_logo = poi.getBusiness_logo();
        business_logo_pin = poi.getBusiness_logo_pin();
        features = poi.getFeatures();
        lazy_location_img = poi.getLazy_location_img();
        lazy_location_button = poi.getLazy_location_button();
        lazy_location_credit = poi.getLazy_location_credit();
        lazy_location_blog_url = poi.getLazy_location_blog_url();
        subscription_status = poi.getSubscription_status();
        vhf_channel = poi.getVhf_channel();
        ads_img = poi.getAds_img();
        btnName = poi.getBtnName();
        btnLink = poi.getBtnLink();
        amenities = poi.getAmenities();
        certifications = poi.getCertifications();
        services = poi.getServices();
        menu_link = poi.getMenu_link();
        business_hours = poi.getBusiness_hours();
        fuel_prices_updated = poi.getFuel_prices_updated();
        ramp_prices_updated = poi.getRamp_prices_updated();
        boat_ramp_fees = poi.getBoat_ramp_fees();
        boat_ramp_fees_type = poi.getBoat_ramp_fees_type();
        fuel_type_measurement1 = poi.getFuel_type_measurement1();
        fuel_type_measurement2 = poi.getFuel_type_measurement2();
        fuel_type_measurement3 = poi.getFuel_type_measurement3();
        dataTitles = poi.getDataTitles();
        dataValues = poi.getDataValues();
    }

    /**
     * Every read sits inside one outer try, so the first required key that is missing (getString
     * throws JSONException) ends parsing. Fields assigned before it keep their values, every later
     * field keeps its default (null, or 0 for subscription_status), and the error is only printed.
     * The required getString reads come first; the opt reads after them do not throw for a missing
     * key.
     */
    public ListingData(JSONObject response) {
        try {
            depth = response.getString("depth");
            fuel = response.getString("fuel");
            phone = response.getString("phone");
            ramps = response.getString("ramps");
            restrooms = response.getString("restrooms");
            state = response.getString("state");
            structure = response.getString("structure");
            website = response.getString("website");
            bridge_type = response.getString("bridge_type");
            bridge_height = response.getString("bridge_height");
            bridge_vhf = response.getString("bridge_vhf");
            bridge_schedule = response.getString("bridge_schedule");
            bridge_notes = response.getString("bridge_notes");
            fuel_price1 = response.getString("fuel_price1");
            fuel_price2 = response.getString("fuel_price2");
            fuel_price3 = response.getString("fuel_price3");
            fuel_price_type1 = response.getString("fuel_price_type1");
            fuel_price_type2 = response.getString("fuel_price_type2");
            fuel_price_type3 = response.getString("fuel_price_type3");
            business_ads = response.getString("business_ads");
            business_claim = response.getString("business_claim");
            business_facebook = response.getString("business_facebook");
            business_insta = response.getString("business_insta");
            business_twitter = response.getString("business_twitter");
            business_youtube = response.getString("business_youtube");
            // optString without a default returns an empty string when the key is absent, so once
            // parsing reaches these two logo fields they are never null, unlike the getString
            // fields above.
            business_logo = response.optString("business_logo");
            business_logo_pin = response.optString("business_logo_pin");
            features = response.getString("features");
            lazy_location_img = response.getString("lazy_location_img");
            lazy_location_button = response.getString("lazy_location_button");
            lazy_location_credit = response.getString("lazy_location_credit");
            lazy_location_blog_url = response.getString("lazy_location_blog_url");
            // An absent or non-numeric value gives the fallback 0 instead of throwing, so a
            // response without subscription_status yields 0.
            subscription_status = response.optInt("subscription_status", 0);
            vhf_channel = response.optString("vhf_channel", "");
            ads_img = response.optString("ads_img", "");
            menu_link = response.optString("menu_link", "");
            fuel_prices_updated = response.optString("fuel_prices_updated", "");
            ramp_prices_updated = response.optString("ramp_prices_updated", "");
            boat_ramp_fees = response.optString("boat_ramp_fees", "");
            boat_ramp_fees_type = response.optString("boat_ramp_fees_type", "");
            fuel_type_measurement1 = response.optString("fuel_type_measurement1", "");
            fuel_type_measurement2 = response.optString("fuel_type_measurement2", "");
            fuel_type_measurement3 = response.optString("fuel_type_measurement3", "");

            // Starts empty so the joins below append to a string rather than to null, which would
            // put the text null in front. For custom_btns.name ["Call","Book"] the loop appends
            // "Call," then "Book", giving "Call,Book"; an empty array leaves "".
            btnName = "";
            if(response.has("custom_btns")){
                // Each list has its own try, so a bad custom_btns object, a missing name array or
                // a bad element cuts only this list short, and parsing goes on with the next
                // block. If an element read throws partway through, the string keeps the entries
                // appended so far, each followed by a comma.
                try {
                    JSONArray array = response.getJSONObject("custom_btns").getJSONArray("name");
                    if(array != null){
                        for(int i=0;i<array.length();i++){
                            // Every element but the last gets a trailing comma, so n elements
                            // produce n-1 separators and no comma at either end.
                            if(i<array.length()-1){
                                btnName += array.getString(i) + ",";
                            } else {
                                btnName += array.getString(i);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            // Built from custom_btns.link independently of btnName. The two strings hold the same
            // number of entries only when the name and link arrays have equal length and both
            // parse fully.
            btnLink = "";
            if(response.has("custom_btns")){
                try {
                    JSONArray array = response.getJSONObject("custom_btns").getJSONArray("link");
                    if(array != null){
                        for(int i=0;i<array.length();i++){
                            if(i<array.length()-1){
                                btnLink += array.getString(i) + ",";
                            } else {
                                btnLink += array.getString(i);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            // Uses the same join as the button lists, but reads a top-level array. If amenities is
            // present but is not an array, getJSONArray throws into the inner catch and the field
            // stays "".
            amenities = "";
            if(response.has("amenities")){
                try {
                    JSONArray array = response.getJSONArray("amenities");
                    if(array != null){
                        for(int i=0;i<array.length();i++){
                            if(i<array.length()-1){
                                amenities += array.getString(i) + ",";
                            } else {
                                amenities += array.getString(i);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            // certifications and services follow the amenities pattern, and each is reset to ""
            // first, so a missing key yields an empty string rather than null.
            certifications = "";
            if(response.has("certifications")){
                try {
                    JSONArray array = response.getJSONArray("certifications");
                    if(array != null){
                        for(int i=0;i<array.length();i++){
                            if(i<array.length()-1){
                                certifications += array.getString(i) + ",";
                            } else {
                                certifications += array.getString(i);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            services = "";
            if(response.has("services")){
                try {
                    JSONArray array = response.getJSONArray("services");
                    if(array != null){
                        for(int i=0;i<array.length();i++){
                            if(i<array.length()-1){
                                services += array.getString(i) + ",";
                            } else {
                                services += array.getString(i);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            // has() is also true when the value is not an object. optJSONObject then returns null,
            // so a string or array under business_hours leaves the field unset. Unlike the list
            // fields, there is no reset to "" here.
            if(response.has("business_hours")){
                if(response.optJSONObject("business_hours") != null){
                    // toString gives compact JSON text that can be parsed back into a JSONObject.
                    // The optJSONObject check above guarantees that getJSONObject cannot throw
                    // here.
                    business_hours = response.getJSONObject("business_hours").toString();
                }
            }

            // Both strings are reset before the check, so a response without additionalData yields
            // two empty strings. For example,
            // [{"title":"Slips","value":"40"},{"title":"Depth","value":"8"}] gives dataTitles
            // "Slips,Depth" and dataValues "40,8".
            dataTitles = "";
            dataValues = "";
            if(response.has("additionalData")){
                try{
                    JSONArray array = response.getJSONArray("additionalData");
                    if(array != null){
                        for(int i=0;i<array.length();i++){
                            // Both title and value are read before either is appended, so an
                            // element missing either key stops the loop with both strings holding
                            // the same number of entries.
                            String title = array.getJSONObject(i).getString("title");
                            String value = array.getJSONObject(i).getString("value");
                            // Both strings use the same index test, so they drop the comma on the
                            // same last element and their separators stay aligned.
                            if(i<array.length()-1){
                                dataTitles += title + ",";
                                dataValues += value + ",";
                            } else {
                                dataTitles += title;
                                dataValues += value;
                            }
                        }
                    }
                } catch (Exception e){
                }
            }
        } catch (Exception exception) {
            // Reached only when one of the required getString reads fails, since every list block
            // catches its own errors. The constructor still returns an object, filled only up to
            // the failing key.
            exception.printStackTrace();
        }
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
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

    public String getBusiness_ads() {
        return business_ads;
    }

    public void setBusiness_ads(String business_ads) {
        this.business_ads = business_ads;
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

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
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

    public void setLazy_location_blog_url(String lazy_location_blog_url) {
        this.lazy_location_blog_url = lazy_location_blog_url;
    }


    public String getBusiness_youtube() {
        return business_youtube;
    }

    public void setBusiness_youtube(String business_youtube) {
        this.business_youtube = business_youtube;
    }


    /**
     * The only non-string field, so it is never null; JSON parsing gives 0 when the key is missing
     * or not numeric.
     */
    public int getSubscription_status() {
        return subscription_status;
    }

    public void setSubscription_status(int subscription_status) {
        this.subscription_status = subscription_status;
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

    /**
     * After JSON construction this holds the custom button names joined by commas, "" when the
     * response had no usable custom_btns, and null only when parsing stopped at an earlier
     * required key.
     */
    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    /**
     * Holds the links comma-joined in array order; the entry counts match btnName only under the
     * equal-length condition noted in the constructor.
     */
    public String getBtnLink() {
        return btnLink;
    }

    public void setBtnLink(String btnLink) {
        this.btnLink = btnLink;
    }

    /**
     * After JSON construction this is "" when amenities was absent, not an array, or empty.
     */
    public String getAmenities() {
        return amenities;
    }

    public void setAmenities(String amenities) {
        this.amenities = amenities;
    }

    public String getCertifications() {
        return certifications;
    }

    public void setCertifications(String certifications) {
        this.certifications = certifications;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getMenu_link() {
        return menu_link;
    }

    public void setMenu_link(String menu_link) {
        this.menu_link = menu_link;
    }

    /**
     * After JSON construction this is "" rather than null when the key was absent, because of the
     * optString call without a default.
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

    /**
     * Holds JSON object text, or null when the response had no object under business_hours.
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

    public String getBoat_ramp_fees() {
        return boat_ramp_fees;
    }

    public void setBoat_ramp_fees(String boat_ramp_fees) {
        this.boat_ramp_fees = boat_ramp_fees;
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

    public String getBoat_ramp_fees_type() {
        return boat_ramp_fees_type;
    }

    public void setBoat_ramp_fees_type(String boat_ramp_fees_type) {
        this.boat_ramp_fees_type = boat_ramp_fees_type;
    }

    public String getRamp_prices_updated() {
        return ramp_prices_updated;
    }

    public void setRamp_prices_updated(String ramp_prices_updated) {
        this.ramp_prices_updated = ramp_prices_updated;
    }

    /**
     * The n-th comma-separated entry here is the title for the n-th entry of getDataValues, since
     * both were appended in the same loop.
     */
    public String getDataTitles() {
        return dataTitles;
    }

    public void setDataTitles(String dataTitles) {
        this.dataTitles = dataTitles;
    }

    public String getDataValues() {
        return dataValues;
    }

    public void setDataValues(String dataValues) {
        this.dataValues = dataValues;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with readInt at the single
     * int position. Reading one field out of turn shifts every later value into the wrong field.
     * CREATOR calls this constructor to rebuild an object from a Parcel.
     */
    protected ListingData(Parcel in) {
        depth = in.readString();
        fuel = in.readString();
        phone = in.readString();
        ramps = in.readString();
        restrooms = in.readString();
        state = in.readString();
        structure = in.readString();
        website = in.readString();
        bridge_type = in.readString();
        bridge_height = in.readString();
        bridge_vhf = in.readString();
        bridge_schedule = in.readString();
        bridge_notes = in.readString();
        fuel_price1 = in.readString();
        fuel_price2 = in.readString();
        fuel_price3 = in.readString();
        fuel_price_type1 = in.readString();
        fuel_price_type2 = in.readString();
        fuel_price_type3 = in.readString();
        business_ads = in.readString();
        business_claim = in.readString();
        business_facebook = in.readString();
        business_insta = in.readString();
        business_twitter = in.readString();
        business_youtube = in.readString();
        business_logo = in.readString();
        business_logo_pin = in.readString();
        features = in.readString();
        lazy_location_img = in.readString();
        lazy_location_button = in.readString();
        lazy_location_credit = in.readString();
        lazy_location_blog_url = in.readString();
        // The one int in the sequence, written by writeInt between lazy_location_blog_url and
        // vhf_channel. Reading a string here would misalign every read that follows.
        subscription_status = in.readInt();
        vhf_channel = in.readString();
        ads_img = in.readString();
        btnName = in.readString();
        btnLink = in.readString();
        amenities = in.readString();
        certifications = in.readString();
        services = in.readString();
        menu_link = in.readString();
        business_hours = in.readString();
        fuel_prices_updated = in.readString();
        ramp_prices_updated = in.readString();
        boat_ramp_fees = in.readString();
        boat_ramp_fees_type = in.readString();
        fuel_type_measurement1 = in.readString();
        fuel_type_measurement2 = in.readString();
        fuel_type_measurement3 = in.readString();
        dataTitles = in.readString();
        dataValues = in.readString();
    }

    /**
     * Writes all fields. writeString accepts null, and readString returns null for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position, or the two sides fall out of step.
        dest.writeString(depth);
        dest.writeString(fuel);
        dest.writeString(phone);
        dest.writeString(ramps);
        dest.writeString(restrooms);
        dest.writeString(state);
        dest.writeString(structure);
        dest.writeString(website);
        dest.writeString(bridge_type);
        dest.writeString(bridge_height);
        dest.writeString(bridge_vhf);
        dest.writeString(bridge_schedule);
        dest.writeString(bridge_notes);
        dest.writeString(fuel_price1);
        dest.writeString(fuel_price2);
        dest.writeString(fuel_price3);
        dest.writeString(fuel_price_type1);
        dest.writeString(fuel_price_type2);
        dest.writeString(fuel_price_type3);
        dest.writeString(business_ads);
        dest.writeString(business_claim);
        dest.writeString(business_facebook);
        dest.writeString(business_insta);
        dest.writeString(business_twitter);
        dest.writeString(business_youtube);
        dest.writeString(business_logo);
        dest.writeString(business_logo_pin);
        dest.writeString(features);
        dest.writeString(lazy_location_img);
        dest.writeString(lazy_location_button);
        dest.writeString(lazy_location_credit);
        dest.writeString(lazy_location_blog_url);
        // Uses writeInt to match the readInt in the Parcel constructor, so subscription_status
        // takes the int slot in the sequence.
        dest.writeInt(subscription_status);
        dest.writeString(vhf_channel);
        dest.writeString(ads_img);
        dest.writeString(btnName);
        dest.writeString(btnLink);
        dest.writeString(amenities);
        dest.writeString(certifications);
        dest.writeString(services);
        dest.writeString(menu_link);
        dest.writeString(business_hours);
        dest.writeString(fuel_prices_updated);
        dest.writeString(ramp_prices_updated);
        dest.writeString(boat_ramp_fees);
        dest.writeString(boat_ramp_fees_type);
        dest.writeString(fuel_type_measurement1);
        dest.writeString(fuel_type_measurement2);
        dest.writeString(fuel_type_measurement3);
        dest.writeString(dataTitles);
        dest.writeString(dataValues);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel holds no file descriptors; every field written is a string
        // or an int.
        return 0;
    }

    /**
     * Parcelable requires this static field so Android can rebuild ListingData from a Parcel.
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<ListingData> CREATOR = new Creator<ListingData>() {
        @Override
        public ListingData createFromParcel(Parcel in) {
            return new ListingData(in);
        }

        @Override
        public ListingData[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new ListingData[size];
        }
    };
}
