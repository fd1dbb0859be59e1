package com.ralbetro.mca

import android.content.Context
import app.chat4.SliceWriter
import app.chat4.RunStateMapper
import app.inference.RuntimeManager
import com.google.android.play.core.assetpacks.i0_2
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
 * SliceWriter 3, as ViewModelCoroutineBlock writes it).
 */

/** The prefix cache settings slice over the root store the services' primary store reads. */
internal fun ChatServices.cacheSettings(): ReducerStore =
    (primaryStore.delegate as MainStore).select(RunStateMapper(15), SliceWriter(3))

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
 * The prefix cache port's clear (i0_2.l; ChatControllerAction 4 takes [epoch] from the port's counter o0): clears the
 * engine's saved prompt-prefix states off the main thread, shows [clearedMessage] or [failedMessage] on the cache
 * settings slice while [epoch] is still the port's newest operation (StateUpdateLambda4 0), then reloads the cache's
 * counts (the port's reload, StateSupplier 27).
 */
fun clearPrefixCache(port: i0_2, epoch: Long, clearedMessage: String, failedMessage: String): Job =
    (port.X as CoroutineScope).launch(Dispatchers.IO) {
        val cleared = runCatching { (port.Y as RuntimeManager).prefixStateStore().clearAll() }.getOrDefault(false)
        (port.s as EventBus).update(StateUpdateLambda4(port, if (cleared) clearedMessage else failedMessage, epoch, 0))
        (port.args[5] as () -> Any?).invoke()
    }

/**
 * The prefix cache port's switch (i0_2.m; ChatControllerAction 5 turns it off): stores the generation setting and
 * shows the switch on the slice (Assistant 1); turning it off then clears the saved states as a new operation of
 * the port, turning it on reloads the counts.
 */
fun switchPrefixCache(port: i0_2, enabled: Boolean): Job? {
    (port.a_3 as Context).getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).edit()
        .putBoolean("persistent_prefix_cache_enabled", enabled).apply()
    (port.s as EventBus).update(Assistant(enabled, 1))
    if (enabled) {
        (port.args[5] as () -> Any?).invoke()
        return null
    }
    val epoch = (port.o0 as java.util.concurrent.atomic.AtomicLong).incrementAndGet()
    return clearPrefixCache(
        port,
        epoch,
        "\u5df2\u6e05\u7a7a\u6301\u4e45\u5316\u524d\u7f00\u7f13\u5b58",
        "\u6301\u4e45\u5316\u524d\u7f00\u7f13\u5b58\u5df2\u5173\u95ed\uff1b\u65e7\u7f13\u5b58\u6e05\u7406\u672a\u5b8c\u6210\uff0c\u53ef\u7a0d\u540e\u91cd\u8bd5",
    )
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
