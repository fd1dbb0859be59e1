/*
 * Runs as a coroutine body that sets one world book's enabled flag and reports the outcome. It
 * reads the current library snapshot and finds the book by id. Then it reports that no change is
 * needed, writes a copy with the new flag through the port's world book store, or turns a failure
 * into an error message. When there is an outcome, it may call the refresher depending on the
 * book's scope and the current UI state, then dispatches the change to the event sink. The body
 * has no suspension point, so a single invokeSuspend call does all the work.
 */
package com.ralbetro.mca;

import app.callbacks.BinaryFunction;
import app.importer.KnowledgeBaseManager;
import app.importer.KnowledgeLibraryChange;
import app.importer.KnowledgeLibrarySnapshot;
import app.tasks.Formatter;
import app.ui.compose.CoroutineScope;
import a.ResultUtils;
import ee.Intrinsics;
import nd.Result;
import kotlin.Unit;
import sd.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ud.SuspendLambda;

import java.util.Iterator;
import java.util.List;

public final class WorldBookStateUpdate extends SuspendLambda implements BinaryFunction {
    public final KindedSupplier worldBooks;
    public final KnowledgeBaseManager port;
    public final String worldBookId;
    public final boolean enabled;
    /**
     * Read after the update to get the selected assistant and active chat session that decide
     * whether to refresh.
     */
    public final KindedSupplier settingsProvider;
    public final MainViewModelActionAdapter refresher;
    public final ReducerStore eventSink;

