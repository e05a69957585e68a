/*
 * Holds one category record from a JSONObject, with every value kept as a String behind plain
 * getters and setters. The JSON constructor copies the required ID, Name and image keys and gives
 * optional keys empty-string defaults. It flattens the issues and hazard_time_limits arrays into
 * comma-joined strings and lifts heading and sub_heading out of a nested div_flag_notes object.
 * The no-argument constructor leaves every field null for callers that fill it through the
 * setters.
 */
package com.dralenix.android.data;

import org.json.JSONArray;
import org.json.JSONObject;

public class CSCategory {
    private String ID;
    private String Name;
    private String image;
    private String call_911;
    private String call_uscg;
    private String cs_logo;
    private String cs_pin;
    private String cs_uber_pin;
    private String issues;
    private String hazard_time_limits;
    private String heading;
    private String sub_heading;

    public CSCategory(){
    }

    /**
     * A missing ID, Name or image makes getString throw. The outer handler prints the error and
     * parsing stops there, so fields set earlier keep their values and every later field stays
     * null, issues and hazard_time_limits included.
     */
    public CSCategory (JSONObject obj) {
        try {
            this.ID = obj.getString("ID");
            this.Name = obj.getString("Name");
            this.image = obj.getString("image");
            this.call_911 = obj.optString("call_911","");
            this.call_uscg = obj.optString("call_uscg","");
            this.cs_logo = obj.optString("cs_logo", "");
            this.cs_pin = obj.optString("cs_pin", "");
            this.cs_uber_pin = obj.optString("cs_uber_pin", "");
            // Starts empty, so a missing key, a non-array value or an empty array leaves issues as
            // an empty string rather than null. Elements are joined with a comma after all but the
            // last: ["a","b","c"] becomes "a,b,c".
            this.issues = "";
            if(obj.has("issues")) {
                try {
                    // If getJSONArray or an element read throws, the inner handler swallows it and
                    // issues keeps whatever was joined up to that point.
                    JSONArray arr = obj.getJSONArray("issues");
                    if(arr != null) {
                        for (int i = 0; i < arr.length(); i++){
                            if(i < (arr.length() - 1)) {
                                this.issues += arr.getString(i) + ",";
                            } else {
                                this.issues += arr.getString(i);
                            }
                        }
                    }
                } catch (Exception e) {}
            }
            // Built the same way as issues, with its own inner handler, so a bad
            // hazard_time_limits value does not stop the div_flag_notes step that follows.
            this.hazard_time_limits = "";
            if(obj.has("hazard_time_limits")) {
                try {
                    JSONArray arr = obj.getJSONArray("hazard_time_limits");
                    if(arr != null) {
                        for (int i = 0; i < arr.length(); i++){
                            if(i < (arr.length() - 1)) {
                                this.hazard_time_limits += arr.getString(i) + ",";
                            } else {
                                this.hazard_time_limits += arr.getString(i);
                            }
                        }
                    }
                } catch (Exception e) {}
            }
            // optJSONObject yields null when the key is absent or not an object, which leaves
            // heading and sub_heading null. When the object is present, optString without a
            // default gives an empty string for a missing inner key.
            JSONObject div_flag_notes = obj.optJSONObject("div_flag_notes");
            if(div_flag_notes != null) {
                this.heading = div_flag_notes.optString("heading");
                this.sub_heading = div_flag_notes.optString("sub_heading");
            }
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCall_911() {
        return call_911;
    }

    public void setCall_911(String call_911) {
        this.call_911 = call_911;
    }

    public String getCall_uscg() {
        return call_uscg;
    }

    public void setCall_uscg(String call_uscg) {
        this.call_uscg = call_uscg;
    }

    public String getIssues() {
        return issues;
    }

    public void setIssues(String issues) {
        this.issues = issues;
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

    public String getCs_uber_pin() {
        return cs_uber_pin;
    }

    public void setCs_uber_pin(String cs_uber_pin) {
        this.cs_uber_pin = cs_uber_pin;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getSub_heading() {
        return sub_heading;
    }

    public void setSub_heading(String sub_heading) {
        this.sub_heading = sub_heading;
    }

    public String getHazard_time_limits() {
        return hazard_time_limits;
    }

    public void setHazard_time_limits(String hazard_time_limits) {
        this.hazard_time_limits = hazard_time_limits;
    }
}
