/*
 * Hosts the web page by reading the WebViewModel's state and effects. The created WebView, a
 * reload flag, an overlay and a pending link are kept as remembered state and shared between the
 * effect handler and the WebView panel. Intents, lifecycle changes, the page clients and
 * pull-to-refresh all report through the view model's onEvent. The WebView, its client and the
 * chrome client are built only once the state is a WebUiState with a config. The chrome client
 * turns the page's file and media requests into activity launches and permission prompts.
 */
package app.screens

import android.Manifest
import android.content.Context
import android.webkit.PermissionRequest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.connectivity.FileChooserLauncher
import app.webview.WebViewCallback
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState
import media.UriConsumer
import webview.FileChooserCallback
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import app.webview.LifecycleListenerEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.bridge.ForegroundProcessor
import app.cookie.CookieStore
import app.jobs.Effect
import app.jobs.Event
import app.jobs.LoadLink
import app.jobs.RefreshEvent
import app.jobs.WebUiState
import app.jobs.WebViewModel
import app.jobs.WebViewState
import app.jobs.runJob
import app.payment.PaymentService
import app.startup.StartupActionFunction
import app.verification.AgeVerification
import app.webview.CustomWebChromeClient
import app.webview.CustomWebViewClient
import app.webview.SpecialLinkHandler
import app.webview.SensorBridge
import app.webview.EventDispatcher
import app.webview.IntentUrlCollector
import app.webview.StateMapper
import app.webview.WebStateEventHandler
import extensions.AttributeResolver
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope
import app.jobs.PaymentBottomSheetState
import app.jobs.UpdateErrorDialogState
import app.jobs.UpdateProcessing
import app.payment.PaymentBottomSheet
import app.webview.FileChooserIntent

/** The WEB_SCREEN composable. */
object WebScreen {
    /**
     * The web screen: the view model's launch gives the config and start URL, the WebView class
     * of the config's logic loads it, and the view model's effects act on the screen.
     */
    @JvmStatic
    @Composable
    fun show(navController: NavHostController, modifier: Any?) {
        val viewModel: WebViewModel = koinViewModel()
        val context = LocalContext.current
        val activity = AttributeResolver.activityOf(context) as ComponentActivity
        val state by viewModel.stateFlow.collectAsState()
        // Null until the panel's factory creates the WebView; that null check decides whether a
        // LoadLink is loaded now or parked in pendingLink.
        val webViewState = remember { mutableStateOf<WebView?>(null) }
        // Given to the panel as its reload flag: each change of value, true to false or false to
        // true, reloads the page once.
        val loadingState = remember { mutableStateOf(false) }
        // Read further down: an UpdateErrorDialogState shows the error dialog and a
        // PaymentBottomSheetState shows the payment sheet, and dismissing either sets it back to
        // null.
        val overlayState = remember { mutableStateOf<WebViewState?>(null) }
        // Holds only the latest early link: a second LoadLink that arrives before the WebView
        // exists replaces the first.
        val pendingLink = remember { mutableStateOf<String?>(null) }
        val onEvent: (Event) -> Unit = viewModel::onEvent
        viewModel.onFailure = { app.error.ErrorScreen.start(activity, it) }
        LaunchedEffect(Unit) { runJob(IntentUrlCollector(activity, EventDispatcher(1, onEvent), null), this) }
        // Keyed on the activity, so a new activity disposes the old listener registration through
        // the returned result before a fresh one is made.
        DisposableEffect(activity) {
            LifecycleListenerEffect(activity, StateMapper(0, onEvent), EventDispatcher(2, onEvent)).invoke(this) as DisposableEffectResult
        }
        // receiveAsFlow hands each effect to only one collector, so an effect consumed here is not
        // seen by any other collector.
        LaunchedEffect(Unit) {
            viewModel.effects.receiveAsFlow().collect { effect: Effect ->
                // A link that comes before the WebView exists is loaded when it is created.
                if (effect is LoadLink && webViewState.value == null) pendingLink.value = effect.link
                else runJob(WebStateEventHandler({ }, activity, webViewState, loadingState, overlayState, null), effect)
            }
        }
        ComposeHelpers.bindEvents(onEvent)
        (overlayState.value as? UpdateErrorDialogState)?.let { error ->
            ComposeHelpers.updateErrorDialog(error, onEvent) { overlayState.value = null }
        }
        (state as? UpdateProcessing)?.let { ComposeHelpers.updateDialog(it, null, onEvent) }
        // Returns early until the state is a WebUiState with a config; the dialogs and event
        // binding above still compose before that point.
        val config = (state as? WebUiState)?.appConfig ?: return
        val scope = rememberCoroutineScope()
        // Rebuilt only when the config changes. The scope is cancelled, together with its
        // coroutines, when the screen leaves composition.
        val client = remember(config) { webViewClient(context, activity, onEvent, scope) }
        // onCreated stores the view before it loads and clears any pending link, so later LoadLink
        // effects go straight to the handler.
        WebViewComposables.panel(
            config, (state as WebUiState).isRefreshing, loadingState.value, { onEvent(RefreshEvent) },
            { view: WebView -> webViewState.value = view; pendingLink.value?.let(view::loadUrl); pendingLink.value = null },
            client, chromeClient(activity), Modifier.fillMaxSize(),
        )
        val sheet = overlayState.value as? PaymentBottomSheetState
        if (sheet != null) {
            PaymentBottomSheet.show(sheet.url, sheet.urlToClose, Modifier, { overlayState.value = null }, { }, config)
        }
    }