    public WorldBookStateUpdate(
            KindedSupplier worldBooks,
            KnowledgeBaseManager worldBookPort,
            String worldBookId,
            boolean enabled,
            KindedSupplier settingsProvider,
            MainViewModelActionAdapter refresher,
            ReducerStore eventSink,
            Continuation continuation) {
        super(2, continuation);
        this.worldBooks = worldBooks;
        this.port = worldBookPort;
        this.worldBookId = worldBookId;
        this.enabled = enabled;
        this.settingsProvider = settingsProvider;
        this.refresher = refresher;
        this.eventSink = eventSink;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MainViewModelActionAdapter refresher = this.refresher;
        return new WorldBookStateUpdate(worldBooks, port, worldBookId, enabled, settingsProvider, refresher, eventSink, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each invocation runs on a new instance from create, and Unit is returned directly
        // because the body never returns the suspension marker.
        WorldBookStateUpdate continuation = (WorldBookStateUpdate) create(
        (CoroutineScope) o,
        (Continuation) o2);
        Unit finalPair = Unit.INSTANCE;
        continuation.invokeSuspend(
                finalPair
                );
        return finalPair;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The snapshot is read once, and both searches below walk the same worldBooks list.
        KnowledgeLibrarySnapshot state = (KnowledgeLibrarySnapshot) this.worldBooks.invoke();
        Iterable<?> finalList = state.worldBooks;
        String targetWorldBookId = this.worldBookId;
        Iterator<?> iterator1 = finalList.iterator();
        Object targetWorldBook = null;

        // Keeps the first book whose id equals worldBookId, or null when none matches.
        while (true) {
            if (!iterator1.hasNext()) {
                break;
            }

            Object currentWb = iterator1.next();
            WorldBook wbElement = (WorldBook) currentWb;
            if (wbElement.id.equals(targetWorldBookId)) {
                targetWorldBook = currentWb;
                break;
            }
        }

        WorldBook existingWorldBook = (WorldBook) targetWorldBook;
        KnowledgeLibraryChange append;
        String targetWorldBookName;
        KnowledgeBaseManager worldBookPort = this.port;
        targetWorldBookId = this.worldBookId;
        Intrinsics.i("port", worldBookPort);
        Intrinsics.i("worldBookId", targetWorldBookId);
        Iterator<?> iterator = finalList.iterator();

        while (true) {
            if (iterator.hasNext()) {
                Object targetWorldBook0 = iterator.next();
                WorldBook currentExistingWorldBook = (WorldBook) targetWorldBook0;
                if (currentExistingWorldBook.id.equals(targetWorldBookId)) {
                    targetWorldBook = targetWorldBook0;
                    break;
                }
                continue;
            }

            targetWorldBook = null;
            break;
        }

        WorldBook targetWorldBook3 = (WorldBook) targetWorldBook;
        // An unknown id produces no change, so the method returns Unit without refreshing or
        // dispatching.
        if (targetWorldBook3 == null) {
            append = null;
        } else {
            targetWorldBookName = targetWorldBook3.name;
            boolean currentEnabled = targetWorldBook3.enabled;
            // When the book already has the requested flag, nothing is written and only a message
            // naming the book and that state is reported.
            if (currentEnabled == this.enabled) {
                String stringBuilder52 = Formatter.concat("世界书「", targetWorldBookName, "」已是", this.enabled
                ? "启用"
                : "停用", "状态");
                append = new KnowledgeLibraryChange(null, null, null, null, null, stringBuilder52, 31);
            } else {

                Object updatedResult;
                try {
                    // The copy carries the requested flag and the current wall-clock time in
                    // milliseconds; the store returns a List that travels in the success change.
                    WorldBook targetWorldBook2 = WorldBook.copy(targetWorldBook3, null, this.enabled,
                            System.currentTimeMillis(), null, 703);

                    List targetWorldBook1 = worldBookPort.worldBookStore.updateWorldBook(
                            targetWorldBook2);
                    updatedResult = targetWorldBook1;
                } catch (Throwable e) {
                    updatedResult = ResultUtils.createFailure(e);
                }

                Throwable throwable = Result.exceptionOrNull(updatedResult);
                // Example: a store that throws with a null message gives the error prefix followed
                // by the fixed fallback text, while a message such as "disk full" is appended as
                // it is.
                if (throwable == null) {
                    String message2 = this.enabled
                    ? "已启用世界书："
                    : "已停用世界书：";
                    String str21 = message2.concat(targetWorldBookName);
                    // Unlike the other two outcomes, this change carries the updated list, and its
                    // trailing integer is 30 rather than 31.
                    KnowledgeLibraryChange info40 = new KnowledgeLibraryChange(
                            (List) updatedResult,
                            null,
                            null,
                            null,
                            null,
                            str21,
                            30);
                    append = info40;
                } else {
                    String message1 = throwable.getMessage();
                    String warning = message1 == null ? "请重试" : message1;
                    String stringBuilder5 = "世界书状态更新失败：".concat(warning);
                    append = new KnowledgeLibraryChange(null, null, null, null, null, stringBuilder5, 31);
                }

            }
        }

        Unit newState = Unit.INSTANCE;
        KnowledgeLibraryChange finalPair = append;
        if (finalPair == null) {
            return newState;
        } else {

            MainUiState finalSources = (MainUiState) this.settingsProvider.invoke();
            // Reload only when the changed world book applies to the current assistant or chat.
            if (existingWorldBook == null) {
                this.refresher.invoke();
            } else {
                // The refresh choice looks only at scope and the UI state, not at whether the
                // write happened, so the no-change and failure messages can also trigger a
                // refresh.
                ScopeKind worldBook1 = existingWorldBook.scope;
                String activeChatId;
                String selectedAssistantId;

                // Example: an ASSISTANT book bound to assistant a1 while a2 is selected triggers
                // no refresh, and a book of any scope other than these three never does.
                if (worldBook1 == ScopeKind.GLOBAL) {
                    this.refresher.invoke();
                } else if (worldBook1 == ScopeKind.ASSISTANT) {
                    selectedAssistantId = existingWorldBook.assistantId;
                    activeChatId = finalSources.selectedAssistantId;
                    boolean selectedAssistantIdEquality = Intrinsics.e(selectedAssistantId, activeChatId);
                    if (selectedAssistantIdEquality) {
                        this.refresher.invoke();
                    }
                } else if (worldBook1 == ScopeKind.CHAT) {
                    selectedAssistantId = existingWorldBook.chatId;
                    activeChatId = finalSources.activeChatSessionId;
                    boolean activeChatIdEquality = Intrinsics.e(selectedAssistantId, activeChatId);
                    if (activeChatIdEquality) {
                        this.refresher.invoke();
                    }
                }

            }

            ReducerStore intent = this.eventSink;

            // Dispatch follows any refresh and happens for every reported outcome, including the
            // no-change and failure messages.
            ConversionMapper updatedBlock = new ConversionMapper(finalPair, 3);
            intent.dispatch(updatedBlock);
            return newState;
        }
    }
}
