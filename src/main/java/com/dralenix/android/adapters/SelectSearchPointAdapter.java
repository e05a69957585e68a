package com.dralenix.android.adapters;

import android.content.Context;

import com.dralenix.android.R;

/**
 * The fixed list of destinations the search screen offers under its search bar: 0 favorites,
 * 1 saved spots, 2 history, 3 a point picked on the chart. Clicks report the row's position.
 */
public class SelectSearchPointAdapter extends SelectPointAdapter {

    public SelectSearchPointAdapter(Context context) {
        super(context, new String[]{"Favorites", "Saved Spots", "History", "Choose from chart"},
                new int[]{R.drawable.ic_favorite_active, R.drawable.ic_saved_place_border,
                        R.drawable.map_icon, R.drawable.location_point});
    }
}
