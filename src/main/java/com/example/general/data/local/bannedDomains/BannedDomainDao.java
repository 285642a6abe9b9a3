package com.example.general.data.local.bannedDomains;

import runtime.Unit;

import coroutines.Continuation;

/**
 * Data access for banned domains. Each method takes a continuation as its last argument and
 * delivers its result through it.
 */
public interface BannedDomainDao {
    public abstract java.lang.Object insertBannedDomain(
    com.example.general.data.local.bannedDomains.BannedDomainEntity[] bannedDomainEntity,
    Continuation<? super Unit> $completion);

    public abstract java.lang.Object getBannedDomainList(
    Continuation<? super java.util.List<com.example.general.data.local.bannedDomains.BannedDomainEntity>> $completion);

    public abstract java.lang.Object deleteAllBannedDomains(
    Continuation<? super Unit> $completion);

    public abstract java.lang.Object deleteBannedDomainById(long id,
    Continuation<? super Unit> $completion);
}
