/*
 * Dispatches a four-argument call to one of several receivers, chosen by the kind field fixed at
 * construction, so one class can serve as the function reference for different targets. Each
 * branch casts the untyped arguments to its expected types and null-checks the ones it needs
 * through Intrinsics.checkParameter. Kinds 0 and 2 and the default branch only forward the call.
 * Kind 1 checks a memory write for an assistant against one snapshot of the UI state and answers
 * with an already completed false result, unless every check passes and it starts the save on a
 * coroutine.
 */
package com.ralbetro.mca;

import kotlin.Unit;
import app.bridge2.TaskCoroutine;
import app.callbacks.QuaternaryFunction;
import app.chat3.ChatPresenter;
import app.chat3.ComposeUtilsKt;
import app.context.EmptyTaskContext;
import kotlin.coroutines.CoroutineContext;
import ee.FunctionReferenceBase;
import app.runtime.Intrinsics;
import app.storage.AppStorage;
import app.task.SetFactory;
import app.tasks.Formatter;
import app.text.StringUtils;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import app.ui.compose.PendingResult;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

public final class BridgeInvoker extends FunctionReferenceBase implements QuaternaryFunction, SettingsSource {
    /**
     * Branch selector read on every invoke. The values 0, 1 and 2 pick their own cases; any other
     * value, including negatives, falls to the ChatPresenter forwarding in the default case.
     */
    public final int kind;

