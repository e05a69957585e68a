/*
 * Represents a point of interest with category, position, type, review and fuel data, plus a
 * nested ListingData. It can be built from server JSON, from a KWPOI, from a name and position
 * alone, or from a Parcel. Latitude and longitude are stored as strings and parsed to doubles on
 * every read. writeToParcel and the Parcel constructor share one field order that must stay in
 * step.
 */
package com.dralenix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralenix.android.data.KWPOI;

import org.json.JSONObject;

public class POI implements Parcelable {

    private String category;
    private String categoryId;
    private String id;
    private String latitude;
    private String longitude;
    private String name;
    private String type;
    private String typeList;
    private int reviewCount;
    private int isFuel;
    private String fuel_icon;

    private ListingData listingData;

    /**
     * Category, category_id, ID, latitude, longitude, Name, type, typelist and ListingData are
     * required. The first missing one throws, the catch only logs it, and that field and all after
     * it stay null or 0. As a result, listingData is null whenever any required key is absent.
     * reviewCount and isFuel default to 0 and fuel_icon to an empty string.
     */
    public POI(JSONObject jsonObject){
        try {
            this.category = jsonObject.getString("Category");
            this.categoryId = jsonObject.getString("category_id");
            this.id = jsonObject.getString("ID");
            this.latitude = jsonObject.getString("latitude");
            this.longitude = jsonObject.getString("longitude");
            this.name = jsonObject.getString("Name");
            this.type = jsonObject.getString("type");
            this.typeList = jsonObject.getString("typelist");
            this.reviewCount = jsonObject.optInt("reviewCount",0);
            this.isFuel = jsonObject.optInt("isFuel",0);
            this.fuel_icon = jsonObject.optString("fuel_icon","");

            this.listingData = new ListingData(jsonObject.getJSONObject("ListingData"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a partial POI with id, category, type, typeList, fuel_icon and listingData left null
     * and both counters at 0.
     */
    public POI(String name,String latitude,String longitude,String categoryId){
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.categoryId = categoryId;
    }

    /**
     * Sets every field from the KWPOI. The coordinates pass through String.valueOf so they are
     * stored in the same string form that the getters parse back.
     */
    public POI(KWPOI kwPOI){
        this.id = kwPOI.getId();
        this.category = kwPOI.getCategory();
        this.categoryId = kwPOI.getCategoryId();
        this.latitude = String.valueOf(kwPOI.getLatitude());
        this.longitude = String.valueOf(kwPOI.getLongitude());
        this.name = kwPOI.getName();
        this.type = kwPOI.getType();
        this.typeList = kwPOI.getTypeList();
        this.reviewCount = kwPOI.getReviewCount();
        this.isFuel = kwPOI.getIsFuel();
        this.fuel_icon = kwPOI.getFuel_icon();

        this.listingData = new ListingData(kwPOI);
    }

    public ListingData getListingData() {
        return listingData;
    }

    public void setListingData(ListingData listingData) {
        this.listingData = listingData;
    }


    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Parses the stored string on each call and returns 0.0 when it is null or not a number. For
     * example, "12.5" gives 12.5, while "" or null gives 0.0.
     */
    public Double getLatitude() {
        try {
            return Double.parseDouble(latitude);
        }catch (Exception e){
            return 0.0;
        }
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Uses the same parsing and 0.0 fallback as getLatitude.
     */
    public Double getLongitude() {
        try {
            return Double.parseDouble(longitude);
        }catch (Exception e){
            return 0.0;
        }
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeList() {
        return typeList;
    }

    public void setTypeList(String typeList) {
        this.typeList = typeList;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public int getIsFuel() {
        return isFuel;
    }

    public void setIsFuel(int isFuel) {
        this.isFuel = isFuel;
    }

    public String getFuel_icon() {
        return fuel_icon;
    }

    public void setFuel_icon(String fuel_icon) {
        this.fuel_icon = fuel_icon;
    }

    /**
     * Reads in the order writeToParcel writes: eight strings, the two ints, fuel_icon, then
     * listingData. readValue needs the ListingData class loader to rebuild that object, and it
     * returns null when null was written.
     */
    protected POI(Parcel in) {
        category = in.readString();
        categoryId = in.readString();
        id = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        name = in.readString();
        type = in.readString();
        typeList = in.readString();
        reviewCount = in.readInt();
        isFuel = in.readInt();
        fuel_icon = in.readString();
        listingData = (ListingData) in.readValue(ListingData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(categoryId);
        dest.writeString(id);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(typeList);
        dest.writeInt(reviewCount);
        dest.writeInt(isFuel);
        dest.writeString(fuel_icon);
        // writeValue also accepts a null listingData, which occurs after a failed JSON parse or
        // with the four-argument constructor.
        dest.writeValue(listingData);
    }

    /**
     * Android uses this to rebuild instances through the protected Parcel constructor and to
     * allocate typed POI arrays.
     */
    @SuppressWarnings("unused")
    public static final Creator<POI> CREATOR = new Creator<POI>() {
        @Override
        public POI createFromParcel(Parcel in) {
            return new POI(in);
        }

        @Override
        public POI[] newArray(int size) {
            return new POI[size];
        }
    };
}
