package com.dralenix.android.model;

import androidx.annotation.DrawableRes;

/**
 * One action tile of the POI card: its title, the value it acts on (a number or a link) and its
 * icon.
 */
public class PoiCardData {
    private final String title;
    private final String value;
    private final int icon;

    public PoiCardData(String title, String value, @DrawableRes int icon) {
        this.title = title;
        this.value = value;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getIcon() {
        return icon;
    }
}
