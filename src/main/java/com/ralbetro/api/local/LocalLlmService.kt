package com.ralbetro.api.local

import android.app.Service
import android.content.Intent
import android.os.IBinder

import app.localapi.LocalLlmBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Hosts the local LLM binder. Work launched on [scope] is cancelled together
 * with the service.
 */
class LocalLlmService : Service() {
    /**
     * SupervisorJob keeps one failed child from cancelling the others. The scope lives until
     * onDestroy cancels it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val binder = LocalLlmBinder(this)

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() { scope.cancel(); super.onDestroy() }
}
