/*
 * Helpers that drive Robolectric screens: pump the main looper until a condition holds, walk the
 * view tree, read and click Compose text across all windows, start the web screen, fake a WebView
 * request and answer runtime permission dialogs. views is the shared depth-first walk that find
 * and composeNodes build on. startWebScreen and answerPermissionDialog both wait through
 * idleUntil.
 */
package com.example.general

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebResourceRequest
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.general.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.PermissionsRequest
import org.robolectric.shadows.ShadowLooper
import webview.YsWebView


/** Runs the main looper until the condition holds (background work answers in between). */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // The check throws IllegalStateException once the deadline passes, so a condition that
        // never holds stops the test instead of hanging it.
        check(System.currentTimeMillis() < end) { "Condition not met in $timeoutMs ms" }
        ShadowLooper.idleMainLooper()
        // The short sleep lets background threads post to the looper before the next idle.
        Thread.sleep(20)
    }
}

/** The first view of the type in the tree. */
inline fun <reified T : View> View.find(): T? = views(this).filterIsInstance<T>().firstOrNull()

/**
 * The walk is pre-order and depth-first: first the view, then each child's subtree in index order.
 * It is a lazy Sequence, so find stops at the first match.
 */
fun views(view: View): Sequence<View> = sequenceOf(view) +
    ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

/** The texts the activity's Compose content shows, merged as a reader sees them. */
fun Activity.composeTexts(): List<String> = composeNodes().flatMap { node ->
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}.toList()

/** Clicks the Compose element that shows the text. */
fun Activity.click(text: String) {
    // first throws NoSuchElementException when no node shows the text; with several matches, it
    // clicks the first one in window and tree order.
    val node = composeNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    // The node must carry an OnClick action with a lambda, otherwise the lookup or the !! throws.
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The Compose nodes of every window (the activity's and its dialogs'). */
@Suppress("UnusedReceiverParameter")
private fun Activity.composeNodes(): Sequence<SemanticsNode> {
    // The receiver goes unused: nodes come from every root that WindowManagerGlobal holds, so
    // dialog windows are searched along with the activity's own.
    val windows = WindowManagerGlobal.getInstance()
    // Yields a node and then all of its descendants, parents before children.
    fun all(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap { all(it) }
    // Names whose root view is gone are dropped, and each Compose host in a root's tree
    // contributes its whole semantics tree.
    return windows.viewRootNames.asSequence().mapNotNull { windows.getRootView(it) }
        .flatMap { root -> views(root).filterIsInstance<ViewRootForTest>() }
        .flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}

/** Starts MainActivity and waits until its YsWebView has been given a URL. */
fun startWebScreen(): Pair<MainActivity, YsWebView> {
    // setup runs create, start and resume, but the URL is given later by the launch flow.
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idleUntil { activity.window.decorView.find<YsWebView>()?.let { shadowOf(it).lastLoadedUrl } != null }
    // The !! holds because the wait above ends only once a YsWebView with a loaded URL has been
    // found.
    return activity to activity.window.decorView.find<YsWebView>()!!
}

/** A main-frame GET request for the URL, as the WebView hands it to its client. */
fun request(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/** Waits for a permission dialog other than [previous] and answers it through Activity's own dispatch, as Android does. */
fun Activity.answerPermissionDialog(grant: Boolean, previous: PermissionsRequest? = null): PermissionsRequest {
    // The identity check against previous skips a request that was already answered, so a second
    // dialog can be awaited by passing in the first one.
    idleUntil { shadowOf(this).lastRequestedPermission.let { it != null && it !== previous } }
    val asked = shadowOf(this).lastRequestedPermission
    // Granting in the shadow application makes later permission checks pass; a denial leaves the
    // grants as they were.
    if (grant) shadowOf(application).grantPermissions(*asked.requestedPermissions)
    val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    // Every requested permission gets the same result, in the order they were requested.
    val data = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.requestedPermissions.size) { result })
    // The hidden dispatch method is called by reflection so the result is routed by its request
    // code through Activity's own handling.
    Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
        .apply { isAccessible = true }.invoke(this, asked.requestCode, data)
    return asked
}