    public BridgeInvoker(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int i = kind;
        Object receiver = this.receiver;
        switch (i) {
            case 0:
                int number = ((Number) p0).intValue();
                String text = (String) p1;
                String otherText = (String) p2;
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkParameter("p1", text);
                Intrinsics.checkParameter("p2", otherText);
                Intrinsics.checkParameter("p3", json);
                LocalTuningController localTuningController = (LocalTuningController) receiver;
                // getClass() only forces a NullPointerException on a null receiver, because the
                // call that follows is static and does not use the instance.
                localTuningController.getClass();
                return LocalTuningController.rejectedResult(number, text, otherText, json);
            case 1:
                String assistantId = (String) p0;
                String memoryId = (String) p1;
                String scope = (String) p2;
                String content = (String) p3;
                // memoryId is not null-checked because null has a meaning below: it asks for a new
                // record instead of an update of an existing one.
                Intrinsics.checkParameter("p0", assistantId);
                Intrinsics.checkParameter("p2", scope);
                Intrinsics.checkParameter("p3", content);
                MainViewModel mainViewModel = (MainViewModel) receiver;
                Intrinsics.checkParameter("<this>", mainViewModel);
                AgentRunService agentRunService = (AgentRunService) mainViewModel.features.value;
                ReducerStore reducerStore = agentRunService.store;
                AppStorage appStorage = agentRunService.scope;
                ChatSessionStore chatSessionStore = agentRunService.chatSessionStore;
                MainViewModelFunctionRef mainViewModelFunctionRef = agentRunService.errorLogger;
                MainViewModelActionAdapter mainViewModelActionAdapter = agentRunService.chatStateRefresher;
                Intrinsics.checkParameter("store", reducerStore);
                Intrinsics.checkParameter("chatSessionStore", chatSessionStore);
                MainUiState appState = (MainUiState) reducerStore.delegate.stateFlow().getValue();
                List<AssistantDefaults> list = appState.assistants;
                // An empty assistant list skips to the completed(false) at the end. Otherwise some
                // assistant's id must equal assistantId, or the method returns false after the
                // loop.
                if (list == null || !list.isEmpty()) {
                    for (AssistantDefaults assistantDefaults : list) {
                        if (Intrinsics.areEqual(assistantDefaults.id, assistantId)) {
                            // Only these two scopes may be written. Any other scope, for example
                            // "notes", ends with completed(false) before the content is examined.
                            if (!SetFactory.setOf(new String[]{"user_profile", "role_progress"}).contains(scope)) {
                                return CoroutineLauncher.completed(false);
                            }
                            // The content goes through Formatter.limit with 4096 before the blank
                            // check, so the stored text is this limited value and not the raw
                            // content.
                            String s = Formatter.limit(4096, content);
                            if (StringUtils.isBlank(s)) {
                                return CoroutineLauncher.completed(false);
                            }
                            MemoryRecord existing;
                            if (memoryId != null) {
                                // Linear search for a record that matches both the id and the
                                // assistant, so an id that belongs to another assistant counts as
                                // not found.
                                Iterator<?> iterator = appState.assistantMemories.iterator();
                                Object candidate;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    MemoryRecord memoryRecord = (MemoryRecord) candidate;
                                    if (Intrinsics.areEqual(memoryRecord.id, memoryId) && Intrinsics.areEqual(memoryRecord.assistantId, assistantId)) {
                                        break;
                                    }
                                }
                                existing = (MemoryRecord) candidate;
                            } else {
                                existing = null;
                            }
                            // A given memoryId with no matching record falls to the
                            // completed(false) after this block. A null memoryId creates a record,
                            // and a found record is updated.
                            if (memoryId == null || existing != null) {
                                String recordId;
                                // A found record keeps its id and createdAt: updating memory "m1"
                                // created at 1000 yields a record with id "m1" and createdAt 1000.
                                // Without a record, a fresh tag id and the current time are used.
                                if (existing == null || (recordId = existing.id) == null) {
                                    recordId = ComposeUtilsKt.generateUuidTag("toString(...)");
                                }
                                long currentTimeMillis = existing != null ? existing.createdAt : System.currentTimeMillis();
                                MemoryRecord memoryRecord2 = new MemoryRecord(currentTimeMillis, recordId, assistantId, scope, s, "manual");
                                CoroutineContext dispatcher = IoDispatchers.io;
                                // The result is the coroutine started on appStorage. Its task
                                // bundles a step built from the record, a step built from
                                // assistantId, a FailureCode for the store and assistant, and the
                                // state refresher and error logger taken from the service.
                                return CoroutineLauncher.startAsync(appStorage, EmptyTaskContext.INSTANCE, new TaskCoroutine(new ScopeFactory(chatSessionStore, memoryRecord2, null, 0), new ScopeFactory(chatSessionStore, assistantId, null, 1), new FailureCode(1, reducerStore, assistantId), mainViewModelActionAdapter, mainViewModelFunctionRef, null, 10), 2);
                            }
                            return CoroutineLauncher.completed(false);
                        }
                    }
                    return CoroutineLauncher.completed(false);
                }
                return CoroutineLauncher.completed(false);
            case 2:
                String textArg = (String) p0;
                String otherTextArg = (String) p1;
                Integer index = (Integer) p2;
                // Unboxing p3 throws NullPointerException if it is null. index stays boxed and may
                // be null.
                boolean booleanValue = ((Boolean) p3).booleanValue();
                Intrinsics.checkParameter("p0", textArg);
                Intrinsics.checkParameter("p1", otherTextArg);
                ((MainViewModel) receiver).sendChatImageRequestWithPromptBridge(index, textArg, otherTextArg, booleanValue);
                return Unit.INSTANCE;
            default:
                String first = (String) p0;
                String second = (String) p1;
                String third = (String) p2;
                String fourth = (String) p3;
                Intrinsics.checkParameter("p0", first);
                Intrinsics.checkParameter("p2", third);
                Intrinsics.checkParameter("p3", fourth);
                ChatPresenter chatPresenter = (ChatPresenter) receiver;
                chatPresenter.getClass();
                // The handler held by the presenter's bridge must accept four arguments and return
                // a PendingResult, or the casts throw ClassCastException. second (p1) is passed on
                // without a null check.
                return (PendingResult) ((QuaternaryFunction) chatPresenter.capabilities.bridge.handler).invoke(first, second, third, fourth);
        }
    }

    /**
     * Shortcut constructor for the image-request reference. It sets arity 4, the target name and
     * its JVM signature, and kind 2, so invoke takes the sendChatImageRequestWithPromptBridge
     * branch.
     */
    public BridgeInvoker(MainViewModel mainViewModel) {
        super(4, mainViewModel, MainViewModel.class, "sendChatImageRequestWithPromptBridge", "sendChatImageRequestWithPromptBridge$app_release(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Z)V", 0, 0);
        this.kind = 2;
    }
}
