/*
 * Stores the funnel's actions and the flags it keeps: whether install and first open were logged,
 * the last processed update version, and the latest web parameters. getActionsStream emits stored
 * actions as a flow, and the two removal calls drop an action by id or by its time.
 */
package sync

import com.example.data.models.FunnelActionDTO
import com.example.data.models.FunnelWebParamsDTO
import kotlinx.coroutines.flow.Flow

/** Local store of funnel actions and flags (com.example.general.data.local.funnel.FunnelLocalDataSourceImpl). */
interface ActionDao {
    fun getActionsStream(): Flow<FunnelActionDTO>
    suspend fun getLastActionByTime(time: Long): FunnelActionDTO?
    suspend fun getLastUpdateEventProcessedVersion(): Int?
    suspend fun getLatestFunnelWebParams(): FunnelWebParamsDTO?
    suspend fun isFirstOpenAppLogged(): Boolean?
    suspend fun isInstallAppLogged(): Boolean?
    suspend fun removeFunnelActionById(id: Long)
    suspend fun removeLastActionByTime(time: Long)
    suspend fun saveFirstOpenAppLogged(isFirstOpenAppLogged: Boolean)
    suspend fun saveFunnelAction(funnelAction: FunnelActionDTO)
    suspend fun saveInstallAppLogged(isInstallAppLogged: Boolean)
    suspend fun saveLastUpdateEventProcessedVersion(versionCode: Int)
    suspend fun saveLatestFunnelWebParams(latestFunnelWebParams: FunnelWebParamsDTO?)
}
