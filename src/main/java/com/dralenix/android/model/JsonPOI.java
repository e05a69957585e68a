/*
 * Holds one point of interest as mutable fields that plain accessors read and write. It links the
 * point to a JsonListingData record carrying its longer details, and no method validates or
 * converts anything.
 */
package com.dralenix.android.model;

public class JsonPOI {
    private String ID;
    private String type;
    private String Name;
    private String Category;
    private String category_id;
    /**
     * Coordinates are Strings, so a caller placing the point must parse both and handle null or
     * text that does not parse.
     */
    private String latitude;
    private String longitude;
    /**
     * reviewCount and isFuel are primitive ints, so they read 0 when never set.
     */
    private int reviewCount;
    private String typelist;
    private int isFuel;
    private String fuel_icon;
    /**
     * With no access modifier, ListingData can also be read or replaced directly by any class in
     * this package, bypassing the accessors. It is null until set.
     */
    JsonListingData ListingData;

    public String getID() {
        return ID;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return Name;
    }

    public String getTypelist() {
        return typelist;
    }

    public String getCategory() {
        return Category;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public JsonListingData getListingData() {
        return ListingData;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public int getIsFuel() {
        return isFuel;
    }

    public String getFuel_icon() {
        return fuel_icon;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The parameter differs from the field Name only in case, so the assignment needs no this.
     */
    public void setName(String name) {
        Name = name;
    }

    public void setTypelist(String typelist) {
        this.typelist = typelist;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setListingData(JsonListingData listingData) {
        ListingData = listingData;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setIsFuel(int isFuel) {
        this.isFuel = isFuel;
    }

    public void setFuel_icon(String fuel_icon) {
        this.fuel_icon = fuel_icon;
    }
}
