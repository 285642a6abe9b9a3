package com.example.general

import androidx.work.impl.WorkManagerImpl
import app.worker.WorkManagerHolder
import org.koin.core.context.stopKoin

/** Ends what App.onCreate started, so the next test's App can start again in this process. */
fun resetStart() {
    stopKoin()
    WorkManagerHolder.instance = null
    WorkManagerHolder.defaultInstance = null
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}
