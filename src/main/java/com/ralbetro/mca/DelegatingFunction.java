/*
 * Dispatches a single-argument call to one of eight branches chosen by switchId, which either
 * constructor fixes. The first constructor forwards arity, receiver, owner, name, signature and
 * flags to ee.a_2. The second fixes arity 1, takes a MainViewModel as receiver, and picks the rest
 * by whether switchId is 3. c casts both its argument and the inherited field a to the types each
 * branch expects, so an id paired with the wrong receiver or argument fails with
 * ClassCastException.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Set;

import app.npu.qnn.DeviceProfile;
import app.bridge2.ChatTaskCoroutine;
import app.diagnostics.UserPreference;

public final class DelegatingFunction extends ee.a_2 implements app.callbacks.UnaryFunction {
    public final int switchId;

    public DelegatingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int switchId) {
        // The super call takes flags second and owner before receiver, unlike this constructor's
        // parameter order.
        super(arity, flags, owner, receiver, name, signature);
        this.switchId = switchId;
    }

    @Override
    public final Object c(Object object) {
        int n = this.switchId;
        Object unit = nd.a0_2.a;
        Object receiver = a;
        switch (n) {
            // Any id other than 0 to 6, negatives included, lands here.
            default: {
                q2.h_2 item = (q2.h_2) object;
                ((v0.b_2) receiver).b(item);
                return unit;
            }
            case 6: {
                CharSequence input = (CharSequence) object;
                ee.l_2.i("p0", input);
                // This branch and case 3 return the receiver's result. Case 0 returns it only when
                // suspended, and every other branch returns unit.
                return ((ah.o_2) receiver).b(input, 0);
            }
            case 5: {
                String value = (String) object;
                ((Set) receiver).add(value);
                return unit;
            }
            case 4: {
                String value = (String) object;
                ((Set) receiver).add(value);
                return unit;
            }
            case 3: {
                UserPreference preference = (UserPreference) object;
                ee.l_2.i("p0", preference);
                MainViewModel viewModel = (MainViewModel) receiver;
                // The pipeline state of the same view model is passed as the device profile, with
                // 4 as the last argument.
                DeviceProfile deviceProfile = ImageGenerationSupportKt.getPipelineState(viewModel);
                return LocalAiRuntimeController.advise(
                        viewModel.features.runtimeController, preference, deviceProfile, 4);
            }
            case 2: {
                List files = (List) object;
                ee.l_2.i("p0", files);
                MainViewModel viewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", viewModel);
                LocalApiServer server = viewModel.features.localApiServer;
                // pendingJob and preferenceStore are cast to the types launchChatFileImport takes,
                // so another type in either field fails here.
                ChatWorkerUtils.launchChatFileImport((ChatSessionStore) server.pendingJob, server.eventBus,
                        (k4.a_2) server.preferenceStore, files);
                return unit;
            }
            case 1: {
                String text = (String) object;
                ee.l_2.i("p0", text);
                MainViewModel viewModel = (MainViewModel) receiver;
                ee.l_2.i("<this>", viewModel);
                k4.a_2 scope = androidx.lifecycle.m0_2.f(viewModel);
                kh.e_2 dispatcher = dh.m0_2.a;
                // The text goes to a new ChatTaskCoroutine with the view model, and unit is
                // returned once dh.c0_2.l returns.
                dh.c0_2.l(scope, kh.d_2.X, null, new ChatTaskCoroutine(viewModel, text, null, 27), 2);
                return unit;
            }
            case 0: {
                sd.d_2 continuation = (sd.d_2) object;
                Object result = ((ImageWorkerClient) receiver).awaitExit(10000L, continuation);
                // COROUTINE_SUSPENDED is handed back as is; any other result of awaitExit is
                // replaced by unit.
                return result == td.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }

    // Switch id 3 references buildRecommendation; every other id references persistFiles.
    public DelegatingFunction(MainViewModel viewModel, int switchId) {
        // Flags are 1 for id 3 and 9 for every other id.
        super(1, switchId == 3 ? 1 : 9, switchId == 3 ? ImageGenerationSupportKt.class : FileImportSupportKt.class,
                viewModel, switchId == 3 ? "buildRecommendation" : "persistFiles",
                switchId == 3
                        ? "buildRecommendation(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/tuning/UserPreference;Lcom/ralbetro/core/deviceprofile/DeviceProfile;)Lcom/ralbetro/core/advisor/AgentRecommendation;"
                        : "persistFiles(Lcom/ralbetro/mca/MainViewModel;Ljava/util/List;)Lkotlinx/coroutines/Deferred;");
        this.switchId = switchId;
    }
}
