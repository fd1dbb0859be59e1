package com.ralbetro.mca;

import app.callbacks.BinaryFunction;
import app.callbacks.QuaternaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.importer.KnowledgeLibraryChange;

/**
 * One action of the chat screen's capabilities (the ChatScreenActions that MainChatScreen hands ChatPresenter, whose
 * own references forward to them) over the main scaffold's MainChatActions: the tab navigations (onNavigate with the
 * tab a shell action opens), the app menu (setDrawerOpen) and one of the view model's own references (forward). The
 * presenter's references cast what they call to the callback type their case names (ValueSupplier in
 * WorkflowActionFunction, app Function1 in ErrorNotifier, UnaryFunction in ActionDispatcher2, BinaryFunction in
 * ActionDispatcher, TernaryFunction in ChatFunctionAdapter, QuaternaryFunction in BridgeInvoker), so an action takes
 * every one of those shapes and hands its arguments on unchanged. An action that no part of the tree joins to the view
 * model throws IllegalStateException naming itself when it is used.
 */
public final class MainChatAction extends ee.j_2 implements ValueSupplier, UnaryFunction, app.callbacks.Function1,
        BinaryFunction, TernaryFunction, QuaternaryFunction, de.o_2 {
    /**
     * Kinds 0-9: the tab opened (kinds of ChatShellActions' open actions); 10: the app menu's open flag; 11: the
     * target reference, called with the action's arguments; 12: the status line dismissed; 13: the quoted message set
     * (null clears it); 14: an assistant memory deleted; 15: the target picker launched with the text-only flag off
     * (a chat model's import); 16: a world book switched on or off; 17: a world
     * book deleted; 18: the image upscale cancelled; 19: a library file deleted; -1: not joined.
     */
    public final int kind;
    public final MainChatActions actions;
    public final String actionName;
    /** Kind 11's view model reference (a function of the action's arity). */
    public final Object target;

    public MainChatAction(MainChatActions actions, int kind, String actionName) {
        this(actions, kind, actionName, null);
    }

    public MainChatAction(MainChatActions actions, int kind, String actionName, Object target) {
        super(0, actions, MainChatActions.class, actionName, actionName + "()V", 0);
        this.kind = kind;
        this.actions = actions;
        this.actionName = actionName;
        this.target = target;
    }

    /** The view model's reference target in a slot of this action's shapes. */
    public static MainChatAction forward(MainChatActions actions, String actionName, Object target) {
        return new MainChatAction(actions, 11, actionName, target);
    }

    /** The activity's picker target (MainChatPickers) in a slot of this action's shapes; unjoined without one. */
    public static MainChatAction picker(MainChatActions actions, String actionName, Object target) {
        return target != null ? forward(actions, actionName, target) : unjoined(actions, actionName);
    }

    /** An action of the given name that nothing joins to the view model. */
    public static MainChatAction unjoined(MainChatActions actions, String actionName) {
        return new MainChatAction(actions, -1, actionName);
    }

    private Object run(Object... args) {
        switch (this.kind) {
            case 0:
            case 1:
                return navigate(LoadState.MODELS);
            case 2:
                return navigate(LoadState.PRESETS);
            case 3:
            case 9:
                return navigate(LoadState.SETTINGS);
            case 4:
                return navigate(LoadState.AGENT);
            case 5:
                return navigate(LoadState.AGENT_WORKSPACE);
            case 6:
                return navigate(LoadState.DSH_WORKSPACE);
            case 7:
                return navigate(LoadState.VIDEO_WORKSPACE);
            case 8:
                return navigate(LoadState.API);
            case 10:
                this.actions.setDrawerOpen.invoke(args.length > 0 ? args[0] : null);
                return kotlin.Unit.INSTANCE;
            case 11:
                return androidx.compose.runtime.internal.Fn.call(this.target, args);
            case 12:
                // The input bar's dismiss of the status line: the line the view model shows (MainStore.showStatus)
                // is cleared.
                this.actions.viewModel.store.showStatus(null);
                return kotlin.Unit.INSTANCE;
            case 13: {
                // quoteMessage: the quoted message the next send carries is the request options' quotedMessage
                // (ServiceWiring.observeImageGateState's slice, which MainUiState.quotedMessage is written back
                // from); a message is set with the first commit's quote reducer (ModelNotifier 10), null clears it.
                app.chat3.ChatQuotedMessage quote = (app.chat3.ChatQuotedMessage) (args.length > 0 ? args[0] : null);
                ReducerStore options = app.chat4.ServiceWiring.observeImageGateState(this.actions.viewModel.store);
                if (quote != null) {
                    options.update(new ModelNotifier(quote, 10));
                } else {
                    options.update(app.callbacks.UnaryFunction.of(fields -> ChatRequestOptions.copy((ChatRequestOptions) fields,
                            null, null, null, null, null, 58)));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                // deleteAssistantMemory(assistantId, memoryId): the first commit's memory delete (CoroutineWorker2 label
                // 0: the chat session store deletes the memory of that character, StoreAction 2 drops it from the state's
                // memory slice, the chat state refresher runs; a failure goes to the error logger), launched on the IO dispatcher in
                // the assistant service's scope over the parts its memory upsert (BridgeInvoker 1) takes.
                String assistantId = (String) args[0];
                String memoryId = (String) args[1];
                AgentRunService service = (AgentRunService) this.actions.viewModel.features.value;
                dh.c0_2.l(service.scope, kh.d_2.X, null, new CoroutineWorker2(service.chatSessionStore, assistantId, memoryId,
                        ChatBackgroundLoadNamesKt.memorySlice(this.actions.viewModel.store), service.chatStateRefresher, service.errorLogger, null, 0), 2);
                return kotlin.Unit.INSTANCE;
            }
            case 15:
                // importChatModel: the activity's model file picker (MainChatPickers.importModelFile) with the text-only
                // flag off.
                return androidx.compose.runtime.internal.Fn.call(this.target, Boolean.FALSE);
            case 16: {
                // setWorldBookEnabled(worldBookId, enabled): the first commit's world book switch (WorldBookStateUpdate:
                // the book's copy with the flag through the world book store, 已启用世界书 / 已停用世界书 / 世界书状态更新失败,
                // the chat state refreshed when the book applies to the current assistant or chat), launched on the IO
                // dispatcher in the assistant service's scope: its library snapshot (KindedSupplier 3, as its knowledge
                // base creation reads it), world book port, current state (KindedSupplier 1), chat state refresher and
                // library event store.
                AgentRunService service = (AgentRunService) this.actions.viewModel.features.agentRunService;
                dh.c0_2.l(service.scope, kh.d_2.X, null, new WorldBookStateUpdate(new KindedSupplier(service, 3),
                        service.knowledgeBaseManager, (String) args[0], (Boolean) args[1], new KindedSupplier(service, 1),
                        service.chatStateRefresher, service.eventBus, null), 2);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                // deleteWorldBook(worldBookId): the world book port removes the book (MaintenanceController.removeWorldBook,
                // under the store's lock; an unknown id keeps the list), the library's world books become the remaining
                // ones (a KnowledgeLibraryChange as the world book switch posts; no first-commit text names a removal, so
                // its status slot is empty) and the chat state is refreshed; a failure is posted with the switch's
                // failure text. On the IO dispatcher in the assistant service's scope.
                AgentRunService service = (AgentRunService) this.actions.viewModel.features.agentRunService;
                String worldBookId = (String) args[0];
                dh.c0_2.l(service.scope, kh.d_2.X, null, new de.n_2() {
                    @Override
                    public Object invoke(Object scope, Object continuation) {
                        KnowledgeLibraryChange change;
                        try {
                            change = new KnowledgeLibraryChange(service.knowledgeBaseManager.removeWorldBook(worldBookId), null, null,
                                    null, null, "", 30);
                        } catch (Exception error) {
                            String message = error.getMessage();
                            change = new KnowledgeLibraryChange(null, null, null, null, null,
                                    "世界书状态更新失败：".concat(message == null ? "请重试" : message), 31);
                        }
                        service.chatStateRefresher.b();
                        service.eventBus.dispatch(new ConversionMapper(change, 3));
                        return kotlin.Unit.INSTANCE;
                    }
                }, 2);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                // cancelImageUpscale: the upscale run (ImageUpscaler.job, the job TwoArgFunctionReference 16 starts on
                // the image services' upscaler) is cancelled; its completion (UpscaleJobCompletion) clears the request.
                ImageUpscaler upscaler = (ImageUpscaler) this.actions.viewModel.imageServices.upscaler;
                dh.x1_2 job = upscaler != null ? upscaler.job : null;
                if (job != null) {
                    job.a(null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                // deleteFileAsset(fileId): the file leaves the attachment slice (the first commit's removal reducer,
                // ChatStoreOperation's removeLibraryFile: 已从文件库移除) and its stored row is deleted (BatchLauncher, as
                // the file library's clear deletes the rows), over the chat attachments controller's parts.
                String fileId = (String) args[0];
                MainViewModel vm = this.actions.viewModel;
                ChatAttachmentController attachments = (ChatAttachmentController) vm.features.imageLibrary;
                FileAssetRecord removed = null;
                for (Object file : vm.store.getSnapshot().files) {
                    if (((FileAssetRecord) file).id.equals(fileId)) {
                        removed = (FileAssetRecord) file;
                        break;
                    }
                }
                attachments.events.dispatch(new app.agent2.ChatStoreOperation(fileId, 17));
                if (removed != null) {
                    BatchLauncher.INSTANCE.launch((kotlinx.coroutines.CoroutineScope) attachments.scope,
                            (android.content.Context) attachments.application, null, java.util.Collections.singletonList(removed));
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException(this.actionName + " is not joined to the view model");
        }
    }

    private Object navigate(LoadState tab) {
        this.actions.onNavigate.invoke(tab);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b() {
        return run();
    }

    @Override
    public Object invoke() {
        return run();
    }

    @Override
    public Object c(Object one) {
        return run(one);
    }

    @Override
    public Object invoke(Object one) {
        return run(one);
    }

    @Override
    public Object invoke(Object one, Object two) {
        return run(one, two);
    }

    @Override
    public Object apply(Object one, Object two, Object three) {
        return run(one, two, three);
    }

    @Override
    public Object invoke(Object one, Object two, Object three) {
        return run(one, two, three);
    }

    @Override
    public Object invoke(Object one, Object two, Object three, Object four) {
        return run(one, two, three, four);
    }
}
