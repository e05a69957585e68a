/*
 * Room database base whose only abstract accessor hands out the POIsDAO.
 */
package com.dralenix.android.data;

import androidx.room.RoomDatabase;

public abstract class KnowWakeDatabase extends RoomDatabase {
    public abstract POIsDAO poIsDAO();
}
