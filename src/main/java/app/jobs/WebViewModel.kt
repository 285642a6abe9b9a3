/*
 * Drives the web screen. Events from onEvent, the events flow and eventChannel all reach handle,
 * which runs launch jobs, emits states into stateFlow and sends one-shot effects. A launch goes
 * OnComposableLaunched, then config loading and a watchdog in parallel, then a LaunchStatus that
 * either offers an update or loads a URL. While UpdateProcessing is the state, the link waits in
 * pendingLink until the dialog is dismissed. Every coroutine uses the failures handler, so an
 * uncaught error goes to onFailure.
 */
package app.jobs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.config.AppConfig
import app.config.InstallInfo
import app.deeplink.ConfigPair
import app.deeplink.CookieSyncUseCase
import app.deeplink.IntentLinkHandler
import app.log.DebugLog
import app.store.SessionStore
import app.sync.ConfigLoader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The main screen's view model. Its state is a UiState (WebUiState while the site shows), its
 * effects go to the screen (WebStateEventHandler), and the events of the screen and of its own
 * jobs (LaunchStatus, TokenReadyEvent) come through onEvent.
 */
class WebViewModel(
    val configLoader: ConfigLoader,
    val workDispatcher: WorkDispatcher,
    val analyticsTracker: AnalyticsTracker,
    val authRepository: AuthRepository,
    val cookieStore: SessionStore,
    val intentLinkHandler: IntentLinkHandler,
    val cookieSyncUseCase: CookieSyncUseCase,
    val configPair: ConfigPair,
    val updateChecker: UpdateHolder,
) : ViewModel() {
    val useCase = LinkUseCase(intentLinkHandler)
    /**
     * The first state is a WebUiState with no config, so the casts to WebUiState in handle succeed
     * even before any launch.
     */
    val stateFlow = MutableStateFlow<UiState>(WebUiState(false, false, null))
    val effects = Channel<Effect>(Channel.BUFFERED)
    /**
     * With no replay, an event emitted before the init collector subscribes is lost;
     * extraBufferCapacity lets up to 16 emits go through without waiting for that collector.
     */
    val events = MutableSharedFlow<Event>(extraBufferCapacity = 16)
    val eventChannel = Channel<Event>(Channel.BUFFERED)
    var isPaused = false
    var isInitialized = false
    var installInfo: InstallInfo? = null
    var hasRedirected = false
    var launchLink = LaunchLink(null, null)

    /** The link that waits while the update dialog shows. */
    private var pendingLink: String? = null

    /** Set by the screen: what a failed job (e.g. the 40 s watchdog) leads to. */
    var onFailure: (Throwable) -> Unit = { DebugLog.logError("WebViewModel error $it") }
    /**
     * Shared by every launch here; it reads onFailure when an error happens, so a handler the
     * screen sets later still applies.
     */
    private val failures = CoroutineExceptionHandler { _, error -> onFailure(error) }

    init {
        // One collector serves both sources, and handle runs inline, so events from them are
        // handled one at a time, unlike onEvent.
        viewModelScope.launch(failures) { merge(events, eventChannel.receiveAsFlow()).collect { handle(it) } }
    }

    fun getState(): UiState = stateFlow.value

    /** Checks the version: a newer one (update_level 1, or 2 when required) shows the update dialog. */
    private suspend fun offerUpdate(config: AppConfig, link: String): Boolean {
        // A thrown check or a null result both count as no update, so the launch goes on to its
        // link.
        val result = runCatching { updateChecker.checker.checkUpdate(config) }.getOrNull() ?: return false
        // Example: status true, updateLevel 1 and currentVersion "2.0" against applicationVersion
        // "1.9" offer an update; level 0 or an equal version offer none.
        if (!result.status || result.updateLevel <= 0 || result.currentVersion == config.applicationVersion) return false
        pendingLink = link
        // An updateLevel of 2 or more makes the update required, and OnDismissUpdate then does
        // nothing.
        stateFlow.emit(UpdateProcessing(result.desktopUrl, result.currentVersion, result.updateLevel >= 2, config))
        return true
    }

    fun onEvent(event: Event) {
        // Each call gets its own coroutine, so events sent this way can overlap and finish in any
        // order.
        viewModelScope.launch(failures) { handle(event) }
    }

    private suspend fun handle(event: Event) {
        when (event) {
            is OnComposableLaunched -> {
                // Stored before the jobs start, so LaunchStatus.Error can later tell whether the
                // app was opened with a link.
                launchLink = LaunchLink(event.dataLink, event.extrasLink)
                firstOpenTracker(this)
                viewModelScope.launch(failures) { LoadConfigJob(this@WebViewModel, LaunchParams(null, event.dataLink))() }
                viewModelScope.launch(failures) { webViewTimeoutCheck(this@WebViewModel) }
            }
            // A token that was already stored: the launch starts here, once.
            TokenReadyEvent -> if (!isPaused) InitAppConfigJob(this)()
            // The launch's link, or the link the app was opened with (intent data or push url).
            // A newer version first offers its update; the link waits for the dialog.
            is LaunchStatus.Error -> if (offerUpdate(event.config, event.url ?: event.config.url)) {
                // The update dialog takes over; the waiting link is loaded only when
                // OnDismissUpdate arrives.
                Unit
            } else if ((launchLink.url == null && launchLink.extras == null) || !configFetcher(this, event.config)) {
                // No link, or one that no link rule accepts: the launched config loads.
                stateFlow.emit(WebUiState(true, false, event.config))
                effects.send(LoadLink(event.url ?: event.config.url))
            }
            is LaunchStatus.Stopped -> stateFlow.emit(WebUiState(event.linkLoaded, event.refreshing, event.config))
            RefreshEvent -> {
                (getState() as? WebUiState)?.let { stateFlow.emit(it.copy(isRefreshing = true)) }
                // Sent even when the state is not a WebUiState, so the screen always hears of the
                // refresh.
                effects.send(UnitValue)
            }
            is OnPageFinished -> {
                hasRedirected = true
                markClosedStateJob(this)
                (getState() as? WebUiState)?.appConfig?.let { SaveValueJob(this, event.url, it)() }
            }
            // A new intent with a link while the screen runs.
            is CheckDataFromIntent -> (getState() as? WebUiState)?.appConfig?.let { CollectRecordsJob(this, it, event)() }
            is SocialUrlReceived -> socialUrlLoader(this, event.url)
            is OpenPaymentBottomSheet ->
                effects.send(ShowPaymentBottomSheet(PaymentBottomSheetState(event.url, event.urlToClose)))
            // Ignored unless the update state is showing.
            StartUpdateDownload -> (getState() as? UpdateProcessing)?.let { downloadUpdateJob(this, it) }
            is OnDismissUpdate -> {
                val update = getState() as? UpdateProcessing
                // Goes on when there is no UpdateProcessing state or the update is optional.
                if (update?.updateRequired != true) {
                    resumeAfterUpdateDismissed(this, update)
                    // pendingLink comes first; otherwise the URL comes from the WebUiState that
                    // resumeAfterUpdateDismissed has just emitted.
                    effects.send(LoadLink(pendingLink ?: (getState() as WebUiState).appConfig.url))
                }
            }
            is OnNotificationsStatusChecked -> cookieStore.saveNotificationsEnabled(event.notificationsEnabled)
            else -> DebugLog.logInfo("WebViewModel event $event")
        }
    }
}
