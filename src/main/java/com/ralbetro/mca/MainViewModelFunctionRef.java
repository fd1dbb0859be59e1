/*
 * Single-argument callable bound to one MainViewModel, whose integer selector picks both the
 * function description handed to the superclass and the action c performs. The constructor maps
 * the selector to an owner class, name and signature. c switches on the same selector, casts its
 * argument to the type that action expects and calls into GenerationSupport, DownloadRequestCodec,
 * the view model itself or its container. show, apply, register and showMessage all forward to c,
 * so one object can sit behind several callback interfaces.
 */
package com.ralbetro.mca;

import app.inference.GenerationParams;
import app.inference.RuntimeStats;
import app.models.ModelConfig;
import app.chat4.ServiceWiring;
import tasks.ViewModelCoroutineBlock;

public final class MainViewModelFunctionRef extends ee.j_2 implements app.callbacks.UnaryFunction, RunMode, ImportErrorReporter {
    /**
     * Fixed at construction and read only by c's switch; values 0 to 28 have their own case and
     * anything else reaches the default.
     */
    public final int selector;

    public MainViewModelFunctionRef(MainViewModel mainviewmodel, int i) {
        // c never reads the owner, name or signature; it dispatches on selector alone. The
        // last-but-one argument is 0 for selectors naming MainViewModel members and 1 for the
        // rest, whose signatures take the view model as their first parameter. For example,
        // selector 19 gives MainViewModel, showStatus and 0, while selector 10 gives
        // SettingsSerializer, flushPendingAssistantOutput and 1.
        super(1, mainviewmodel, (i == 2 || i == 8) ? ModelLoadController.class : (i == 3 || i == 16) ? DownloadRequestCodec.class : i == 6 ? ImageBundleSupport.class : (i == 4 || i == 5 || i == 7 || i == 9 || i == 11 || i == 12 || i == 13 || i == 17 || i == 19 || i == 20 || i == 21 || i == 24 || i == 25 || i == 26) ? MainViewModel.class : SettingsSerializer.class, (i == 1 || i == 15 || i == 23 || i == 28) ? "busy" : (i == 2 || i == 8) ? "loadModel" : (i == 3 || i == 16) ? "updateParams" : (i == 4 || i == 7 || i == 13 || i == 17 || i == 19 || i == 20 || i == 21 || i == 26) ? "showStatus" : i == 5 ? "chatImageNegativePromptSupported" : i == 6 ? "cancelImageGenerationForJob" : i == 9 ? "selectChatSession" : i == 10 ? "flushPendingAssistantOutput" : i == 11 ? "ensureLocalConversationContextInvalidated" : i == 12 ? "recordPrefixCacheTelemetry" : i == 24 ? "tryAcquireObservedImageGenerationLease" : i == 25 ? "releaseObservedImageGenerationLease" : i == 29 ? "failDownload" : "fail", (i == 1 || i == 15 || i == 23 || i == 28) ? "busy(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V" : (i == 2 || i == 8) ? "loadModel(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/modelstore/ModelManifest;)V" : (i == 3 || i == 16) ? "updateParams(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/engine/GenerationParams;)V" : (i == 4 || i == 7 || i == 13 || i == 17 || i == 19 || i == 20 || i == 21 || i == 26) ? "showStatus$app_release(Ljava/lang/String;)V" : i == 5 ? "chatImageNegativePromptSupported$app_release(Lcom/ralbetro/mca/MainUiState;)Z" : i == 6 ? "cancelImageGenerationForJob(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V" : i == 9 ? "selectChatSession(Ljava/lang/String;)V" : i == 10 ? "flushPendingAssistantOutput(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/Long;)Z" : i == 11 ? "ensureLocalConversationContextInvalidated$app_release(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : i == 12 ? "recordPrefixCacheTelemetry$app_release(Lcom/ralbetro/core/engine/RuntimeStats;)V" : i == 24 ? "tryAcquireObservedImageGenerationLease$app_release(Ljava/lang/String;)Lcom/ralbetro/mca/LocalImageGenerationCoordinator$Lease;" : i == 25 ? "releaseObservedImageGenerationLease$app_release(Lcom/ralbetro/mca/LocalImageGenerationCoordinator$Lease;)Z" : i == 29 ? "failDownload(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V" : "fail(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V", (i == 4 || i == 5 || i == 7 || i == 9 || i == 11 || i == 12 || i == 13 || i == 17 || i == 19 || i == 20 || i == 21 || i == 24 || i == 25 || i == 26) ? 0 : 1, 0);
        this.selector = i;
    }

    /** c under the name the import preview controller reports a failed save by (createRuntimeBridge passes selector 19, showStatus). */
    @Override
    public final void show(String message) {
        c(message);
    }

    /** c under the name ChatCoordinator calls it by. */
    public final Object apply(Object arg) {
        return c(arg);
    }

    @Override
    public final Object c(Object obj) {
        int i = this.selector;
        nd.a0_2 unit = nd.a0_2.a;
        // Every branch casts obj2 to MainViewModel, so a value of any other type in s_3 makes that
        // cast throw ClassCastException.
        Object obj2 = this.s_3;
        // Only selectors 5, 10, 11, 24 and 25 return a computed value; all others return unit
        // after their side effect.
        switch (i) {
            case 0:
                // Selectors 0, 14, 18, 22 and 27 all run this same fail call on the bound view
                // model.
                String str = (String) obj;
                ee.l_2.i("p0", str);
                GenerationSupport.fail((MainViewModel) obj2, str);
                return unit;
            case 1:
                // Selectors 1, 15, 23 and 28 share this busy call.
                String str2 = (String) obj;
                ee.l_2.i("p0", str2);
                GenerationSupport.busy((MainViewModel) obj2, str2);
                return unit;
            case 2:
                // Selectors 2 and 8 both load the given ModelConfig the same way.
                ModelConfig modelManifest = (ModelConfig) obj;
                ee.l_2.i("p0", modelManifest);
                GenerationSupport.loadModel((MainViewModel) obj2, modelManifest);
                return unit;
            case 3:
                // Selectors 3 and 16 both apply these GenerationParams through
                // DownloadRequestCodec.
                GenerationParams generationParams = (GenerationParams) obj;
                ee.l_2.i("p0", generationParams);
                DownloadRequestCodec.updateParams((MainViewModel) obj2, generationParams);
                return unit;
            // Selectors 4, 7, 13, 17, 19, 20, 21 and 26 all forward the string to showStatus
            // without the ee.l_2.i call the other String branches make first.
            case 4:
                ((MainViewModel) obj2).showStatus((String) obj);
                return unit;
            case 5:
                // The getClass call on the view model only makes a null receiver throw before the
                // static check runs; that check's result is returned instead of unit.
                MainUiState mainUiState = (MainUiState) obj;
                ee.l_2.i("p0", mainUiState);
                ((MainViewModel) obj2).getClass();
                return MainViewModel.chatImageNegativePromptSupported(mainUiState);
            case 6:
                String str3 = (String) obj;
                // The cancel call is static and takes the view model and the job id explicitly.
                MainViewModel mainViewModel = (MainViewModel) obj2;
                ee.l_2.i("<this>", mainViewModel);
                MainViewModel.cancelImageGenerationForJob(mainViewModel, str3);
                return unit;
            case 7:
                ((MainViewModel) obj2).showStatus((String) obj);
                return unit;
            case 8:
                ModelConfig modelManifest2 = (ModelConfig) obj;
                ee.l_2.i("p0", modelManifest2);
                GenerationSupport.loadModel((MainViewModel) obj2, modelManifest2);
                return unit;
            case 9:
                String str4 = (String) obj;
                ee.l_2.i("p0", str4);
                ((MainViewModel) obj2).selectChatSession(str4);
                return unit;
            case 10:
                // Returns whatever flush gives back from the container's chat stream accumulator,
                // with the Long passed in as given.
                Long pendingId = (Long) obj;
                MainViewModel mainViewModel2 = (MainViewModel) obj2;
                ee.l_2.i("<this>", mainViewModel2);
                return mainViewModel2.container.getChatStreamAccumulator().flush(pendingId);
            case 11:
                // Here the argument is the caller's continuation cast to sd.d_2, and the result of
                // ensureLocalConversationContextInvalidated is returned unchanged.
                return ((MainViewModel) obj2).ensureLocalConversationContextInvalidated((sd.d_2) obj);
            case 12:
                RuntimeStats runtimeStats = (RuntimeStats) obj;
                ee.l_2.i("p0", runtimeStats);
                MainViewModel mainViewModel6 = (MainViewModel) obj2;
                mainViewModel6.getClass();
                k4.a_2 scope = androidx.lifecycle.m0_2.f(mainViewModel6);
                kh.e_2 dispatcher = dh.m0_2.a;
                // Hands a ViewModelCoroutineBlock carrying the stats and code 19 to dh.c0_2.l,
                // along with the view model's scope and kh.d_2.X, then returns unit rather than
                // anything from that block.
                dh.c0_2.l(scope, kh.d_2.X, null, new ViewModelCoroutineBlock(mainViewModel6, runtimeStats, null, 19), 2);
                return unit;
            case 13:
                ((MainViewModel) obj2).showStatus((String) obj);
                return unit;
            case 14:
                String str5 = (String) obj;
                ee.l_2.i("p0", str5);
                GenerationSupport.fail((MainViewModel) obj2, str5);
                return unit;
            case 15:
                String str6 = (String) obj;
                ee.l_2.i("p0", str6);
                GenerationSupport.busy((MainViewModel) obj2, str6);
                return unit;
            case 16:
                GenerationParams generationParams2 = (GenerationParams) obj;
                ee.l_2.i("p0", generationParams2);
                DownloadRequestCodec.updateParams((MainViewModel) obj2, generationParams2);
                return unit;
            case 17:
                ((MainViewModel) obj2).showStatus((String) obj);
                return unit;
            case 18:
                String str7 = (String) obj;
                ee.l_2.i("p0", str7);
                GenerationSupport.fail((MainViewModel) obj2, str7);
                return unit;
            case 19:
                ((MainViewModel) obj2).showStatus((String) obj);
                return unit;
            case 20:
                ((MainViewModel) obj2).showStatus((String) obj);
                return unit;
            case 21:
                ((MainViewModel) obj2).showStatus((String) obj);
                return unit;
            case 22:
                String str8 = (String) obj;
                ee.l_2.i("p0", str8);
                GenerationSupport.fail((MainViewModel) obj2, str8);
                return unit;
            case 23:
                String str9 = (String) obj;
                ee.l_2.i("p0", str9);
                GenerationSupport.busy((MainViewModel) obj2, str9);
                return unit;
            case 24:
                String str10 = (String) obj;
                ee.l_2.i("p0", str10);
                MainViewModel mainViewModel3 = (MainViewModel) obj2;
                mainViewModel3.getClass();
                // Asks for an image lease for the job id through the container's coordinator and
                // tracker, with handler code 14; tryAcquireLease's result is returned as is.
                return DownloadRequestCodec.tryAcquireLease(new ViewModelActionHandler(mainViewModel3, 14), mainViewModel3.container.imageLeaseCoordinator, mainViewModel3.container.imageLeaseTracker, str10);
            case 25:
                Lease lease = (Lease) obj;
                ee.l_2.i("p0", lease);
                MainViewModel mainViewModel4 = (MainViewModel) obj2;
                mainViewModel4.getClass();
                // Releases the given lease through the same coordinator and tracker, with handler
                // code 17, returning releaseLease's result.
                return DownloadRequestCodec.releaseLease(new ViewModelActionHandler(mainViewModel4, 17), mainViewModel4.container.imageLeaseCoordinator, mainViewModel4.container.imageLeaseTracker, lease);
            case 26:
                ((MainViewModel) obj2).showStatus((String) obj);
                return unit;
            case 27:
                String str11 = (String) obj;
                ee.l_2.i("p0", str11);
                GenerationSupport.fail((MainViewModel) obj2, str11);
                return unit;
            case 28:
                String str12 = (String) obj;
                ee.l_2.i("p0", str12);
                GenerationSupport.busy((MainViewModel) obj2, str12);
                return unit;
            default:
                // Reached by selector 29 and any value outside 0 to 28: it updates the view
                // model's store through ServiceWiring with a TaskStepFunction holding the message
                // and code 25.
                String str13 = (String) obj;
                ee.l_2.i("p0", str13);
                MainViewModel mainViewModel5 = (MainViewModel) obj2;
                ee.l_2.i("<this>", mainViewModel5);
                ServiceWiring.of(mainViewModel5.store).update(new TaskStepFunction(str13, 25));
                return unit;
        }
    }

    /** c with generation params, under the name ChatActionHandler3 calls it by (the model manager's secondaryRegistry). */
    public final Object register(Object params) {
        return c(params);
    }

    /**
     * c with a message, under the name its holders (AssistantImageToolController, ModelFileUpdate; as RunMode the local
     * image model selector's reference ChatControllerAction's file library clear reports through) call it by.
     */
    @Override
    public final Object showMessage(String message) {
        return c(message);
    }
}
