/*
 * Bundles about thirty unrelated one-argument callbacks into one class: each instance holds up to
 * three captured values and an integer kind, and invoke casts those values and its argument to
 * whatever that kind expects before running the matching body. Many bodies return a copied UI
 * state record with a few fields changed. Others add items to a lazy list or menu scope, register
 * a lifecycle or back-press hook and return a dispose action, or validate input such as model
 * directories, MCP server authorizations and CSV tag rows. Nothing is shared between instances
 * beyond the captured objects, so each caller must pass values in exactly the order its kind reads
 * them.
 */
package com.ralbetro.mca;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;
import android.webkit.WebView;

import app.util.ProxyFunction;
import app.agent.AgentTaskController;
import app.agent.ui2.AgentScreens;
import agentscreens.DrawerTask;
import app.agent.ui2.ItemContentLambda2;
import app.agent.ui2.ItemListLambda;
import app.agent.ui2.LazyItemLambda;
import app.agent.ui2.ListSectionRenderer;
import agentscreens.ScopedAction;
import app.agent.ui2.WorkflowItemContent;
import app.agent4.AgentHomeUiState;
import app.agent4.AgentWorkflowErrorUi;
import app.agent4.AgentWorkflowLaunchUiState;
import app.agent4.AgentWorkflowsUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import app.agent4.SessionStatus;
import agent.approval.EgressTransport;
import video.model.ModelAssetState;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.CoroutineScope;
import app.ui.compose.ScreenLambda;
import androidx.activity.OnBackPressedDispatcher;
import base.Result;
import core.ResultFailure;
import kotlin.Unit;
import app.chat3.BackPressCallback;
import app.chat3.BrowserTaskLaunch;
import app.chat3.ChatItemList;
import app.chat3.ChatMessageEditTarget;
import app.chat3.ChatUiLambdas;
import chat.ChatUtils;
import app.chat3.ComposeUtilsKt;
import chat.CsvTagParser;
import app.chat3.GenerationItemLookup;
import app.chat3.GenerationMode;
import app.chat3.ImageEditingMode;
import app.chat3.ImageEditingSize;
import app.chat3.ImageEditingViewPoint;
import app.chat3.ImageEditingViewportState;
import app.chat3.ImageMaskEditingState;
import app.chat3.ImportError;
import app.chat3.IssueException;
import app.chat3.SemanticsMapper;
import app.chat3.AbstractFactory;
import app.chat3.Tag;
import app.composables.ComposableHolder;
import contextmenu.ContextMenuComponent;
import contextmenu.ContextMenuData;
import contextmenu.ContextMenuItem;
import contextmenu.ContextMenuKeys;
import contextmenu.ContextMenuSeparator;
import contextmenu.ContextMenuSession;
import contextmenu.TextClassificationItem;
import app.model.download.ModelDownloader;
import app.model.download.VideoModelComponentFile;
import app.imageengine.DownloadTaskSnapshot;
import app.animation.DrawerStateHolder;
import codec2.DrawContext;
import androidx.compose.foundation.lazy.layout.DisposeAction;
import com.ralbetro.mca.LifecycleEventHandler;
import effects.LifecycleObserverAdapter;
import app.work.CursorUtil;
import failures.FailureFactory;
import app.feedback.ui.HapticFeedbackHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.graphics.LayerScope;
import app.inference.ExecutionProfile;
import app.inference.GenerationParams;
import input.PasswordTransformation;
import app.task.CollectionUtils;
import vd.EnumEntries;
import app.memory.SemanticsLabels;
import langsupport.BoolHolder;
import langsupport.Intrinsics;
import langsupport.LongRef;
import langsupport.ObjectRef;
import layout.Coordinates;
import app.vscreen.LazyListScope;
import workflow2.FunctionDispatcher;
import math.MathUtils;
import mcp.AgentMcpAuthorization;
import mcp.AgentMcpServerRecord;
import mcp.AllowedOrigin;
import mcp.AppliedServers;
import mcp.AuthResult;
import mcp.KeyComparator;
import mcp.McpServerStore;
import mcp.RejectedCode;
import mcp.RejectedWithMessage;
import menu.MenuEntries;
import menu.MenuScope;
import menus.MenuBuilder;
import models.FileSource;
import app.models.ModelConfig;
import models.ModelFileChecker;
import app.overlay.OverlayManager;
import pointer.PointerChange;
import app.browser2.PopupConfig;
import saveable.ChatMessageEntry;
import com.ralbetro.mca.ChatSessionStore;
import scatter.ObjectList;
import scatter.ScatterMap;
import selection.MenuItemClick;
import app.chat.ui.SelectionAdjuster;
import selection.SelectionCommand;
import selection.SelectionGestureHandler;
import selection.SelectionMenuAction;
import selection.TextFieldSelectionManager;
import r2.SemanticsProperties;
import semantics.SemanticsReceiver;
import app.download.DshSessionViewModel2;
import app.agent3.AgentRollbackProfile;
import app.agent3.ProfileRecordState;
import app.agent3.VerificationState;
import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;
import app.agent3.ListItemAccessor;
import app.runtime3.StringFormatter;
import support.CountChecks;
import app.importer.DispatchLambda;
import text.Regex;
import text.StringUtils;
import app.ui.ContentLambda2;
import textfield.ContextMenuOption;
import textmenu.IconLambda;
import textmenu.RemoteActionRunner;
import app.settings.OffsetMath;
import textutil.ConcatHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The class keeps no mutable state of its own, and kind never changes after construction. Any
 * mutation happens in the captured objects (refs, state holders, sets, lists) that the caller
 * passes in and keeps using after each call.
 */
public final class LambdaDispatcher implements UnaryFunction {

    /** Selects which captured body {@link #invoke} runs. */
    public final int kind;
    /** First captured value. */
    public final Object owner;
    /** Second captured value. */
    public final Object dependency;
    /** Third captured value. */
    public final Object callback;

    /**
     * The kind comes last in the argument list but is stored first. Swapping owner, dependency or
     * callback for a given kind makes invoke fail with a ClassCastException the first time it
     * runs.
     */
    public LambdaDispatcher(Object owner, Object dependency, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dependency = dependency;
        this.callback = callback;
    }

