/*
 * Deletes one funnel_actions row, matched only by the entity's primary key. The DAO's deleteAction
 * passes entities to it, so the other fields need not match the stored row.
 */
package com.example.general.data.local.funnel;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

class FunnelActionEntityDeletionAdapter extends EntityDeletionOrUpdateAdapter<FunnelActionEntity> {
    public FunnelActionEntityDeletionAdapter(final RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `funnel_actions` WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement,
            final FunnelActionEntity entity) {
        // Index 1 fills the single ? in the DELETE. An id with no row deletes nothing and raises
        // no error.
        statement.bindLong(1, entity.getId());
    }
}
