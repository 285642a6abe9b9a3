/*
 * Implements ActionDao by sending funnel actions to the Room DAO and the logged flags, the
 * processed version and the web params to TrackingStore. Web params go into the store as Gson JSON
 * text and are parsed back when read. The action stream turns Room's full-table list emissions
 * into single DTOs. Each action row is emitted once, and the mappers at the end convert between
 * entity and DTO in both directions.
 */
package com.example.general.data.local.funnel

import com.example.data.models.FunnelActionDTO
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import app.log.DebugLog
import app.store.TrackingStore
import sync.ActionDao
import com.example.data.models.FunnelWebParamsDTO as TrackingContext

internal class FunnelLocalDataSourceImpl(

    private val funnelDao: FunnelActionsDao,

    private val funnelPreferencesDataStore: TrackingStore

) : ActionDao {
    /**
     * A single Gson instance serves both the save and the read of the web params JSON.
     */
    private val gson = Gson()
    override fun getActionsStream(): Flow<FunnelActionDTO> {
        // Each stored action is emitted only once, keyed by its id, across successive list emissions
        val emittedIds = LinkedHashSet<Long>()
        // Room re-emits the whole list on each table change, so the id filter passes only rows not
        // seen before: lists [1,2] then [1,2,3] yield 1, 2 and then only 3.
        return funnelDao.getActionsStream()
            .flatMapMerge { actions -> actions.filter { emittedIds.add(it.id) }.asFlow() }
            .map { action -> toFunnelActionDTO(action) }
    }

    override suspend fun getLastActionByTime(time: Long): FunnelActionDTO? {

        // Returns the newest action whose time is at or after the bound, or null when none
        // qualifies.
        return funnelDao.getLastActionByTime(time)?.let { toFunnelActionDTO(it) }

    }

    override suspend fun getLastUpdateEventProcessedVersion(): Int? {

        return funnelPreferencesDataStore.getLastUpdateEventProcessedVersion()

    }

    override suspend fun getLatestFunnelWebParams(): TrackingContext? {

        return try {

            // When nothing is stored, this returns null without parsing.
            val json = funnelPreferencesDataStore.getLatestFunnelWebParams() ?: return null

            // Malformed JSON throws inside Gson and is caught below, so callers get null instead
            // of an exception.
            gson.fromJson(json, TrackingContext::class.java)

        } catch (e: Exception) {

            DebugLog.logInfo("FunnelLocalDataSourceImpl error retrieving latest FunnelWebParams: ${e.message}")

            null

        }

    }

    override suspend fun isFirstOpenAppLogged(): Boolean? {

        return funnelPreferencesDataStore.isFirstOpenLogged()

    }

    override suspend fun isInstallAppLogged(): Boolean? {

        return funnelPreferencesDataStore.isInstallAppLogged()

    }

    override suspend fun removeFunnelActionById(id: Long) {

        funnelDao.removeActionById(id)

    }

    override suspend fun removeLastActionByTime(time: Long) {

        // Uses the DAO's transactional lookup and delete, so nothing is removed when no action is
        // at or after the time.
        funnelDao.removeLastActionByTime(time)

    }

    override suspend fun saveFirstOpenAppLogged(isFirstOpenAppLogged: Boolean) {

        funnelPreferencesDataStore.saveIsFirstOpenLogged(isFirstOpenAppLogged)

    }

    override suspend fun saveFunnelAction(funnelAction: FunnelActionDTO) {

        // The DTO's id is kept, so with REPLACE a DTO whose id matches a stored row overwrites
        // that row.
        funnelDao.insertAction(funnelAction.toFunnelActionEntity())

    }

    override suspend fun saveInstallAppLogged(isInstallAppLogged: Boolean) {

        funnelPreferencesDataStore.saveIsInstallAppLogged(isInstallAppLogged)

    }

    override suspend fun saveLastUpdateEventProcessedVersion(versionCode: Int) {

        funnelPreferencesDataStore.saveLastUpdateEventProcessedVersion(versionCode)

    }

    override suspend fun saveLatestFunnelWebParams(latestFunnelWebParams: TrackingContext?) {

        try {

            // Gson writes a null argument as the JSON text null, which parses back to null on the
            // next read.
            val json = gson.toJson(latestFunnelWebParams)

            funnelPreferencesDataStore.saveLatestWebParams(json)

        } catch (e: Exception) {

            // Failures are only logged here, so callers never receive an exception from saving.
            DebugLog.logInfo("FunnelLocalDataSourceImpl error saving latest FunnelWebParams: ${e.message}")

        }

    }

    // Mapper function from FunnelActionEntity to FunnelActionDTO

    fun toFunnelActionDTO(entity: FunnelActionEntity): FunnelActionDTO {

        // Copies the fields one by one and serves both the stream and the single-action lookup.
        return FunnelActionDTO(entity.id, entity.actionType, entity.time)

    }

    // Mapper function from FunnelActionDTO to FunnelActionEntity

    private fun FunnelActionDTO.toFunnelActionEntity(): FunnelActionEntity {

        // Inverse of toFunnelActionDTO, keeping the id, type and time unchanged.
        return FunnelActionEntity(this.id, this.actionType, this.time)

    }

}
