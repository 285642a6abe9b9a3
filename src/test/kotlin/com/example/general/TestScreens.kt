package com.example.general

import android.view.View
import android.view.ViewGroup
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until the condition holds (background work answers in between). */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Condition not met in $timeoutMs ms" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

/** The first view of the type in the tree. */
inline fun <reified T : View> View.find(): T? = views(this).filterIsInstance<T>().firstOrNull()

fun views(view: View): Sequence<View> = sequenceOf(view) +
    ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())