    /** Forwards non-blank text unless the last submission was too recent. */
    private final Object submitText(Object obj) {
        PopupConfig popupConfig = (PopupConfig) this.owner;
        ValueSupplier valueSupplier = (ValueSupplier) this.dependency;
        UnaryFunction unaryFunction = (UnaryFunction) this.callback;
        String str = (String) obj;
        Intrinsics.checkParameter("text", str);
        Long l;
        // A missing supplier leaves the last-submission time null, which disables throttling
        // entirely, so every non-blank text is forwarded.
        if (valueSupplier != null) {
            l = (Long) valueSupplier.get();
        } else {
            l = null;
        }
        popupConfig.getClass();
        // Blank or whitespace-only text is dropped before the clock is read, but the untrimmed
        // string is what gets forwarded.
        if (StringUtils.trim(str).toString().length() != 0) {
            long nowMs = ((Number) popupConfig.policy.get()).longValue();
            long minIntervalMs = popupConfig.delayMillis;
            // Worked example: last submission 1000, policy time 1400 and delayMillis 500 give a
            // difference of 400, which is below 500, so the text is dropped. At policy time 1500
            // or later it would be forwarded.
            if (l == null || nowMs - l.longValue() >= minIntervalMs) {
                unaryFunction.invoke(str);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        Object object = this.owner;
        Object object2 = this.dependency;
        Object object3 = this.callback;
        // Each case must return a value of the type its caller expects: a copied state, a
        // FileSource or null, a dispose action, a rejection or applied result, or Unit.
        switch (this.kind) {
            // Builds the status message shown after a model is unloaded. The error suffixes are
            // appended only when a failure actually occurred.
            case 0:
                RuntimeProfileFields runtimeProfileFields = (RuntimeProfileFields) obj;
                ModelConfig modelConfig = (ModelConfig) object;
                Throwable th = (Throwable) object3;
                StringBuilder sb = new StringBuilder();
                sb.append("\u5df2\u5378\u8f7d\uff1a" + modelConfig.name + "\u3002\u6a21\u578b\u6587\u4ef6\u548c\u81ea\u5b9a\u4e49\u53c2\u6570\u5df2\u4fdd\u7559");
                // object2 holds a Result-style value, not a Throwable. exceptionOrNull extracts
                // the failure, so a successful destroy adds nothing to the message.
                Throwable destroyError = Result.exceptionOrNull(object2);
                if (destroyError != null) {
                    sb.append("\uff1b\u539f\u751f\u9500\u6bc1\u8fd4\u56de\u5f02\u5e38\u4f46\u5df2\u786e\u8ba4 handle \u91ca\u653e\uff1a" + destroyError.getMessage());
                }
                // The captured throwable is optional; null means the cleanup step succeeded, and
                // no second suffix is added.
                if (th != null) {
                    sb.append("\uff1b\u5f85\u5e94\u7528\u53c2\u6570\u6e05\u7406\u5931\u8d25\uff0c\u5c06\u5728\u4e0b\u6b21\u52a0\u8f7d\u65f6\u6062\u590d\uff1a" + th.getMessage());
                }
                // Only the message slot receives a value; every other argument is null or false,
                // and the two trailing integers are passed exactly as given.
                return RuntimeProfileFields.copy(runtimeProfileFields, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, sb.toString(), null, null, null, null, null, null, null, null, null, null, null, null, null, Integer.MAX_VALUE, 8191);
            // Builds the state that follows a successful rollback to an earlier execution profile.
            case 1:
                AgentTaskController agentTaskController = (AgentTaskController) object;
                ExecutionProfile executionProfile = (ExecutionProfile) object2;
                CandidateProfile executionProfileEntity = (CandidateProfile) object3;
                RuntimeProfileFields runtimeProfileFields2 = (RuntimeProfileFields) obj;
                Intrinsics.checkParameter("state", runtimeProfileFields2);
                GenerationParams generationParams = runtimeProfileFields2.params;
                agentTaskController.getClass();
                Intrinsics.checkParameter("generation", generationParams);
                Intrinsics.checkParameter("profile", executionProfile);
                // The generation parameters are rebuilt from the profile instead of being kept
                // as-is, so the state matches the profile being rolled back to.
                GenerationParams updatedGeneration = ChatProfileResolver.buildGenerationRequest(generationParams, executionProfile);
                String rollbackTarget = executionProfileEntity.parentCommittedProfileId;
                AgentRollbackProfile rollbackProfile = null;
                // A further rollback target is offered only when the candidate records a parent
                // committed profile id. Without one, rollbackProfile stays null.
                if (rollbackTarget != null) {
                    rollbackProfile = new AgentRollbackProfile(rollbackTarget, "\u53ef\u7ee7\u7eed\u56de\u9000");
                }
                // Marks the profile as committed, verified, ready and succeeded all at once, along
                // with the new profile id and revision and the fixed status strings.
                return RuntimeProfileFields.copy(runtimeProfileFields2, null, null, null, null, null, false, false, null, updatedGeneration, null, false, null, executionProfile.profileId, executionProfile.revision, ProfileRecordState.COMMITTED, VerificationState.VERIFIED, EngineLifecycle.READY, FailureKind.SUCCEEDED, false, null, rollbackProfile, null, "\u56de\u9000\u5b8c\u6210", null, null, null, "\u5df2\u56de\u9000\u5230\u4e0a\u4e00\u7a33\u5b9a\u914d\u7f6e\u5e76\u5b8c\u6210\u6b63\u786e\u6027\u9a8c\u8bc1\u3002", null, null, null, null, null, null, null, null, null, null, null, null, null, 1971445695, 8191);
            // Copies the web search state with two captured strings and a settings snapshot placed
            // into its settings operations. The trailing integers are passed unchanged.
            case 2:
                WebSearchFields webSearchFields = (WebSearchFields) obj;
                Intrinsics.checkParameter("it", webSearchFields);
                return WebSearchFields.copy(webSearchFields, null, null, null, false, (String) object2, null, SettingsOperationState.copy(webSearchFields.settingsOperations, null, (SettingsSnapshot) object, 1), (String) object3, 95);
            // Maps a candidate directory to a FileSource, or to null when it must not be offered.
            // The captured values are the root folder and two exclusion sets.
            case 3:
                File file = (File) object;
                Set set = (Set) object2;
                Set set2 = (Set) object3;
                File file2 = (File) obj;
                Object canonicalFile;
                // Canonicalization failures are caught and wrapped as a failure object instead of
                // propagating, so one unreadable entry only drops that entry.
                try {
                    canonicalFile = file2.getCanonicalFile();
                } catch (Throwable failure) {
                    canonicalFile = FailureFactory.createFailure(failure);
                }
                // A wrapped failure becomes null, and the candidate is skipped.
                File file3 = (File) (canonicalFile instanceof ResultFailure ? null : canonicalFile);
                if (file3 == null) {
                    return null;
                }
                // Plain files are always rejected; only directories are considered.
                if (file3.isDirectory()) {
                    File parentFile = file3.getParentFile();
                    String parentPath;
                    try {
                        parentPath = parentFile != null ? parentFile.getCanonicalPath() : null;
                    } catch (IOException ioException) {
                        throw rethrow(ioException);
                    }
                    // The parent's canonical path is compared with the root's path as given, so
                    // the root must already be canonical. With root /models, /models/llama passes,
                    // but a symlinked child resolving elsewhere fails. The directory must also
                    // pass ModelFileChecker.
                    if (!Intrinsics.areEqual(parentPath, file.getPath()) || !ModelFileChecker.INSTANCE.inspect(file3).isValid()) {
                        file3 = null;
                    }
                } else {
                    file3 = null;
                }
                if (file3 == null) {
                    return null;
                }
                // The label combines the two names, so root models and child llama give
                // models/llama.
                String str = StringFormatter.join(file.getName(), "/", file3.getName());
                FileSource fileSource = new FileSource(file3, str);
                // The entry is excluded when its canonical path is in the first set or its label
                // matches the second set through containsLower with Locale.ROOT. The FileSource
                // built just above is then discarded.
                if (set.contains(file3.getPath()) || ComposeUtilsKt.containsLower(str, Locale.ROOT, "toLowerCase(...)", set2)) {
                    return null;
                }
                return fileSource;
            // Creates an observer for the lifecycle owner. The observer shares a fresh ObjectRef
            // with the DisposeAction that is returned.
            case 4:
                androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) object;
                LifecycleEventHandler eventHandler = (LifecycleEventHandler) object2;
                UnaryFunction onEvent = (UnaryFunction) object3;
                androidx.compose.runtime.d0_2 effectScope = (androidx.compose.runtime.d0_2) obj;
                ObjectRef observerRef = new ObjectRef(0);
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(eventHandler, observerRef, onEvent, 0);
                lifecycleOwner.getLifecycle().a(observer);
                // Returning the DisposeAction with the same owner, observer and ref lets the
                // effect undo this registration when it leaves composition.
                return new DisposeAction(lifecycleOwner, observer, observerRef, 0);
            // Turns the captured context menu data into menu scope entries, keeping the order of
            // the data's items.
            case 5:
                ContextMenuData menuData = (ContextMenuData) object;
                Context context = (Context) object2;
                ContextMenuSession session = (ContextMenuSession) object3;
                MenuScope menuScope = (MenuScope) obj;
                List list = menuData.items;
                int size = ((Collection) list).size();
                for (int i = 0; i < size; i++) {
                    ContextMenuComponent component = (ContextMenuComponent) list.get(i);
                    if (component instanceof ContextMenuItem) {
                        ContextMenuItem menuItem = (ContextMenuItem) component;
                        DispatchLambda itemLabel = new DispatchLambda(menuItem, 17);
                        ComposableHolder itemIcon;
                        // A zero iconResId means the item has no icon, so none is passed.
                        if (menuItem.iconResId == 0) {
                            itemIcon = null;
                        } else {
                            itemIcon = new ComposableHolder(new IconLambda(menuItem, 0), true, -1930700965);
                        }
                        MenuScope.addItem(menuScope, itemLabel, itemIcon, new WorkLoadQuery(10, menuItem, session), 6);
                    } else if (component instanceof TextClassificationItem) {
                        // Text classification entries are added only on Android P or later and
                        // only when a Context is available; otherwise they are silently skipped.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            TextClassificationItem classificationItem = (TextClassificationItem) component;
                            if (context != null) {
                                int actionIndex = classificationItem.actionIndex;
                                TextClassification textClassification = classificationItem.classification;
                                // A negative actionIndex stands for the whole classification,
                                // whose icon is optional. A non-negative index selects one
                                // RemoteAction from getActions().
                                if (actionIndex < 0) {
                                    DispatchLambda classificationLabel = new DispatchLambda(textClassification, 18);
                                    Drawable icon = textClassification.getIcon();
                                    ComposableHolder classificationIcon;
                                    if (icon != null) {
                                        classificationIcon = new ComposableHolder(new IconLambda(icon, 1), true, -1123224187);
                                    } else {
                                        classificationIcon = null;
                                    }
                                    MenuScope.addItem(menuScope, classificationLabel, classificationIcon, new WorkLoadQuery(11, context, textClassification), 6);
                                } else {
                                    RemoteAction remoteAction = textClassification.getActions().get(actionIndex);
                                    // The primary action, at index 0, always shows its icon. Other
                                    // actions show one only when shouldShowIcon returns true.
                                    boolean isPrimary = actionIndex == 0;
                                    DispatchLambda actionLabel = new DispatchLambda(remoteAction, 19);
                                    ComposableHolder actionIcon;
                                    if (!isPrimary && !remoteAction.shouldShowIcon()) {
                                        actionIcon = null;
                                    } else {
                                        actionIcon = new ComposableHolder(new IconLambda(remoteAction, 2), true, -1261173016);
                                    }
                                    MenuScope.addItem(menuScope, actionLabel, actionIcon, new RemoteActionRunner(remoteAction, 1), 6);
                                }
                            }
                        }
                    } else if (component instanceof ContextMenuSeparator) {
                        // A separator adds a shared constant entry, not a new item.
                        menuScope.entries.add(MenuEntries.SEPARATOR);
                    }
                }
                return Unit.INSTANCE;
            // Registers a saveable entry under a key in the session store and returns an action
            // that undoes the registration.
            case 6:
                ChatSessionStore chatSessionStore = (ChatSessionStore) object;
                ChatMessageEntry chatMessageEntry = (ChatMessageEntry) object3;
                androidx.compose.runtime.d0_2 disposableScope = (androidx.compose.runtime.d0_2) obj;
                ScatterMap registry = chatSessionStore.registry;
                // A key already in the registry is refused before anything changes, so two live
                // users of the same key fail at once instead of overwriting each other.
                if (registry.containsKey(object2)) {
                    throw new IllegalArgumentException(("Key " + object2 + " was used multiple times ").toString());
                }
                // Any saved state for the key is removed as the live entry takes over; the live
                // entry becomes the source for that key.
                chatSessionStore.savedStates.remove(object2);
                registry.put(object2, chatMessageEntry);
                // The returned DisposeAction captures the same store, key and entry, so it can
                // undo exactly this registration.
                return new DisposeAction(chatSessionStore, object2, chatMessageEntry, 1);
            // Turns a download snapshot into overall progress for the model asset.
            case 7:
                LongRef longRef = (LongRef) object;
                ModelDownloader modelDownloader = (ModelDownloader) object2;
                VideoModelComponentFile videoModelComponentFile = (VideoModelComponentFile) object3;
                DownloadTaskSnapshot downloadTaskSnapshot = (DownloadTaskSnapshot) obj;
                Intrinsics.checkParameter("snapshot", downloadTaskSnapshot);
                // The byte count is the base in longRef plus the snapshot's bytes, clamped to the
                // range 0 to totalBytes. For example, base 100, downloaded 50 and total 120 give
                // 120.
                long q = MathUtils.coerceIn(longRef.value + downloadTaskSnapshot.downloadedBytes, 0L, modelDownloader.totalBytes);
                MutableStateFlow stateFlow = modelDownloader.state;
                Object value;
                // A compare-and-set loop: if another writer changes the state between the read and
                // the write, the copy is rebuilt from the newer value, so that writer's fields are
                // kept.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, ModelAssetState.copy((ModelAssetState) value, null, null, q, StringFormatter.concat3("\u6b63\u5728\u4e0b\u8f7d ", videoModelComponentFile.relativePath, "\u2026"), null, 43)));
                return Unit.INSTANCE;
            // Authorizes one MCP server from the given list. The result is a not-found result, a
            // rejection with a code, or the updated list.
            case 8:
                List list2 = (List) obj;
                Intrinsics.checkParameter("servers", list2);
                McpServerStore mcpServerStore = (McpServerStore) object;
                String str2 = (String) object2;
                // A linear search finds the first record whose serverId equals the captured id. If
                // none matches, the index becomes -1.
                Iterator it = list2.iterator();
                int i3 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i3 = -1;
                        break;
                    }
                    if (((AgentMcpServerRecord) it.next()).serverId.equals(str2)) {
                        break;
                    }
                    i3++;
                }
                if (i3 < 0) {
                    mcpServerStore.getClass();
                    return McpServerStore.notFound(str2);
                }
                AgentMcpServerRecord agentMcpServerRecord = (AgentMcpServerRecord) list2.get(i3);
                // A disabled server is rejected before its endpoint is checked at all.
                if (!agentMcpServerRecord.enabled) {
                    return new RejectedWithMessage("MCP_SERVER_DISABLED", "A disabled MCP server cannot be authorized for Agent runs.");
                }
                // Endpoint acceptance also depends on the record's allowLocal flag, which later
                // decides the transport as well.
                AuthResult authorize = CursorUtil.authorize(agentMcpServerRecord.endpoint, agentMcpServerRecord.allowLocal);
                if (authorize instanceof AllowedOrigin) {
                    String str3 = ((AllowedOrigin) authorize).origin;
                    AgentMcpAuthorization agentMcpAuthorization;
                    try {
                        Regex regex = AgentMcpServerRecord.serverIdPattern;
                        EgressTransport transport = agentMcpServerRecord.allowLocal ? EgressTransport.LOCAL_SERVER : EgressTransport.REMOTE_MCP;
                        Set set3 = (Set) object3;
                        Set scopes = CollectionUtils.toSet(set3);
                        // The clock time is raised to at least 1, so a clock that returns 0 or a
                        // negative value still records 1.
                        long longValue = ((Number) mcpServerStore.clock.b()).longValue();
                        if (longValue < 1) {
                            longValue = 1;
                        }
                        agentMcpAuthorization = new AgentMcpAuthorization(str3, transport, scopes, longValue);
                    } catch (IllegalArgumentException unused) {
                        return new RejectedWithMessage("MCP_AUTHORIZATION_SCOPE_INVALID", "The MCP authorization scope is not acceptable.");
                    }
                    // The list is copied before the change, so the caller's list is never
                    // modified.
                    ArrayList updatedServers = CollectionUtils.toMutableList(list2);
                    updatedServers.set(i3, AgentMcpServerRecord.copy(agentMcpServerRecord, false, true, agentMcpAuthorization, 319));
                    // The copy is sorted with KeyComparator before being returned, so the list's
                    // order can differ from the input.
                    return new AppliedServers(CollectionUtils.sortedWith(updatedServers, new KeyComparator(3)));
                } else if (!(authorize instanceof RejectedCode)) {
                    throw new androidx.media3.exoplayer.q0(false);
                } else {
                    return new RejectedWithMessage(((RejectedCode) authorize).code, "The MCP endpoint is not acceptable for authorization.");
                }
            // Builds the drawer list: active tasks, then recent tasks, then an optional load-more
            // entry.
            case 9:
                AgentWorkspaceUiState agentWorkspaceUiState = (AgentWorkspaceUiState) object;
                AgentHomeUiState agentHomeUiState = agentWorkspaceUiState.home;
                List list3 = agentHomeUiState.activeTasks;
                List list4 = agentHomeUiState.recentTasks;
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkParameter("$this$LazyColumn", lazyListScope);
                // The active header and its items appear only when there is at least one active
                // task.
                if (!list3.isEmpty()) {
                    LazyListScope.item(lazyListScope, "drawer.active.header", new ComposableHolder(new ListSectionRenderer(agentWorkspaceUiState, 0), true, 1615501970), 2);
                    SemanticsLabels semanticsLabels = new SemanticsLabels(13);
                    int size2 = list3.size();
                    lazyListScope.items(size2, new ProxyFunction(11, semanticsLabels, list3), new ListItemAccessor(list3, 1), new ComposableHolder(new ItemListLambda(list3, (AgentWorkspaceActions) object2, (UnaryFunction) object3, agentWorkspaceUiState, 0), true, 802480018));
                }
                // The recent header is always shown. A fixed placeholder follows it when the
                // recent list is empty; items() with size 0 then adds nothing.
                LazyListScope.item(lazyListScope, "drawer.recent.header", new ComposableHolder(new ListSectionRenderer(agentWorkspaceUiState, 1), true, -169243635), 2);
                if (list4.isEmpty()) {
                    LazyListScope.item(lazyListScope, "drawer.recent.empty", AgentScreens.RECENT_EMPTY, 2);
                }
                SemanticsLabels semanticsLabels2 = new SemanticsLabels(14);
                int size3 = list4.size();
                lazyListScope.items(size3, new ProxyFunction(12, semanticsLabels2, list4), new ListItemAccessor(list4, 2), new ComposableHolder(new ItemListLambda(list4, (AgentWorkspaceActions) object2, (UnaryFunction) object3, agentWorkspaceUiState, 1), true, 802480018));
                // The load-more entry appears until the home state reports that the end has been
                // reached.
                if (!agentHomeUiState.endReached) {
                    LazyListScope.item(lazyListScope, "drawer.more", new ComposableHolder(new ContentLambda2(10, (AgentWorkspaceActions) object2, agentWorkspaceUiState), true, -1802392294), 2);
                }
                return Unit.INSTANCE;
            // Builds the workflows settings list in a fixed order: notice, error, creating
            // indicator, header, create, run, the recipes block, launch, then note.
            case 10:
                AgentWorkflowsUiState agentWorkflowsUiState = (AgentWorkflowsUiState) object;
                List list5 = agentWorkflowsUiState.recipes;
                boolean z2 = agentWorkflowsUiState.loading;
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkParameter("$this$AgentSettingsScaffold", lazyListScope2);
                String str4 = agentWorkflowsUiState.notice;
                if (str4 != null) {
                    LazyListScope.item(lazyListScope2, "workflows.notice", new ComposableHolder(new LazyItemLambda(str4, (AgentWorkspaceActions) object2, 7), true, -1503065475), 2);
                }
                AgentWorkflowErrorUi agentWorkflowErrorUi = agentWorkflowsUiState.error;
                // The error is hidden while a create draft exists, even when an error is present.
                if (agentWorkflowErrorUi != null && agentWorkflowsUiState.createDraft == null) {
                    LazyListScope.item(lazyListScope2, "workflows.error", new ComposableHolder(new ContentLambda2(19, agentWorkflowErrorUi, (AgentWorkspaceActions) object2), true, 168877542), 2);
                }
                // The creating indicator is shown only while the session status is CREATING.
                if (agentWorkflowsUiState.status == SessionStatus.CREATING) {
                    LazyListScope.item(lazyListScope2, "workflows.creating", AgentScreens.WORKFLOWS_CREATING, 2);
                }
                LazyListScope.item(lazyListScope2, "workflows.header", new ComposableHolder(new ScreenLambda(agentWorkflowsUiState, 20), true, -1756019848), 2);
                LazyListScope.item(lazyListScope2, "workflows.create", new ComposableHolder(new WorkflowItemContent((AgentWorkspaceActions) object2, agentWorkflowsUiState, 0), true, 1892860961), 2);
                LazyListScope.item(lazyListScope2, "workflows.run", new ComposableHolder(new WorkflowItemContent((AgentWorkspaceActions) object2, agentWorkflowsUiState, 1), true, 1233794880), 2);
                // Three-way choice: loading with no recipes shows the loading placeholder; loading
                // or a non-empty list shows the recipes; not loading and empty shows the empty
                // placeholder.
                if (z2 && list5.isEmpty()) {
                    LazyListScope.item(lazyListScope2, "workflows.loading", AgentScreens.WORKFLOWS_LOADING, 2);
                } else if (z2 || !list5.isEmpty()) {
                    SemanticsLabels semanticsLabels3 = new SemanticsLabels(29);
                    int size4 = list5.size();
                    lazyListScope2.items(size4, new ProxyFunction(23, semanticsLabels3, list5), new ListItemAccessor(list5, 13), new ComposableHolder(new ItemContentLambda2(list5, (AgentWorkflowLaunchUiState) object3, (AgentWorkspaceActions) object2, 3), true, 802480018));
                } else {
                    LazyListScope.item(lazyListScope2, "workflows.empty", AgentScreens.WORKFLOWS_EMPTY, 2);
                }
                LazyListScope.item(lazyListScope2, "workflows.launch", new ComposableHolder(new ContentLambda2(20, (AgentWorkflowLaunchUiState) object3, (AgentWorkspaceActions) object2), true, 574728799), 2);
                LazyListScope.item(lazyListScope2, "workflows.note", AgentScreens.WORKFLOWS_NOTE, 2);
                return Unit.INSTANCE;
            // Passes pointer changes to the selection gesture handler and records whether any were
            // handled.
            case 11:
                SelectionGestureHandler gestureHandler = (SelectionGestureHandler) object;
                SelectionAdjuster adjuster = (SelectionAdjuster) object2;
                BoolHolder boolHolder = (BoolHolder) object3;
                PointerChange pointerChange = (PointerChange) obj;
                // Only a handled change is consumed and raises the shared flag. The flag is never
                // reset here, so once true it stays true.
                if (gestureHandler.handle(((d2.w_2) pointerChange).c, adjuster)) {
                    pointerChange.consume();
                    boolHolder.value = true;
                }
                return Unit.INSTANCE;
            // Fills the text field context menu with the entries the current selection allows, in
            // this order: cut, copy, paste, select all, autofill.
            case 12:
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) object;
                CoroutineScope menuCoroutineScope = (CoroutineScope) object2;
                Context context2 = (Context) object3;
                MenuBuilder menuBuilder = (MenuBuilder) obj;
                // refresh is called both before and after the entries are added.
                menuBuilder.refresh();
                ObjectList menuItems = menuBuilder.items;
                ContextMenuOption autofill = ContextMenuOption.Autofill;
                // Cut needs a non-collapsed selection, an editable field, no password
                // transformation and a clipboard.
                boolean z3 = !OffsetMath.isCollapsed(selectionManager.currentValue().selection) && selectionManager.isEditable() && !(selectionManager.visualTransformation instanceof PasswordTransformation) && selectionManager.clipboard != null;
                SelectionMenuAction cutAction = new SelectionMenuAction(selectionManager, null, 1);
                ScopedAction cutLauncher = new ScopedAction(menuCoroutineScope, cutAction);
                Resources resources = context2.getResources();
                MenuItemClick cutClick = new MenuItemClick(cutLauncher, null, 1);
                if (z3) {
                    menuItems.add(new ContextMenuItem(ContextMenuKeys.CUT, resources.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, cutClick));
                }
                ContextMenuOption autofill2 = ContextMenuOption.Autofill;
                // Copy uses the same checks as cut except that the field need not be editable, so
                // read-only text can still be copied.
                boolean z4 = !OffsetMath.isCollapsed(selectionManager.currentValue().selection) && !(selectionManager.visualTransformation instanceof PasswordTransformation) && selectionManager.clipboard != null;
                SelectionMenuAction copyAction = new SelectionMenuAction(selectionManager, null, 2);
                ScopedAction copyLauncher = new ScopedAction(menuCoroutineScope, copyAction);
                Resources resources2 = context2.getResources();
                MenuItemClick copyClick = new MenuItemClick(copyLauncher, null, 1);
                if (z4) {
                    menuItems.add(new ContextMenuItem(ContextMenuKeys.COPY, resources2.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyClick));
                }
                ContextMenuOption autofill3 = ContextMenuOption.Autofill;
                // Paste needs an editable field, a clipboard and the selection manager's
                // has-clipboard-content state being true; the selection itself is not checked.
                boolean z5 = selectionManager.isEditable() && ((Boolean) ((androidx.compose.runtime.s2_2) selectionManager.hasClipboardContent).getValue()).booleanValue() && selectionManager.clipboard != null;
                SelectionMenuAction pasteAction = new SelectionMenuAction(selectionManager, null, 3);
                ScopedAction pasteLauncher = new ScopedAction(menuCoroutineScope, pasteAction);
                Resources resources3 = context2.getResources();
                MenuItemClick pasteClick = new MenuItemClick(pasteLauncher, null, 1);
                if (z5) {
                    menuItems.add(new ContextMenuItem(ContextMenuKeys.PASTE, resources3.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, pasteClick));
                }
                ContextMenuOption autofill4 = ContextMenuOption.Autofill;
                // Select all is offered whenever the selection's length differs from the text's
                // length. For example, 3 of 10 characters selected shows it, while all 10 selected
                // hides it.
                boolean z6 = OffsetMath.length(selectionManager.currentValue().selection) != selectionManager.currentValue().a.text.length();
                SelectionCommand selectAllCommand = new SelectionCommand(selectionManager, 0);
                SelectionCommand selectAllFinish = new SelectionCommand(selectionManager, 1);
                Resources resources4 = context2.getResources();
                MenuItemClick selectAllClick = new MenuItemClick(selectAllFinish, selectAllCommand, 1);
                if (z6) {
                    menuItems.add(new ContextMenuItem(ContextMenuKeys.SELECT_ALL, resources4.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                }
                ContextMenuOption autofill5 = ContextMenuOption.Autofill;
                // Autofill is offered only for an editable field with a collapsed selection, and
                // its key, title and icon come from the Autofill option.
                boolean z7 = selectionManager.isEditable() && OffsetMath.isCollapsed(selectionManager.currentValue().selection);
                SelectionCommand autofillCommand = new SelectionCommand(selectionManager, 2);
                Resources resources5 = context2.getResources();
                MenuItemClick autofillClick = new MenuItemClick(autofillCommand, null, 1);
                if (z7) {
                    Object key = autofill5.key;
                    String string = resources5.getString(autofill5.titleRes);
                    int i4 = autofill5.iconAttr;
                    menuItems.add(new ContextMenuItem(key, string, i4, autofillClick));
                }
                menuBuilder.refresh();
                return Unit.INSTANCE;
            // Emits one lazy item per chat entry, using the two captured callbacks for item
            // content.
            case 13:
                List list6 = (List) object;
                LazyListScope lazyListScope3 = (LazyListScope) obj;
                Intrinsics.checkParameter("$this$LazyColumn", lazyListScope3);
                lazyListScope3.items(list6.size(), new FunctionDispatcher(4, new ChatUiLambdas(7), list6), new ListItemAccessor(list6, 21), new ComposableHolder(new ChatItemList(list6, (UnaryFunction) object2, (UnaryFunction) object3, 0), true, 802480018));
                return Unit.INSTANCE;
            // Tracks the node's horizontal position as a fraction of its width to arm and fire a
            // one-shot trigger.
            case 14:
                app.chat3.ToggleFlags imageMaskEditingState = (app.chat3.ToggleFlags) object;
                androidx.compose.runtime.e1_2 triggeredState = (androidx.compose.runtime.e1_2) object2;
                androidx.compose.runtime.o2_2 counterState = (androidx.compose.runtime.o2_2) object3;
                Coordinates coordinates = (Coordinates) obj;
                Intrinsics.checkParameter("coordinates", coordinates);
                // The width sits in the high 32 bits of the packed size; a width of 0 skips
                // everything and avoids dividing by zero.
                int i5 = (int) (coordinates.size() >> 32);
                if (i5 > 0) {
                    // The value is window x divided by width, plus 1. With width 400 and x -390 it
                    // is 0.025, and with x -300 it is 0.25.
                    float floatValue = (Float.intBitsToFloat((int) (coordinates.localToWindow(0L) >> 32)) / i5) + 1.0f;
                    // A value of 0.03 or less arms the trigger and clears pending. After that, a
                    // value of 0.15 or more fires once, setting pending, the triggered state and
                    // the counter update. It stays quiet until it is armed again.
                    if (floatValue <= 0.03f) {
                        imageMaskEditingState.enabled = true;
                        imageMaskEditingState.pending = false;
                    } else if (imageMaskEditingState.enabled && !imageMaskEditingState.pending && floatValue >= 0.15f) {
                        imageMaskEditingState.pending = true;
                        triggeredState.setValue(Boolean.TRUE);
                        counterState.h(counterState.g() + 1);
                    }
                }
                return Unit.INSTANCE;
            // Sets the layer's scale and alpha from the captured states.
            case 15:
                androidx.compose.runtime.y2_2 scaleState = (androidx.compose.runtime.y2_2) object;
                androidx.compose.runtime.y2_2 visibleState = (androidx.compose.runtime.e1_2) object2;
                androidx.compose.runtime.y2_2 alphaState = (androidx.compose.runtime.y2_2) object3;
                LayerScope layerScope = (LayerScope) obj;
                Intrinsics.checkParameter("$this$graphicsLayer", layerScope);
                layerScope.setScaleX(((Number) scaleState.getValue()).floatValue());
                layerScope.setScaleY(((Number) scaleState.getValue()).floatValue());
                // Both axes use the same scale value, and alpha is forced to 0 while the
                // visibility state is false, whatever the alpha state holds.
                layerScope.setAlpha(((Boolean) visibleState.getValue()).booleanValue() ? ((Number) alphaState.getValue()).floatValue() : 0.0f);
                return Unit.INSTANCE;
            // Submits edited message text for the captured target.
            case 16:
                BinaryFunction binaryFunction = (BinaryFunction) object;
                ChatMessageEditTarget chatMessageEditTarget = (ChatMessageEditTarget) object2;
                androidx.compose.runtime.e1_2 editingState = (androidx.compose.runtime.e1_2) object3;
                String str5 = (String) obj;
                Intrinsics.checkParameter("text", str5);
                // Editing mode is cleared before the callback runs, so the editor closes even if
                // the callback throws.
                editingState.setValue(null);
                binaryFunction.invoke(chatMessageEditTarget.messageId, str5);
                return Unit.INSTANCE;
            // Applies updated generation parameters, closes the dialog, then runs the follow-up
            // supplier, in that order.
            case 17:
                UnaryFunction unaryFunction2 = (UnaryFunction) object;
                ValueSupplier valueSupplier = (ValueSupplier) object2;
                androidx.compose.runtime.e1_2 dialogState = (androidx.compose.runtime.e1_2) object3;
                GenerationParams generationParams2 = (GenerationParams) obj;
                Intrinsics.checkParameter("updated", generationParams2);
                unaryFunction2.invoke(generationParams2);
                dialogState.setValue(Boolean.FALSE);
                valueSupplier.get();
                return Unit.INSTANCE;
            // Shifts the gradient horizontally by the offset state on each draw, reusing one
            // Matrix instead of allocating a new one.
            case 18:
                Matrix matrix = (Matrix) object;
                androidx.compose.runtime.y2_2 offsetState = (androidx.compose.runtime.y2_2) object2;
                LinearGradient linearGradient = (LinearGradient) object3;
                DrawContext drawContext = (DrawContext) obj;
                Intrinsics.checkParameter("$this$drawWithContent", drawContext);
                // setTranslate replaces the whole matrix rather than adding to it, so offsets do
                // not build up across frames.
                matrix.setTranslate(((Number) offsetState.getValue()).floatValue(), 0.0f);
                linearGradient.setLocalMatrix(matrix);
                drawContext.drawContent();
                return Unit.INSTANCE;
            // Passes the selected id to the callback, then launches a drawer task in the given
            // scope.
            case 19:
                UnaryFunction unaryFunction3 = (UnaryFunction) object;
                CoroutineScope coroutineScope = (CoroutineScope) object2;
                DrawerStateHolder drawerStateHolder = (DrawerStateHolder) object3;
                String str6 = (String) obj;
                Intrinsics.checkParameter("id", str6);
                unaryFunction3.invoke(str6);
                CoroutineLauncher.launch(coroutineScope, null, null, new DrawerTask(drawerStateHolder, null, 11), 3);
                return Unit.INSTANCE;
            // Opens a web search for the query as a browser task tied to the chat.
            case 20:
                UnaryFunction unaryFunction4 = (UnaryFunction) object;
                String query = (String) obj;
                Intrinsics.checkParameter("query", query);
                // The query is inserted into a fixed template. A null result means no URL could be
                // built, and nothing is launched.
                String searchUrl = ChatUtils.buildSearchUrl("https://www.google.com/search?q={query}", query);
                if (searchUrl != null) {
                    // The task key joins the two captured ids, so ids a and b give chat:a:b.
                    String chatKey = ConcatHelper.concat4("chat:", (String) object2, ":", (String) object3);
                    AbstractFactory sourceKind = AbstractFactory.SOURCE;
                    unaryFunction4.invoke(new BrowserTaskLaunch(32, chatKey, searchUrl, (String) object2, (String) object3, query));
                }
                return Unit.INSTANCE;
            // Shows at most the first 8 items of the captured list in a row.
            case 21:
                List list7 = (List) object;
                List visibleItems = CollectionUtils.take(list7, 8);
                LazyListScope lazyListScope4 = (LazyListScope) obj;
                Intrinsics.checkParameter("$this$LazyRow", lazyListScope4);
                lazyListScope4.items(visibleItems.size(), new FunctionDispatcher(7, new ChatUiLambdas(22), visibleItems), new ListItemAccessor(visibleItems, 25), new ComposableHolder(new ItemContentLambda2(visibleItems, (HapticFeedbackHelper) object2, (androidx.compose.runtime.e1_2) object3, 6), true, 802480018));
                return Unit.INSTANCE;
            // Sets the mask canvas's accessibility text from the editing mode, zoom and stroke
            // state.
            case 22:
                androidx.compose.runtime.y2_2 modeState = (androidx.compose.runtime.e1_2) object;
                androidx.compose.runtime.y2_2 strokeState = (androidx.compose.runtime.e1_2) object2;
                androidx.compose.runtime.y2_2 viewportState = (androidx.compose.runtime.e1_2) object3;
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                Intrinsics.checkParameter("$this$semantics", semanticsReceiver);
                // The content description has two fixed texts, chosen by whether the mode is PAN
                // or any other mode.
                SemanticsProperties.setContentDescription(semanticsReceiver, ((ImageEditingMode) modeState.getValue()) == ImageEditingMode.PAN ? "\u8499\u7248\u753b\u5e03\uff0c\u79fb\u52a8\u753b\u5e03\u6a21\u5f0f\u3002\u4f7f\u7528\u53cc\u6307\u7f29\u653e\u548c\u5e73\u79fb\uff0c\u6216\u4f7f\u7528\u4e0b\u65b9\u7f29\u653e\u6309\u94ae\u3002" : "\u8499\u7248\u753b\u5e03\uff0c\u7ed8\u5236\u6a21\u5f0f\u3002\u81ea\u7531\u624b\u7ed8\u9700\u8981\u89e6\u6478\u5750\u6807\uff1b\u8bfb\u5c4f\u6216\u952e\u76d8\u53ef\u4f7f\u7528\u4e0b\u65b9\u5b9a\u4f4d\u7ed8\u5236\u3002");
                // The zoom is shown as a rounded percent, so a zoom of 1.5 reads 150. The stroke
                // count follows it, and the text differs when baseGrayscaleValue is 255.
                SemanticsProperties.setStateDescription(semanticsReceiver, ((ImageMaskEditingState) strokeState.getValue()).baseGrayscaleValue == 255 ? MathUtils.roundToInt(((ImageEditingViewportState) viewportState.getValue()).zoom * 100) + "% \u7f29\u653e\uff0c\u5168\u56fe\u91cd\u7ed8\u57fa\u5e95\uff0c\u5df2\u7ed8\u5236 " + ((ImageMaskEditingState) strokeState.getValue()).strokes.size() + " \u7b14" : MathUtils.roundToInt(((ImageEditingViewportState) viewportState.getValue()).zoom * 100) + "% \u7f29\u653e\uff0c\u9ed1\u8272\u4fdd\u7559\u57fa\u5e95\uff0c\u5df2\u7ed8\u5236 " + ((ImageMaskEditingState) strokeState.getValue()).strokes.size() + " \u7b14");
                return Unit.INSTANCE;
            // Shows only the generation modes present in the captured set, in the order of
            // GenerationMode.ALL rather than the set's order.
            case 23:
                Set set4 = (Set) object;
                GenerationMode generationMode = (GenerationMode) object2;
                LazyListScope lazyListScope5 = (LazyListScope) obj;
                Intrinsics.checkParameter("$this$LazyRow", lazyListScope5);
                EnumEntries enumEntries = GenerationMode.ALL;
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : enumEntries) {
                    if (set4.contains((GenerationMode) obj3)) {
                        arrayList.add(obj3);
                    }
                }
                lazyListScope5.items(arrayList.size(), new FunctionDispatcher(14, new SemanticsMapper(3), arrayList), new GenerationItemLookup(1, arrayList), new ComposableHolder(new ItemContentLambda2(arrayList, generationMode, (UnaryFunction) object3, 9), true, 802480018));
                return Unit.INSTANCE;
            // Handles a tap on the preview image: it resets the zoom if zoomed in, and otherwise
            // zooms in at the tap point.
            case 24:
                Bitmap bitmap = (Bitmap) object;
                androidx.compose.runtime.y2_2 sizeState = (androidx.compose.runtime.e1_2) object2;
                androidx.compose.runtime.e1_2 viewportHolder = (androidx.compose.runtime.e1_2) object3;
                q1.b_2 pointerPosition = (q1.b_2) obj;
                ImageEditingSize imageEditingSize = (ImageEditingSize) sizeState.getValue();
                if (imageEditingSize != null) {
                    ImageEditingViewportState imageEditingViewportState = (ImageEditingViewportState) viewportHolder.getValue();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The pointer position packs x as float bits in the high 32 bits and y in the
                    // low 32 bits.
                    double pointX = Float.intBitsToFloat((int) (pointerPosition.a >> 32));
                    double pointY = Float.intBitsToFloat((int) (pointerPosition.a & 0xffffffffL));
                    ImageEditingViewPoint focusPoint = new ImageEditingViewPoint(pointX, pointY);
                    Intrinsics.checkParameter("current", imageEditingViewportState);
                    // Both view and image sizes must be positive before any transform is built.
                    // The negated comparisons also reject NaN view sizes.
                    if (!(imageEditingSize.width > 0.0) || !(imageEditingSize.height > 0.0)) {
                        throw new IllegalArgumentException("Preview view size must be positive.");
                    }
                    if (width <= 0 || height <= 0) {
                        throw new IllegalArgumentException("Preview image dimensions must be positive.");
                    }
                    // A zoom above 1.01 resets to a default viewport; otherwise the view zooms to
                    // 2.5 around the tap point. Two taps therefore toggle between zoomed in and
                    // reset.
                    viewportHolder.setValue(imageEditingViewportState.zoom > 1.01d ? new ImageEditingViewportState() : app.chat3.ArtifactStoreHolder.createTransform(imageEditingSize, width, height, imageEditingViewportState).zoomAt(2.5d, focusPoint));
                }
                return Unit.INSTANCE;
            // Parses one CSV tag row, enforces unique names and an overall entry limit, and
            // collects the tag.
            case 25:
                HashSet seenNames = (HashSet) object;
                LongRef totalCount = (LongRef) object2;
                ArrayList parsedTags = (ArrayList) object3;
                byte[] bArr = (byte[]) obj;
                Intrinsics.checkParameter("row", bArr);
                // A row that cannot be parsed aborts the import as malformed, without changing the
                // set, counter or list.
                Tag tag = CsvTagParser.parseRow(bArr);
                if (tag == null) {
                    throw rethrow(new IssueException(ImportError.MALFORMED_CSV));
                }
                String tagName = CsvTagParser.normalize(tag.name);
                // An empty normalized name or a name already seen rejects the import. A new name
                // is added to the set even if the limit check later fails.
                if (tagName.length() == 0 || !seenNames.add(tagName)) {
                    throw rethrow(new IssueException(ImportError.INDEX_REJECTED));
                }
                // Each tag counts itself plus every alias that is non-empty after normalization;
                // blank aliases are not counted.
                long j2 = totalCount.value + 1;
                List list8 = tag.aliases;
                int i6 = 0;
                if (list8 == null || !list8.isEmpty()) {
                    for (Object obj4 : list8) {
                        if (CsvTagParser.normalize((String) obj4).length() > 0) {
                            i6++;
                            if (i6 < 0) {
                                CountChecks.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // The counter is stored before the limit check. For example, total 999998 plus a
                // tag with two valid aliases gives 1000001, which is over 1000000 and is rejected.
                long j3 = j2 + i6;
                totalCount.value = j3;
                if (j3 > 1000000) {
                    throw rethrow(new IssueException(ImportError.INDEX_REJECTED));
                }
                parsedTags.add(tag);
                return Unit.INSTANCE;
            // Attaches the back-press callback to the dispatcher for the lifecycle owner, when a
            // dispatcher exists.
            case 26:
                OnBackPressedDispatcher backDispatcher = (OnBackPressedDispatcher) object;
                androidx.lifecycle.v_2 lifecycleOwner2 = (androidx.lifecycle.v_2) object2;
                BackPressCallback backPressCallback = (BackPressCallback) object3;
                Intrinsics.checkParameter("$this$DisposableEffect", (androidx.compose.runtime.d0_2) obj);
                if (backDispatcher != null) {
                    backDispatcher.addCallback(lifecycleOwner2, backPressCallback);
                }
                // The returned action wraps the callback even when no dispatcher was present and
                // nothing was added.
                return new androidx.compose.foundation.lazy.layout.h0_2(backPressCallback, 13);
            // Passes the WebView and the captured set and states to the shared release routine.
            case 27:
                Set set5 = (Set) object;
                app.chat3.ComponentFactory.releaseWebView(set5, (androidx.compose.runtime.e1_2) object2, (androidx.compose.runtime.e1_2) object3, (WebView) obj);
                return Unit.INSTANCE;
            case 28:
                return submitText(obj);
            // Toggles the overlay, sends any message the toggle produced, then mirrors the overlay
            // state into the captured holder.
            default:
                OverlayManager overlayManager = (OverlayManager) object;
                // toggle returns a message only when one must be sent; null sends nothing, but the
                // state is still mirrored.
                String message = overlayManager.toggle((Boolean) obj);
                if (message != null) {
                    ((DshSessionViewModel2) object2).sendText(message);
                }
                ((androidx.compose.runtime.e1_2) object3).setValue(overlayManager.state().value);
                return Unit.INSTANCE;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so a checked exception passes
        // through without a throws clause. Callers write throw rethrow(...) so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}
