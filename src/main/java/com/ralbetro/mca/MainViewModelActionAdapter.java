/*
 * Zero-argument callable that runs one of many actions picked by `selector` on the receiver held
 * in the inherited field s_3. Selectors 0 to 21 act on a MainViewModel. Selectors 22 to 28 and the
 * default act on an IntPair, ChatAvailability, ImageToolGate, AtomicBoolean, sd.i_2, e6.u_2 or
 * DeviceAccessPrefs. The MainViewModel constructor derives the owner class, name, JVM signature
 * and flags from the selector and passes them to the superclass. b() performs the action.
 * isStreaming, defaultOwner and run are other entry points that all end in b(). The receiver's
 * type must match what the selector's branch casts to, or the call fails with a
 * ClassCastException.
 */
package com.ralbetro.mca;

import app.callbacks.Function0;
import ee.Intrinsics;
import app.device.DeviceAccessPrefs;
import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public class MainViewModelActionAdapter extends ee.j_2 implements Function0, ChatStateRefresher, ImportMainViewModelActionPlaceholder, ChatStreamStateSource {
    /**
     * The selector drives both the metadata chosen in the second constructor and the branch taken
     * in b(), so the two must stay in step.
     */
    public final int selector;

    /**
     * The send gate's busy check under the name sendUserInput asks it by (its guard): kind 4's answer
     * (rejectWhileConversationMutationInProgress) drops the input while the conversation is being changed.
     */
    @Override
    public boolean isStreaming() {
        // The result is unboxed from Boolean. This only works for selectors whose branch returns a
        // Boolean, such as 4, 22, 25 or the default. A branch returning Unit throws a
        // ClassCastException here.
        return (Boolean) b();
    }

    public MainViewModelActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int selector) {
        // All metadata, including extraFlags, goes to the superclass unchanged. Any receiver type
        // can be used, as long as the selector fits it.
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.selector = selector;
    }

    public MainViewModelActionAdapter(MainViewModel receiver, int selector) {
        // Arity and extraFlags are fixed at 0, and the rest is looked up by selector. For example,
        // selector 8 gives owner GenerationSupport, name captureContentImportOwner, a signature
        // taking a MainViewModel, and flags 1.
        super(0, receiver, ownerOf(selector), nameOf(selector), signatureOf(selector), flagsOf(selector), 0);
        this.selector = selector;
    }

    private static final Class ownerOf(int selector) {
        // Only 11 and 15 (currentDeviceProfile) and 8 (captureContentImportOwner) point at a class
        // other than MainViewModel.
        switch (selector) {
            case 11:
            case 15:
                return ImageGenerationSupportKt.class;
            case 8:
                return GenerationSupport.class;
            default:
                return MainViewModel.class;
        }
    }

    private static final String nameOf(int selector) {
        // Several selectors share a name: 5 and 9, 6 and 21, and 7, 12 and 13. Any selector not
        // listed, such as 0 to 4, 16 or 20, falls back to
        // "rejectWhileConversationMutationInProgress".
        switch (selector) {
            case 18:
                return "currentOpenApiAddress";
            case 14:
                return "observeManagedDownloads";
            case 12:
            case 13:
            case 7:
                return "markLocalConversationContextInvalid";
            case 11:
            case 15:
                return "currentDeviceProfile";
            case 6:
            case 21:
                return "reserveUiGenerationStart";
            case 10:
                return "publishManagedChatCatalogAfterValidation";
            case 9:
            case 5:
                return "cancelGenerationJob";
            case 8:
                return "captureContentImportOwner";
            default:
                return "rejectWhileConversationMutationInProgress";
        }
    }

    private static final String signatureOf(int selector) {
        // Each value is a JVM method descriptor. "()Z" returns a boolean, "()V" returns nothing,
        // and a leading "(Lcom/ralbetro/mca/MainViewModel;)" takes the view model as an argument.
        switch (selector) {
            case 2:
                return "rejectWhileConversationMutationInProgress$app_release()Z";
            case 3:
                return "rejectWhileConversationMutationInProgress$app_release()Z";
            case 4:
                return "rejectWhileConversationMutationInProgress$app_release()Z";
            case 5:
                return "cancelGenerationJob$app_release()Lcom/ralbetro/mca/UiGenerationCancellation;";
            case 6:
                return "reserveUiGenerationStart$app_release()Lcom/ralbetro/mca/UiGenerationReservation;";
            case 7:
                return "markLocalConversationContextInvalid$app_release()V";
            case 8:
                return "captureContentImportOwner(Lcom/ralbetro/mca/MainViewModel;)Lcom/ralbetro/mca/ContentImportOwner;";
            case 9:
                return "cancelGenerationJob$app_release()Lcom/ralbetro/mca/UiGenerationCancellation;";
            case 10:
                return "publishManagedChatCatalogAfterValidation$app_release()Lcom/ralbetro/mca/ManagedChatCatalogSnapshot;";
            case 11:
                return "currentDeviceProfile(Lcom/ralbetro/mca/MainViewModel;)Lcom/ralbetro/core/deviceprofile/DeviceProfile;";
            case 12:
                return "markLocalConversationContextInvalid$app_release()V";
            case 13:
                return "markLocalConversationContextInvalid$app_release()V";
            case 14:
                return "observeManagedDownloads$app_release()V";
            case 15:
                return "currentDeviceProfile(Lcom/ralbetro/mca/MainViewModel;)Lcom/ralbetro/core/deviceprofile/DeviceProfile;";
            case 16:
                return "rejectWhileConversationMutationInProgress$app_release()Z";
            case 17:
                return "rejectWhileConversationMutationInProgress$app_release()Z";
            case 18:
                return "currentOpenApiAddress()Ljava/lang/String;";
            case 19:
                return "rejectWhileConversationMutationInProgress$app_release()Z";
            case 20:
                return "rejectWhileConversationMutationInProgress$app_release()Z";
            case 21:
                return "reserveUiGenerationStart$app_release()Lcom/ralbetro/mca/UiGenerationReservation;";
            default:
                return "rejectWhileConversationMutationInProgress$app_release()Z";
        }
    }

    private static final int flagsOf(int selector) {
        // Flags are 1 exactly for the selectors whose signature takes a MainViewModel as an
        // argument and whose owner is not MainViewModel.
        switch (selector) {
            case 8:
            case 11:
            case 15:
                return 1;
            default:
                return 0;
        }
    }

    /** b() under the name ModelFileUpdate case 2 calls it by: the owner an import is filed under now (selector 8, captureContentImportOwner). */
    public final Object defaultOwner() {
        return b();
    }

    @Override
    public final Object b() {
        // Every branch sits inside this try, so any Throwable, checked or not, leaves through
        // sneakyThrow unchanged.
        try {
            switch (this.selector) {
                case 0: {
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    Intrinsics.i("<this>", viewModel);
                    ((ErrorLogger) viewModel.features.server.apiKey).report(null);
                    return Unit.INSTANCE;
                }
                case 1: {
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    Intrinsics.i("<this>", viewModel);
                    UiStore store = (UiStore) viewModel.uiController.storeRef.store;
                    // The store is the web search slice: its value is WebSearchFields (root state in snapshot).
                    WebSearchFields state = (WebSearchFields) store.state.value();
                    // A null result from capabilities leaves enabled false, just as a resolved
                    // selection with webSearchEnabled off does.
                    AssistantDefaults selection = ChatProfileResolver.capabilities(state.snapshot);
                    boolean enabled = false;
                    if (selection != null && selection.webSearchEnabled) {
                        enabled = true;
                    }
                    // While web search is off in the settings, UiAction(9) is emitted instead of the
                    // toggle.
                    if (!state.webSearchConfig.enabled) {
                        store.emit(new UiAction(9));
                    } else {
                        // The toggle carries the resolved enabled value and the code 15.
                        store.emit(new ToggleUiAction(enabled, 15));
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                    MainViewModelCommands.run((MainViewModel) this.s_3);
                    return Unit.INSTANCE;
                case 3: {
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    Intrinsics.i("<this>", viewModel);
                    // Cancels nothing when the image tool gate's admission holds no job. Otherwise
                    // it calls a(null) on that job.
                    GenerationSession admission = viewModel.features.imageToolGate.admission;
                    Intrinsics.i("admission", admission);
                    dh.p1_2 job = admission.job;
                    if (job != null) {
                        job.a(null);
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    // Selectors 16, 17, 19 and 20 make this same call and return its value.
                    return ((MainViewModel) this.s_3).rejectWhileConversationMutationInProgress();
                case 5:
                    // Selector 9 repeats this call. The value returned by cancelActive is passed
                    // back to the caller.
                    return ((MainViewModel) this.s_3).runtime.generations.cancelActive();
                case 6:
                    // Selector 21 makes the same call.
                    return ((MainViewModel) this.s_3).reserveUiGenerationStart();
                case 7:
                    ((MainViewModel) this.s_3).markLocalConversationContextInvalid();
                    return Unit.INSTANCE;
                case 8:
                    // This returned owner is what defaultOwner hands out.
                    return GenerationSupport.captureContentImportOwner((MainViewModel) this.s_3);
                case 9:
                    return ((MainViewModel) this.s_3).runtime.generations.cancelActive();
                case 10:
                    return ManagedChatCatalogs.publishAfterValidation(((MainViewModel) this.s_3).features.chatCatalog);
                case 11:
                    return ImageGenerationSupportKt.currentDeviceProfile((MainViewModel) this.s_3);
                case 12:
                    ((MainViewModel) this.s_3).markLocalConversationContextInvalid();
                    return Unit.INSTANCE;
                case 13:
                    ((MainViewModel) this.s_3).markLocalConversationContextInvalid();
                    return Unit.INSTANCE;
                case 14: {
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    // The handler is built first, because the GatewayLambda passed to dispatch
                    // wraps it.
                    McaChatCoordinator mcaChatCoordinator = viewModel.features.coordinator;
                    ViewModelActionHandler handler = new ViewModelActionHandler(viewModel, 12);
                    // Starts a StartUpCoroutine in the coordinator's scope, then passes dispatch
                    // the user-facing message text and the lambda.
                    dh.c0_2.l(mcaChatCoordinator.scope, null, null, new StartUpCoroutine(mcaChatCoordinator, null, 0), 3);
                    mcaChatCoordinator.dispatch("下载任务恢复失败，请在模型页重试", new GatewayLambda(mcaChatCoordinator, handler, null, 1));
                    return Unit.INSTANCE;
                }
                case 15:
                    return ImageGenerationSupportKt.currentDeviceProfile((MainViewModel) this.s_3);
                case 16:
                    return ((MainViewModel) this.s_3).rejectWhileConversationMutationInProgress();
                case 17:
                    return ((MainViewModel) this.s_3).rejectWhileConversationMutationInProgress();
                case 18:
                    return ((MainViewModel) this.s_3).currentOpenApiAddress();
                case 19:
                    return ((MainViewModel) this.s_3).rejectWhileConversationMutationInProgress();
                case 20:
                    return ((MainViewModel) this.s_3).rejectWhileConversationMutationInProgress();
                case 21:
                    return ((MainViewModel) this.s_3).reserveUiGenerationStart();
                case 22: {
                    IntPair pair = (IntPair) this.s_3;
                    boolean active;
                    // activeCount is read while holding the pair's monitor. true means at least
                    // one is active: a count of 0 gives false and 2 gives true.
                    synchronized (pair) {
                        active = pair.activeCount > 0;
                    }
                    return active;
                }
                case 23:
                    ((ChatAvailability) this.s_3).getClass();
                    return ChatAvailability.isAvailable();
                case 24:
                    return ((ImageToolGate) this.s_3).checkAvailability();
                case 25:
                    // Returns the flag's current value without changing it.
                    return ((AtomicBoolean) this.s_3).get();
                case 26:
                    // Selector 27 runs the same call.
                    dh.h1_2.g((sd.i_2) this.s_3);
                    return Unit.INSTANCE;
                case 27:
                    dh.h1_2.g((sd.i_2) this.s_3);
                    return Unit.INSTANCE;
                case 28: {
                    e6.u_2 database = (e6.u_2) this.s_3;
                    // The steps run in order: cancel the coroutine scope, call database.g(), close
                    // connectionManager.f, then close the optional g. An exception from any close
                    // skips the remaining steps and reaches sneakyThrow.
                    ih.c_2 coroutineScope = database.a;
                    if (coroutineScope == null) {
                        // Intrinsics.o gets the name of the field that is unset. The throw null
                        // after it ends the branch either way.
                        Intrinsics.o("coroutineScope");
                        throw null;
                    }
                    dh.c0_2.f(coroutineScope, null);
                    database.g();
                    e6.q_2 connectionManager = database.e;
                    if (connectionManager == null) {
                        Intrinsics.o("connectionManager");
                        throw null;
                    }
                    connectionManager.f.close();
                    Closeable closeable = connectionManager.g;
                    if (closeable != null) {
                        closeable.close();
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // Every selector outside 0 to 28 lands here. It reads the stored boolean, with
                    // false when the key is absent.
                    return ((DeviceAccessPrefs) this.s_3).prefs.getBoolean("sms.skip_confirmation_session", false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from Closeable.close) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original Throwable is thrown as is. The method
        // never returns. Its RuntimeException return type only lets b() write `throw` in front of
        // the call.
        throw (T) thrown;
    }

    /** b under the name AgentRunService runs its chat-state refresher by. */
    public final void run() {
        // Runs the selected action and discards its result.
        b();
    }
}
