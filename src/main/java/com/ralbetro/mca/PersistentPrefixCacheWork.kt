package com.ralbetro.mca

import android.content.Context
import app.chat4.ChatSessionCoordinator2
import app.chat4.RunStateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/*
 * The persistent prefix cache work of the chat services, worked out from MainViewModel.runPostStartupWork
 * (which sets the cache's enabled flag from the state, then either loads the cache or, when it is off, bumps
 * the services' cleanup sequence and reports a cleanup with two texts: cleared / not cleared, retry later),
 * StateSupplier kind 27 (launches ServiceLaunchTask 13 on the services' IO dispatcher, as the view model
 * launches its PrefixCacheTask 13) and the parts the tree holds: the engine's saved prompt-prefix states
 * (RuntimeManager.prefixStateStore: summarize, clearAll), the "persistent_prefix_cache_enabled" generation
 * setting the engine reads (RuntimeManager.getPersistentPrefixEnabled), and the prefix cache settings slice
 * (CacheSettingsFields: enabled, entry count, bytes, telemetry, status; RunStateMapper 15 /
 * ChatSessionCoordinator2 3, as ViewModelCoroutineBlock writes it).
 */

/** The prefix cache settings slice over the root store the services' primary store reads. */
internal fun ChatServices.cacheSettings(): ReducerStore =
    (primaryStore.delegate as MainStore).select(RunStateMapper(15), ChatSessionCoordinator2(3))

/**
 * The persistent prefix cache switch: the "persistent_prefix_cache_enabled" generation setting (on unless
 * turned off), which the engine reads before saving prompt-prefix states; setting it also puts the flag on
 * the prefix cache settings slice.
 */
class PersistentPrefixCacheSwitch internal constructor(
    private val context: Context,
    private val settings: () -> ReducerStore,
) {
    private val preferences get() = context.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE)

    var enabled: Boolean
        get() = preferences.getBoolean("persistent_prefix_cache_enabled", true)
        set(value) {
            preferences.edit().putBoolean("persistent_prefix_cache_enabled", value).apply()
            settings().update { fields: Any? -> (fields as CacheSettingsFields).copy(persistentPrefixCacheEnabled = value) }
        }
}

/** The chat services' persistent prefix cache switch. */
val ChatServices.prefixCache: PersistentPrefixCacheSwitch
    get() = PersistentPrefixCacheSwitch(application) { cacheSettings() }

/**
 * Clears the engine's saved prompt-prefix states off the main thread for the cleanup numbered [epoch] (the
 * services' persistentPrefixCacheOperationSequence value the caller took), then, while no newer operation
 * has taken the sequence, shows the outcome on the prefix cache settings slice: [clearedMessage] with the
 * counts at zero, or [failedMessage] with the counts left as they are.
 */
fun ChatServices.reportCacheCleanup(epoch: Long, clearedMessage: String, failedMessage: String): Job =
    appStorage.launch(Dispatchers.IO) {
        val cleared = runCatching { engine.prefixStateStore().clearAll() }.getOrDefault(false)
        if (persistentPrefixCacheOperationSequence.get() != epoch) return@launch
        cacheSettings().update { fields: Any? ->
            val current = fields as CacheSettingsFields
            if (cleared) {
                current.copy(persistentPrefixCacheEntryCount = 0, persistentPrefixCacheBytes = 0L, statusMessage = clearedMessage)
            } else {
                current.copy(statusMessage = failedMessage)
            }
        }
    }

/**
 * A launch block of the chat services, by kind. Kind 13 (MainViewModel's PrefixCacheTask, StateSupplier 27)
 * reads the persistent prefix cache: the engine's saved prompt-prefix states, summarized, give the entry count
 * and bytes on the prefix cache settings slice.
 */
class ServiceLaunchTask(
    private val services: ChatServices,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The (services, kind) form the view model builds. */
    constructor(services: ChatServices, kind: Int) : this(services, null, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 13) { "ServiceLaunchTask kind $kind has no body in the code" }
        val summary = services.engine.prefixStateStore().summarize()
        services.cacheSettings().update { fields: Any? ->
            (fields as CacheSettingsFields).copy(
                persistentPrefixCacheEntryCount = summary.entryCount,
                persistentPrefixCacheBytes = summary.totalBytes,
            )
        }
    }
}