    /**
     * The web screen's chrome client: the file chooser (storage permission on API 28 and lower)
     * answers the page with the picked or taken file; camera and microphone requests are granted
     * when the user grants the permissions.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    private fun chromeClient(activity: ComponentActivity): CustomWebChromeClient {
        val chooserOptions = remember { UriConsumer() }
        val fileCallback = remember { FileChooserCallback() }
        val chooser = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            WebViewCallback(chooserOptions.uri, 2, fileCallback.callback).invoke(result)
        }
        // Assigned once the storage permission state exists, because the launcher needs that
        // state. The chrome client's lambda reads it only when a page opens a chooser.
        lateinit var launcher: FileChooserLauncher
        val storage = rememberPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE) { granted ->
            if (granted) chooser.launch(FileChooserIntent.create(activity, StartupActionFunction(5, chooserOptions)))
        }
        launcher = FileChooserLauncher(fileCallback, storage, activity, chooser, chooserOptions)
        val pending = remember { mutableStateOf<PermissionRequest?>(null) }
        // The request is granted only when there is at least one answer and every answer is true.
        // For example, camera granted but microphone refused denies the whole request, and so does
        // an empty answer map.
        val media = rememberMultiplePermissionsState(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) { answers ->
            pending.value?.let { request -> if (answers.isNotEmpty() && answers.values.all { it }) request.grant(request.resources) else request.deny() }
            pending.value = null
        }
        // Keyed on both permission states, so the same client instance is returned across ordinary
        // recompositions.
        return remember(storage, media) {
            CustomWebChromeClient({ callback, params -> launcher.invoke(callback, params) }, WebViewCallback(media, 1, pending))
        }
    }

    /** The web screen's WebViewClient, with the page bridge, payments and cookies it reaches. */
    @JvmStatic
    fun webViewClient(context: Context, activity: ComponentActivity, onEvent: (Event) -> Unit, scope: CoroutineScope): CustomWebViewClient {
        // This one PaymentService goes to both the bridge processor and the WebViewClient. Its
        // second argument, and the cookie store's first, come from the global Koin context.
        val payments = PaymentService(context, GlobalContext.get().get())
        return CustomWebViewClient(
            SpecialLinkHandler(context), StateMapper(0, onEvent), StateMapper(4, onEvent),
            ForegroundProcessor(SensorBridge(context), StartupActionFunction(6, activity), payments, context.packageName),
            payments, CookieStore(GlobalContext.get().get(), scope), AgeVerification { true },
            EventDispatcher(0, onEvent), true, context,
        )
    }
}
