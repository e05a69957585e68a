/*
 * Callbacks that DoubleClick invokes once its delay ends, for one tap or for several.
 */
package com.dralenix.android.utils.doubleclick;

import android.view.View;

public abstract interface DoubleClickListener {

    void onSingleClick(View view);

    void onDoubleClick(View view);
}
