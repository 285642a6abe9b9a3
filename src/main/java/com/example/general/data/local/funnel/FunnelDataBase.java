/*
 * Declares the Room database type whose single DAO reads and writes funnel actions.
 */
package com.example.general.data.local.funnel;

import androidx.room.RoomDatabase;

public abstract class FunnelDataBase extends RoomDatabase {
    public static final int $stable = 0;

    public abstract FunnelActionsDao funnelActionDao();
}
