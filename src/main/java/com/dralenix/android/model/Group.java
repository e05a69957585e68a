/*
 * Parses one group row from JSON into fixed fields. Only the selection flag changes afterwards,
 * through setSelected.
 */
package com.dralenix.android.model;

import org.json.JSONObject;

/**
 * A user group: its owner (user_id) and whether its members share their location ("1").
 */
public class Group {
    private final String group_id;
    private final String name;
    private final String user_id;
    private final boolean shareLocation;
    private boolean selected;

    public Group(JSONObject json) {
        group_id = json.optString("group_id");
        name = json.optString("name");
        user_id = json.optString("user_id");
        // Only the exact text "1" turns sharing on. A missing key gives "", and values such as "0"
        // or "true" both read as false.
        shareLocation = json.optString("share_location").equals("1");
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getName() {
        return name;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isShareLocation() {
        return shareLocation;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
