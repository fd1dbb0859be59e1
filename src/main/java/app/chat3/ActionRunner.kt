package app.chat3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.browser2.DshJsDialogRequest
import app.browser2.LoadRequestHolder as DshLoadHolder
import app.buffers.BufferDefaults
import app.buffers.EmptyArrays
import nd.LazyHolder
import app.callbacks.UnaryFunction
import app.callbacks.ValueSupplier
import app.naming.NamedElements
import app.chat.ChatKind
import app.chat4.ChatDispatch
import app.chat4.RenamedSignal
import ih.AppSettings
import app.console.Command
import app.console.ConsoleAction
import app.console.RestoreBackup
import app.download.BackupItemUi
import app.download.ModelChoice
import app.events.ValueReceiver
import app.execution.VideoTaskService
import app.journal.JournalMediaExecutor
import app.launcher.ClickHandler
import app.hints.HintCoroutine
import app.imageengine.ImageEngineRemoteBundleVariant
import app.maintenance.MaintenanceEvent
import adb.PairingStorage
import adb.RootChannel
import app.math.MathUtils
import app.naming.NamingChecks
import app.naming.NamingException
import app.chat4.AgentStartup
import app.chat4.AppServiceContainer
import app.chat4.SystemValueProvider
import app.session.ChatEntryMeta
import app.session.StreamController
import app.settings2.ConfigTarget
import app.settings2.WebSearchDiagnosticItem
import app.sheets.DialogHandle
import app.sheets.DismissAction
import app.sheets.DismissRequest
import app.animation.DrawerStateHolder
import app.sheets.HintState
import s0.c8 as SheetAnchor
import app.sheets.SheetExpandCoroutine
import app.task.CollectionUtils
import app.task.EmptyMaps
import app.task.ListUtils
import app.task.MapUtils
import app.ui.compose.CoroutineLauncher
import kotlinx.coroutines.Job
import app.ui.locals.CompositionKeys
import codec2.StateHolderLookup
import app.ui.shape.LayoutHolder
import app.ui2.ModelHubAction
import app.ui2.ModelHubHeaderPresentation
import app.ui2.ModelHubUiState
import app.ui2.RecommendationSort
import java.io.File
import java.util.LinkedHashMap
import kotlin.Pair

/**
 * The behaviour is chosen by kind, and first and second are cast to whatever that branch expects.
 * Pairing a kind with other argument types fails with ClassCastException. Any kind outside 0..28
 * runs the else branch.
 */
class ActionRunner(val kind: Int, val first: Any?, val second: Any?) : ValueSupplier<Any?> {
    /**
     * This constructor takes the callback first but stores it as second, which is where the
     * branches read it from.
     */
    constructor(callback: UnaryFunction, first: Any?, kind: Int) : this(kind, first, callback)

