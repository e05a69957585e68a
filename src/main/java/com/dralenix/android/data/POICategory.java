/*
 * Holds one point-of-interest category parsed from a JSONObject, storing every value as a String,
 * the isReview, isSubCat and isClaim flags and sort_order included. Unlike the optional keys in
 * the category records, every key here is read with a throwing getter. The form_fields array is
 * kept whole as JSON text rather than split into values.
 */
package com.dralenix.android.data;

import org.json.JSONObject;

public class POICategory {
    private String ID;
    private String Name;
    private String sub_id;
    private String sort_order;
    private String isReview;
    private String isSubCat;
    private String isClaim;
    private String details_icon;
    private String pin_icon;
    private String pin_icon_locations;
    private String poi_logo;
    private String form_fields;

    public POICategory() {}

    /**
     * Keys are read in order, and the first missing or mistyped one throws. The handler prints it,
     * so fields read earlier keep their values and the rest stay null. No key has a default here.
     */
    public POICategory(JSONObject obj) {
        try {
            this.ID = obj.getString("ID");
            this.Name = obj.getString("Name");
            this.sub_id = obj.getString("sub_id");
            this.sort_order =  obj.getString("sort_order");
            this.isReview = obj.getString("isReview");
            this.isSubCat = obj.getString("isSubCat");
            this.isClaim = obj.getString("isClaim");
            this.details_icon = obj.getString("details_icon");
            this.pin_icon = obj.getString("pin_icon");
            this.pin_icon_locations = obj.getString("pin_icon_locations");
            this.poi_logo = obj.getString("poi_logo");
            // toString serialises the array back to compact JSON text, so getForm_fields returns a
            // string such as [{...},{...}] rather than a list. If form_fields is absent or not an
            // array, the field stays null.
            this.form_fields = obj.getJSONArray("form_fields").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public String getSort_order() {
        return sort_order;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public String getIsReview() {
        return isReview;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public String getIsSubCat() {
        return isSubCat;
    }

    public void setIsSubCat(String isSubCat) {
        this.isSubCat = isSubCat;
    }

    public String getIsClaim() {
        return isClaim;
    }

    public void setIsClaim(String isClaim) {
        this.isClaim = isClaim;
    }

    public String getDetails_icon() {
        return details_icon;
    }

    public void setDetails_icon(String details_icon) {
        this.details_icon = details_icon;
    }

    public String getPin_icon() {
        return pin_icon;
    }

    public void setPin_icon(String pin_icon) {
        this.pin_icon = pin_icon;
    }

    public String getPoi_logo() {
        return poi_logo;
    }

    public void setPoi_logo(String poi_logo) {
        this.poi_logo = poi_logo;
    }

    public String getForm_fields() {
        return form_fields;
    }

    public void setForm_fields(String form_fields) {
        this.form_fields = form_fields;
    }

    public String getPin_icon_locations() {
        return pin_icon_locations;
    }

    public void setPin_icon_locations(String pin_icon_locations) {
        this.pin_icon_locations = pin_icon_locations;
    }
}
