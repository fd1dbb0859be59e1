/*
 * Forwards accessibility lifecycle and window events to the process-wide runtime from
 * DshRuntime.get(). Connecting attaches this instance as runtime.service and clears the snapshot
 * and finger tracking. Window-state and windows-changed events record the window id and invalidate
 * the snapshot. Unbind and destroy both go through detach.
 */
package com.ralbetro.core.dsh.a11y.android

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.content.res.Configuration
import android.view.accessibility.AccessibilityEvent

import app.a11y.DshRuntime

/** Accessibility adapter that hands window events and its own lifecycle to the shared runtime. */
class DshA11yService : AccessibilityService() {
    override fun onServiceConnected() {
        super.onServiceConnected()
        with(runtime) {
            service = this@DshA11yService
            invalidateSnapshot()
            lastSnapshot = null
            fingerTracker.reset()
        }
    }
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        with(runtime) {
            if (event == null) return
            // Runs for every event type, before the type switch, so events that are otherwise
            // ignored still update fallbackPackage; a null or blank name keeps the previous value.
            event.packageName?.toString()?.takeUnless(String::isBlank)?.let { fallbackPackage = it }
            when (event.eventType) {
                AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED -> {
                    lastWindowId = event.windowId; invalidateSnapshot()
                }
                AccessibilityEvent.TYPE_WINDOWS_CHANGED -> {
                    lastWindowId = event.windowId; invalidateSnapshot()
                }
            }
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        with(runtime) { invalidateSnapshot(); cancelAllTouches() }
    }
    override fun onInterrupt() { runtime.fingerTracker.reset() }
    override fun onUnbind(intent: Intent?): Boolean { detach(); return super.onUnbind(intent) }
    override fun onDestroy() { detach(); super.onDestroy() }

    // Only the service instance the runtime is currently attached to may detach it.
    private fun detach() {
        // onUnbind and onDestroy can both reach this; after the first call service no longer
        // matches, so the second does nothing.
        with(runtime) {
            if (service === this@DshA11yService) {
                service = null
                invalidateSnapshot()
                lastSnapshot = null
                fingerTracker.reset()
            }
        }
    }

    companion object {
        /**
         * A getter rather than a stored field, so each access calls DshRuntime.get() again.
         */
        private val runtime: DshRuntime
            get() = DshRuntime.get()
    }
}