    /** The same with the callback given as a Kotlin Function1 (de.k_2: ComposeContentLambda3 kinds 13 and 14), adapted to a UnaryFunction. */
    constructor(callback: de.k_2<*, *>, first: Any?, kind: Int) : this(kind, first, de.Adapt.unary(callback))
    override fun invoke(): Any? = when (kind) {
        0 -> { val entry = first as ChatEntry; val callback = second as UnaryFunction; if (!entry.hidden) callback.invoke(entry.content); Unit }
        1 -> { (first as ValueReceiver).accept(second); Unit }
        2 -> { val holder = first as LayoutHolder; val scope = second as j2.h0_2; holder.layout = holder.measurePolicy.build(scope.a.d(), scope.layoutDirection, scope); Unit }
        3 -> { (first as ee.ObjectRef).value = StateHolderLookup.lookup(second, CompositionKeys.primary); Unit }
        4 -> PairingStorage(first as RootChannel, second as File)
        // Returns true whether or not the expand coroutine is launched.
        5 -> { val sheet = first as s0.b8; val scope = second as dh.a0_2; if (sheet.d.b.c(SheetAnchor.PartiallyExpanded) as Boolean) CoroutineLauncher.launch(scope, null, null, SheetExpandCoroutine(sheet, null, 7), 3); true }
        // Maps the drawer offset to a 0..1 fraction: an offset equal to the limit gives 0 and an
        // offset of 0 gives 1. For example, limit -300 and offset -150 give 150 / 300 = 0.5.
        6 -> { val drawer = first as DrawerStateHolder; val limit = (second as androidx.compose.runtime.m2).g(); MathUtils.coerceIn((drawer.swipeState.offsetSource.offset() - limit) / (0.0f - limit), 0.0f, 1.0f) }
        // Only a dialog that is not the request's owner has its dismiss handlers removed and the
        // request scope invoked.
        7 -> { val dialog = first as DialogHandle; val request = second as DismissRequest; if (dialog != request.owner) { CollectionUtils.removeMatching(request.handlers, DismissAction(dialog, 0)); request.scope?.c() }; Unit }
        8 -> {
            val controller = first as StreamController
            val meta = second as ChatEntryMeta
            System.nanoTime()
            val timestamp = meta.timestamp
            val emptyObjects = EmptyArrays.objects
            val defaultSize = BufferDefaults.size
            throw NullPointerException()
        }
        9 -> {
            val element = first as NamedElements
            val dispatch = second as ChatDispatch
            // Maps every alternative name from a RenamedSignal to the index of the element that
            // declares it. The LinkedHashMap keeps declaration order.
            val namesToOrdinalsMap = LinkedHashMap<String, Int>()
            val config = dispatch.config
            NamingChecks.verify(element, dispatch)
            val count = element.elementCount()
            for (index in 0 until count) {
                val renamed = ListUtils.singleOrNull(element.elementAnnotations(index).filterIsInstance<RenamedSignal>()) as RenamedSignal?
                if (renamed != null) {
                    val names = renamed.names()
                    if (names != null) {
                        for (name in names) {
                            val kindLabel = if (element.kind() == ChatKind.ENUM) "enum value" else "property"
                            // A name that was already claimed throws NamingException naming both
                            // elements. For example, if index 0 and index 2 both list "a", the
                            // message names element 2 and element 0. A name repeated within one
                            // element also throws, naming that element twice.
                            if (namesToOrdinalsMap.containsKey(name)) {
                                val message = "The suggested name '$name' for $kindLabel ${element.elementName(index)} is already one of the names for $kindLabel ${element.elementName((MapUtils.getValue(name, namesToOrdinalsMap) as Number).toInt())} in $element"
                                throw NamingException(message)
                            }
                            namesToOrdinalsMap[name] = index
                        }
                    }
                }
            }
            // With no renamed names, the shared EmptyMaps.instance is returned instead of the
            // empty local map.
            if (namesToOrdinalsMap.isEmpty()) EmptyMaps.instance else namesToOrdinalsMap
        }
        10 -> { val scope = first as dh.a0_2; val hint = second as HintState; CoroutineLauncher.launch(scope, null, null, HintCoroutine(hint, null, 0), 3); true }
        11 -> { (second as UnaryFunction).invoke(first as Command); Unit }
        12 -> { (second as UnaryFunction).invoke(first as ConsoleAction); Unit }
        13 -> { val callback = second as UnaryFunction; val backupId = (first as BackupItemUi).backupId; callback.invoke(RestoreBackup(backupId, false)); Unit }
        14 -> { val callback = second as UnaryFunction; (first as ModelChoice).modelId.let { callback.invoke(it) }; Unit }
        // Opens this app's own overlay-permission screen first and falls back to the generic
        // overlay settings screen. The callback gets the error text only if both startActivity
        // calls throw. FLAG_ACTIVITY_NEW_TASK lets the launch work when the context is not an
        // Activity.
        15 -> { val callback = second as UnaryFunction; val context = first as Context; val packageUri = Uri.parse("package:${context.packageName}"); val appDetailsIntent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", packageUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); val fallbackGlobalOverlayIntent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); val primaryLaunchResult = runCatching {
            context.startActivity(appDetailsIntent)
        }
        if (primaryLaunchResult.isFailure) { val fallbackLaunchResult = runCatching {
            context.startActivity(fallbackGlobalOverlayIntent)
        }
        if (fallbackLaunchResult.isFailure) callback.invoke("无法打开系统悬浮窗权限设置，请手动前往系统设置授权") }; Unit }
        16 -> { val callback = second as UnaryFunction; callback.invoke(first as MaintenanceEvent); Unit }
        17 -> {
            val holder = first as DshLoadHolder
            val text = (second as MutableState<String>).value
            ((holder.currentRequest as androidx.compose.runtime.s2_2).value as DshJsDialogRequest?)?.let {
                (holder.currentRequest as androidx.compose.runtime.s2_2).value = null
                runCatching { it.onConfirm.invoke(text) }
            }
            Unit
        }
        // Copies a plain-text report to the clipboard. Missing fields print a placeholder, and the
        // failure-source and note lines appear only when those values are non-null. The ETA is
        // truncated to whole seconds, so 12.9 becomes 12.
        18 -> { val context = first as Context; val state = second as ModelHubUiState; (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("模型下载诊断", StringBuilder().apply { append("任务: ${state.downloadTaskId ?: "未知"}\n"); append("文件: ${state.downloadFileName ?: "未知"}\n"); append("状态: ${state.downloadStatus?.toString() ?: "UNKNOWN"}\n"); append("阶段: ${state.downloadPhase?.let { it as Any }?.toString() ?: "UNKNOWN"}\n"); state.downloadFailureSource?.let { append("失败来源: $it\n") }; append("进度: ${state.downloadedBytes}/${state.downloadTotalBytes} bytes\n"); append("当前速率: ${state.downloadSpeedBytesPerSecond} bytes/s\n"); append("预计剩余下载时间: ${state.downloadRemainingSeconds?.let { "${it.toLong()} 秒" } ?: "未知"}\n"); append("文件完整性: ${state.downloadIntegrityStatus}: ${state.downloadIntegrityMessage ?: ""}\n"); append("本机执行: ${state.downloadExecutionStatus}: ${state.downloadExecutionMessage ?: ""}\n"); state.statusMessage?.let { append("说明: $it\n") } }.toString())); Unit }
        19 -> { (second as UnaryFunction).invoke(first as ModelHubAction); Unit }
        20 -> { val header = first as ModelHubHeaderPresentation; val state = second as MutableState<String>; header.downloadSummaryKey?.let { state.value = it }; Unit }
        21 -> { (second as UnaryFunction).invoke(first as RecommendationSort); Unit }
        22 -> { (second as MutableState<String>).value = (first as ImageEngineRemoteBundleVariant).variantId; Unit }
        // The state is reset to false before the READ_SMS permission request starts.
        23 -> { val handler = first as ClickHandler; (second as MutableState<Boolean>).value = false; handler.launch("android.permission.READ_SMS"); Unit }
        24 -> { val callback = second as UnaryFunction; (first as ConfigTarget).let { callback.invoke(it) }; Unit }
        25 -> { val pair = first as Pair<*, *>; (second as MutableState<String>).value = pair.first as String; Unit }
        26 -> { val callback = second as UnaryFunction; val item = first as WebSearchDiagnosticItem; item.url.let { callback.invoke(it) }; Unit }
        27 -> { val callback = second as UnaryFunction; val pair = first as Pair<*, *>; pair.first.let { callback.invoke(it) }; Unit }
        28 -> { val settings = (first as AppSettings); val startup = (second as AgentStartup); CoroutineLauncher.scopeOf(settings.coroutineContext.plus((startup.jobHolder as LazyHolder<*>).value as Job)) }
        else -> { val container = (first as AppServiceContainer); val settings = (second as AppSettings); if (!container.initialized.compareAndSet(false, true)) { throw IllegalStateException("VideoHostAssembly must host exactly one owner per process (second construction is a bug)") }; val hub = container.database; val downloads = container.downloadManager; val storage = container.storageManager; val downloader = container.modelDownloader; val valueProvider = SystemValueProvider(0); VideoTaskService(settings, downloader, downloads, storage, JournalMediaExecutor(downloader), valueProvider).also { downloads.attach(it); storage.attach(it) } }
    }
}
