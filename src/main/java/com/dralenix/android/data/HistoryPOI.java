package com.dralenix.android.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dralenix.android.model.POI;

/**
 * A place picked in the route search. Saving the same id again replaces the row, so getHistory,
 * newest searchedOn first, brings a place searched again back to the top.
 */
@Entity
public class HistoryPOI {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String category;
    public String categoryId;
    public double latitude;
    public double longitude;
    public String name;
    public long searchedOn;

    public HistoryPOI() {
    }

    public HistoryPOI(POI poi) {
        id = poi.getId() == null ? "" : poi.getId();
        category = poi.getCategory();
        categoryId = poi.getCategoryId();
        latitude = poi.getLatitude();
        longitude = poi.getLongitude();
        name = poi.getName();
        searchedOn = System.currentTimeMillis();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
