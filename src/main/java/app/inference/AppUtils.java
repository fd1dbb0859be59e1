package app.inference;

import agent.toolpackage.PackageErrorCode;
import agent.toolpackage.PackageError;
import agent.toolpackage.PackageException;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.agent4.AgentStatus;
import app.agent4.RowTone;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Small shared helpers: tool-package validation failures, agent task status labels and tones,
 * clock and relative times, collecting flows as Compose state, opening links, frame-count checks
 * for Wan video models and seeded Gaussian noise.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The scope a chat background is kept under for whose background is meant (ChatActionHandler3,
     * kinds 2 and 3): the assistant's, the session's (the chat scope) or the global one. The role is an
     * app.chat3.MessageRole, taken by its constant name so that this shared helper does not name the chat
     * screen's classes (the staged build keeps it with the files that call it).
     */
    public static final com.ralbetro.mca.ScopeKind toMemoryScope(Enum<?> role) {
        if (role.name().equals("ASSISTANT")) {
            return com.ralbetro.mca.ScopeKind.ASSISTANT;
        }
        if (role.name().equals("SESSION")) {
            return com.ralbetro.mca.ScopeKind.CHAT;
        }
        return com.ralbetro.mca.ScopeKind.GLOBAL;
    }

    /**
     * The DSH browser-host page (PageContentComposable variant 0): the page's session view model (DshSessionViewModel2,
     * as its initializer CaptureLambda 0 builds it over the service link's runtime client, the last page path kept in
     * the DSH data root of the host's settings, the host's session and the elapsed-time clock) is started once; its
     * state goes through the web page host (com.ralbetro.mca.ComposeLambda kind 2): the start progress, the runtime's
     * failure with its retry (the service link's retry, then a new start), or the console page at the runtime's
     * loopback origin (ConsoleWebContent: the WebView screen with its bridge, its load and restore tasks keyed by the
     * web state's load id, and the first-frame report), with the load progress, and the page's latest notice; and a 关闭
     * button closes the page. Below the page, the
     * page's menu (app.chat3.GenerationPanelContent tag 1: 返回 MCA closes the page, DSH 控制台 opens the console
     * dashboard, MaintenanceScreenKt.showDshConsole over the controller, until its 关闭; App 外显示 switches the
     * overlay through com.ralbetro.mca.LambdaDispatcher's overlay kind (the overlay manager, its message to the page's
     * notice, the shown state it mirrors; its label reads the overlay's own state); 悬浮窗外观 opens the floating-ball
     * settings, MaintenanceScreenKt.OverlaySection, until its 关闭, its messages to the page's notice). Then the
     * DSH console screen (ContentKt.Content) over the controller as its command handler and a shell over the host
     * runtime's terminal service. The state, storage, host config and params parts are read by none of these.
     */
    public static final void renderBrowserHost(link.LinkListener listener, ui.Modifier2 pageModifier, app.callbacks.ValueSupplier closePage, retry.RetryAction retryAction, hub.HostRuntime runtime, settings.HostSettings settings, hub.HostSession session, hub.HostState state, hub.HostController controller, storage.HostStorage storage, storage.HostStorage storage2, long popupHoldMillis, storage.HostStorage storage3, com.ralbetro.mca.HostConfig hostConfig, params.GenerationParams params, app.callbacks.UnaryFunction onReplyPreview, app.callbacks.ValueSupplier overlayState, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        app.download.DshSessionViewModel2 viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(app.download.DshSessionViewModel2.class,
                new app.download.CaptureLambda(listener, new app.download.LastPathStore(((app.mcp.config.DshConfig) settings).dataRoot),
                        new app.agent.admin.DispatchWrapper(session, 0), app.metrics.ElapsedRealtimeFunction.INSTANCE, 0), composer);
        Object started = composerImpl.R();
        if (started == androidx.compose.runtime.l_2.a) {
            viewModel.startSession(false);
            composerImpl.n0(Boolean.TRUE);
        }
        Object menu = composerImpl.R();
        if (menu == androidx.compose.runtime.l_2.a) {
            menu = androidx.compose.runtime.s_2.F(Boolean.TRUE);
            composerImpl.n0(menu);
        }
        Object dashboard = composerImpl.R();
        if (dashboard == androidx.compose.runtime.l_2.a) {
            dashboard = androidx.compose.runtime.s_2.F(Boolean.FALSE);
            composerImpl.n0(dashboard);
        }
        androidx.compose.runtime.MutableState menuState = (androidx.compose.runtime.MutableState) menu;
        androidx.compose.runtime.MutableState dashboardOpen = (androidx.compose.runtime.MutableState) dashboard;
        app.overlay.OverlayManager overlayManager = app.overlay.OverlayManager.helper.from((android.content.Context) composerImpl.k(app.adb.ContextLocal.localContext));
        androidx.compose.runtime.MutableState overlayShown = app.settings2.ContentRenderer.remembered(composer, overlayManager.state().value);
        androidx.compose.runtime.MutableState overlayPanelOpen = app.settings2.ContentRenderer.remembered(composer, Boolean.FALSE);
        app.download.WebEvent target = (app.download.WebEvent) app.state.FlowStates.collectAsState(viewModel.getState(), composer).getValue();
        app.download.PageUiState uiState = (app.download.PageUiState) app.state.FlowStates.collectAsState(viewModel.getLoading(), composer).getValue();
        app.download.Notice notice = (app.download.Notice) app.state.FlowStates.collectAsState(viewModel.getText(), composer).getValue();
        webui.WebPageCallbacks callbacks = new webui.WebPageCallbacks(null,
                app.callbacks.ValueSupplier.of(() -> {
                    retryAction.retry();
                    viewModel.startSession(true);
                    return kotlin.Unit.INSTANCE;
                }),
                app.callbacks.ValueSupplier.of(() -> {
                    viewModel.clearUrl();
                    return kotlin.Unit.INSTANCE;
                }),
                new app.download.ActionHandler(0, viewModel, app.download.DshSessionViewModel2.class, "dismissPageError", "dismissPageError()V", 0, 0, 2));
        Object page = composerImpl.R();
        if (page == androidx.compose.runtime.l_2.a) {
            // The console page's web content (its WebView branch unless the DSH web kernel setting holds GeckoView): the
            // page controller over the session view model, the account sign-in controller (its popups opened in the
            // browser, its attempt in the account attempt file, the credentials' fingerprint), and the reply probe's
            // text to the overlay's reply preview. The page's caller leaves the popup hold at its default (0L): 30 s,
            // the hold the chrome client counts with.
            android.content.Context context = (android.content.Context) composerImpl.k(app.adb.ContextLocal.localContext);
            com.ralbetro.mca.McaApplication application = (com.ralbetro.mca.McaApplication) context.getApplicationContext();
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            dsh.model.ModelStore store = (dsh.model.ModelStore) listener;
            androidx.compose.runtime.MutableState auth = androidx.compose.runtime.s_2.F(new account.AccountAuthController(
                    new settings.AppSettings(scope.getCoroutineContext()), new app.prefs.StateValueSource(store, 0),
                    new app.prefs.StateValueSource(store, 1), new app.prefs.WorkScheduler(application), new app.chat4.BrowserLauncher(application),
                    new app.prefs.PreferenceStore(application, 3), new app.prefs.AppStartupTask(application, 0)));
            app.browser2.WebKernel kernel = "geckoview".equals(new app.browser2.WebKernelPrefs(context).prefs.getString("kernel", null))
                    ? app.browser2.WebKernel.GECKOVIEW : null;
            page = new androidx.compose.runtime.internal.ComposableLambda(new app.download.ConsoleWebContent(kernel,
                    new app.download.DshPageController(context, androidx.compose.runtime.s_2.F(null), viewModel, auth, auth,
                            (app.ui.compose.CoroutineScope) scope::getCoroutineContext),
                    new app.browser2.WebViewState(), viewModel, new app.download.SessionRegistry(), auth,
                    popupHoldMillis != 0L ? popupHoldMillis : 30_000L, auth,
                    onReplyPreview, null, new app.browser2.PopupConfig()), true, 0);
            composerImpl.n0(page);
        }
        androidx.compose.runtime.internal.ComposableLambda consolePage = (androidx.compose.runtime.internal.ComposableLambda) page;
        androidx.compose.foundation.Containers.emit(composer, pageModifier, false, null, true, 16L, 0f, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    s0.s_2.o(closePage, null, true, null, null, null, null, null,
                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, bc, bflags) -> {
                                s0.xa_2.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.m_2) bc, 0, 0, 262142);
                                return kotlin.Unit.INSTANCE;
                            }, (androidx.compose.runtime.m_2) c, 0, 0);
                    n.j_2.a(target, null, null, null, "DshPage", null, new com.ralbetro.mca.ComposeLambda(callbacks, null, consolePage, uiState, 2),
                            (androidx.compose.runtime.m_2) c, 0, 0);
                    if (notice != null) {
                        s0.xa_2.b(notice.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.m_2) c, 0, 0, 262142);
                    }
                    // The item reads the overlay's own state (its stored choice), redrawn on its click (the mirror) and when the
                    // overlay's running flag changes, which a stop from elsewhere (the notification's 停止后台运行) sets false.
                    overlayShown.getValue();
                    overlayManager.ready.getValue();
                    new app.chat3.GenerationPanelContent(menuState, closePage, null, null, true,
                            app.callbacks.ValueSupplier.of(() -> {
                                dashboardOpen.setValue(Boolean.TRUE);
                                return kotlin.Unit.INSTANCE;
                            }), new com.ralbetro.mca.LambdaDispatcher(overlayManager, viewModel, overlayShown, 29),
                            overlayManager.state().value, app.callbacks.ValueSupplier.of(() -> {
                                overlayPanelOpen.setValue(Boolean.TRUE);
                                return kotlin.Unit.INSTANCE;
                            })).invoke(c, 1);
                    androidx.compose.runtime.l0_2 pageComposer = (androidx.compose.runtime.l0_2) c;
                    pageComposer.d0(0x44534846);
                    if ((Boolean) overlayPanelOpen.getValue()) {
                        app.maintenance.MaintenanceScreenKt.OverlaySection(overlayManager, app.callbacks.ValueSupplier.of(() -> {
                            overlayPanelOpen.setValue(Boolean.FALSE);
                            overlayShown.setValue(overlayManager.state().value);
                            return kotlin.Unit.INSTANCE;
                        }), app.callbacks.UnaryFunction.of(message -> {
                            viewModel.sendText((String) message);
                            return kotlin.Unit.INSTANCE;
                        }), null, (androidx.compose.runtime.Composer) c, 0);
                    }
                    pageComposer.q(false);
                    pageComposer.d0(0x44534843);
                    if ((Boolean) dashboardOpen.getValue()) {
                        app.maintenance.MaintenanceScreenKt.showDshConsole(controller, app.callbacks.ValueSupplier.of(() -> {
                            dashboardOpen.setValue(Boolean.FALSE);
                            return kotlin.Unit.INSTANCE;
                        }), null, null, null, null, null, (androidx.compose.runtime.m_2) c, 0);
                    }
                    pageComposer.q(false);
                    app.inference.ContentKt.Content(null, null, closePage, null, (app.console.CommandHandler) controller, null,
                            new app.chat4.PtyShellLauncher(new app.chat4.DshProvider(runtime, 31)), null, null, null, null, popupHoldMillis, null,
                            null, null, onReplyPreview, overlayState, (androidx.compose.runtime.Composer) c, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    // ---- tool-package failures --------------------------------------------------------------

    /**
     * Throws the package failure code: message, with the entry path and line where known. Bits of
     * mask stand for the defaults: 4 no entry path, 8 no line.
     */
    public static final void throwError(PackageErrorCode code, String message, String entryPath, Integer line, int mask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        throw new PackageException(new PackageError(code, message, (mask & 4) != 0 ? null : entryPath, (mask & 8) != 0 ? null : line));
    }

    /** The ZIP reader's name for throwError. */
    public static final void fail(PackageErrorCode code, String message, String entryPath, Integer line, int mask) {
        throwError(code, message, entryPath, line, mask);
    }

    /** Adds cleanup's failure to primary's suppressed list (never a throwable to itself). */
    public static final void addSuppressedCompat(Throwable primary, Throwable cleanup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primary, "primary");
        if (cleanup != null && primary != cleanup) {
            primary.addSuppressed(cleanup);
        }
    }

    // ---- agent task status ------------------------------------------------------------------

    /** The task list's label for a status. */
    public static final String getTaskStatusText(AgentStatus status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        switch (status) {
            case IDLE:
                return "空闲";
            case LOADING:
                return "加载中";
            case EMPTY:
                return "暂无任务";
            case NO_MODEL:
                return "未选择模型";
            case MODEL_UNLOADED:
                return "模型未加载";
            case PROTOCOL_UNSUPPORTED:
                return "协议不受支持";
            case QUEUED:
                return "排队中";
            case GENERATING:
                return "运行中";
            case WAITING_RESOURCE:
                return "等待资源";
            case WAITING_APPROVAL:
                return "等待批准";
            case WAITING_USER:
                return "等待回答";
            case PAUSING:
                return "暂停中";
            case STOPPING:
                return "停止中";
            case PAUSED:
                return "已暂停";
            case NEEDS_REVIEW:
                return "待核对";
            case SUCCEEDED:
                return "已完成";
            case FAILED:
                return "失败";
            case CANCELLED:
                return "已取消";
            case RESTORED:
                return "已恢复";
            case PACKAGE_IMPORTING:
                return "导入中";
            case PACKAGE_EXPORTING:
                return "导出中";
            case PACKAGE_DELETING:
                return "删除中";
            default:
                return status.name();
        }
    }

    /** The colour tone of a status: running work active, done success, waiting warning, failure error. */
    public static final RowTone toneFor(AgentStatus status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        switch (status) {
            case QUEUED:
            case GENERATING:
            case PAUSING:
            case STOPPING:
            case LOADING:
            case PACKAGE_IMPORTING:
            case PACKAGE_EXPORTING:
            case PACKAGE_DELETING:
                return RowTone.ACTIVE;
            case SUCCEEDED:
            case RESTORED:
                return RowTone.SUCCESS;
            case WAITING_RESOURCE:
            case WAITING_APPROVAL:
            case WAITING_USER:
            case PAUSED:
            case NEEDS_REVIEW:
            case NO_MODEL:
            case MODEL_UNLOADED:
                return RowTone.WARNING;
            case FAILED:
            case PROTOCOL_UNSUPPORTED:
                return RowTone.ERROR;
            default:
                return RowTone.NEUTRAL;
        }
    }

    public static final RowTone getTaskStatusTone(AgentStatus status) {
        return toneFor(status);
    }

    // ---- times ------------------------------------------------------------------------------

    /** A time of day (local) as HH:mm:ss. */
    public static final String formatClockTime(long epochMillis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(epochMillis));
    }

    /** How long ago then was, seen at now: just now, minutes, hours or days. */
    public static final String formatTimeAgo(long nowMillis, long thenMillis) {
        long seconds = Math.max(0L, (nowMillis - thenMillis) / 1000L);
        if (seconds < 60L) {
            return "刚刚";
        }
        long minutes = seconds / 60L;
        if (minutes < 60L) {
            return minutes + " 分钟前";
        }
        long hours = minutes / 60L;
        if (hours < 24L) {
            return hours + " 小时前";
        }
        return (hours / 24L) + " 天前";
    }

    // ---- compose ----------------------------------------------------------------------------

    /** collectAsState: the flow's value now, recomposing on every later one. */
    public static final androidx.compose.runtime.ParcelableSnapshotMutableState collectState(Object flow, androidx.compose.runtime.m_2 composer) {
        return androidx.compose.runtime.s_2.n(flow, composer);
    }

    /** collectAsStateWithLifecycle: the stand-in has no lifecycle pauses, so it collects as collectState. */
    public static final androidx.compose.runtime.ParcelableSnapshotMutableState rememberLifecycleState(Object flow, androidx.compose.runtime.m_2 composer) {
        return androidx.compose.runtime.s_2.n(flow, composer);
    }

    // ---- links ------------------------------------------------------------------------------

    /**
     * Opens url in the app that handles it; true when one did. On failure onError (when given)
     * gets the message to show.
     */
    public static final boolean tryOpenUrl(Context context, String url, app.callbacks.UnaryFunction onError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if (url == null || url.trim().isEmpty()) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            if (onError != null) {
                onError.invoke("无法打开外部链接。");
            }
            return false;
        }
    }

    // ---- numbers ----------------------------------------------------------------------------

    /** Wan video models take 4n+1 frames. */
    public static final boolean isWanAlignedFrameCount(long frames) {
        return frames > 0L && (frames - 1L) % 4L == 0L;
    }

    public static final boolean isPositiveOneMod4(long value) {
        return value > 0L && value % 4L == 1L;
    }

    /** count samples of the standard normal distribution from a generator seeded with seed. */
    public static final float[] randomGaussianArray(int count, long seed) {
        Random random = new Random(seed);
        float[] out = new float[count];
        for (int i = 0; i < count; i++) {
            out[i] = (float) random.nextGaussian();
        }
        return out;
    }
}
