/*
 * Keeps a generation foreground service and one shared partial wake lock alive while at least one
 * lease is registered. Both start paths register a lease in McaGenerationForegroundService.leases,
 * make sure the wake lock is held, and return the lease token, or null if registration throws.
 * stop removes that token under the registry's lock. Only when the registry becomes empty does it
 * release the wake lock, clear the shared reference and stop the service, so each start should be
 * matched by one stop with the token it returned.
 */
package com.ralbetro.mca

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import app.bridge2.SandboxStartupTask
import app.recovery2.RunToken

object GenerationServiceController {
    /**
     * Registers a lease with no run token. The returned token is what stop expects, and an error
     * is logged and turned into null.
     */
    fun startFromApplication(controller: GenerationServiceController, context: Application, assistantId: String) = runCatching {
        val lease = McaGenerationForegroundService.leases.register(
            assistantId,
            null,
            SandboxStartupTask(context, 3)
        )
        acquireWakeLock(context.applicationContext)
        lease
    }.onFailure {
        Log.e("McaGenerationService", "Unable to start generation foreground service", it)
    }.getOrNull()

    /**
     * Same flow as startFromApplication, but the caller's run token is stored with the lease.
     * Callers must handle null, since a registration error ends here as null.
     */
    fun start(context: Context, assistantId: String, runToken: RunToken?): ServiceCallback? {
        return runCatching {
            val leases = McaGenerationForegroundService.leases
            val intent = leases.register(
                assistantId, runToken, SandboxStartupTask(context, 3)
            )
            val applicationContext = context.applicationContext
            acquireWakeLock(applicationContext)
            intent
        }.onFailure {
            Log.e("McaGenerationService", "Unable to start generation foreground service", it)
        }.getOrNull()
    }

    fun acquireWakeLock(applicationContext: Context) {
        runCatching {
            val existingWakeLock = McaGenerationForegroundService.wakeLock
            // A lock that is already held is kept as is, so repeated starts neither create a
            // second lock nor restart its timeout.
            if (existingWakeLock?.isHeld == true) return@runCatching
            val createdWakeLock = (applicationContext.getSystemService(
                Context.POWER_SERVICE
            ) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mca:generation")
            // With reference counting off, one release call frees the lock, which matches the
            // single release in stop.
            createdWakeLock.setReferenceCounted(false)
            // The timeout is 14,400,000 ms, which is 4 hours. After that the system drops the lock
            // even if stop never runs, isHeld turns false, and the next start creates a fresh
            // lock.
            createdWakeLock.acquire(14_400_000L)
            McaGenerationForegroundService.wakeLock = createdWakeLock
        }.onFailure {
            Log.w("McaGenerationService", "Unable to acquire generation wake lock", it)
        }
    }

    @JvmStatic
    fun stop(context: Context, leaseToken: ServiceCallback?) {
        // A null token, which a failed start returns, makes stop do nothing.
        leaseToken?.let {
            runCatching {
                val leases = McaGenerationForegroundService.leases
                synchronized(leases.lock) {
                    // remove returns null for an unknown or already removed token, so a repeated
                    // stop leaves the service and the wake lock as they are.
                    if (leases.entries.remove(it) == null) {
                        false
                    } else {
                        // The wake lock is released and the service stopped only when the last
                        // lease is gone, as another generation may still be running.
                        if (leases.entries.isEmpty()) {
                            // The reference is cleared even when releasing fails.
                            runCatching {
                                val heldWakeLock = McaGenerationForegroundService.wakeLock
                                if (heldWakeLock != null && heldWakeLock.isHeld) heldWakeLock.release()
                            }
                            McaGenerationForegroundService.wakeLock = null
                            val applicationContext = context.applicationContext
                            applicationContext.stopService(
                                Intent(
                                    context.applicationContext, McaGenerationForegroundService::class.java
                                )
                            )
                        }
                        true
                    }
                }
            }.onFailure {
                Log.w("McaGenerationService", "Unable to stop generation foreground service", it)
            }
        }
    }
}
