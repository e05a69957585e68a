/*
 * Holds one subcategory record as Strings, parsed from a JSONObject or filled through setters.
 * category_id ties it to a parent category. The subcategory name is read from the JSON key "Sub
 * Category", which contains a space, not from a key matching the field name.
 */
package com.dralenix.android.data;

import org.json.JSONObject;

public class CSSubCategory {
    private String ID;
    private String Category;
    private String category_id;
    private String Sub_Category;
    private String cs_logo;
    private String cs_pin;

    public CSSubCategory() {

    }

    /**
     * ID, Category and category_id are required. A missing one is caught and printed, leaving it
     * and every later field null. The last three keys default to empty strings when absent.
     */
    public CSSubCategory (JSONObject obj) {
        try {
            this.ID = obj.getString("ID");
            this.Category = obj.getString("Category");
            this.category_id = obj.getString("category_id");
            this.Sub_Category = obj.optString("Sub Category", "");
            this.cs_logo = obj.optString("cs_logo", "");
            this.cs_pin = obj.optString("cs_pin", "");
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

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSub_Category() {
        return Sub_Category;
    }

    public void setSub_Category(String sub_Category) {
        Sub_Category = sub_Category;
    }

    public String getCs_logo() {
        return cs_logo;
    }

    public void setCs_logo(String cs_logo) {
        this.cs_logo = cs_logo;
    }

    public String getCs_pin() {
        return cs_pin;
    }

    public void setCs_pin(String cs_pin) {
        this.cs_pin = cs_pin;
    }
}
