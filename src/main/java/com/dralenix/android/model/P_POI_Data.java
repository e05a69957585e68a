package com.dralenix.android.model;

import org.json.JSONObject;

/**
 * One entry of a permanent POI's other_data: an icon and what tapping it opens, by type ("url",
 * "text" or "location").
 */
public class P_POI_Data {
    private final String icon;
    private final String type;
    private final String text;
    private final String name;

    public P_POI_Data(JSONObject json) {
        icon = json.optString("icon");
        type = json.optString("type");
        text = json.optString("text");
        name = json.optString("name");
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }
}
