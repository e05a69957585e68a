/*
 * Callback reporting which view and list position the user clicked.
 */
package com.dralenix.android.interfaces;

import android.view.View;

public interface ItemClickListener {
    public void onItemClick(View view, int position);
}
