/*
 * Declares the Room database type that exposes the banned-domain DAO.
 */
package com.example.general.data.local.bannedDomains;

import androidx.room.RoomDatabase;

public abstract class BannedDomainsDataBase extends RoomDatabase {
    public abstract BannedDomainDao bannedDomainDao();
}
