/*
 * Runs one of ten UI or worker actions, picked by label, over six untyped captured arguments that
 * each branch casts to the types it needs. b() is the single entry point: most branches read or
 * write getValue/setValue holders and may hand a task object to dh.c0_2.l, then return nd.a0_2.a,
 * while label 7 instead builds and returns a new s0.z2_2. Branches share no state beyond the
 * captured arguments, so each call acts only on what its creator passed in.
 */
package com.ralbetro.mca;

import android.content.Context;

import androidx.compose.runtime.e1_2;

import app.download.CaptureLambda;
import app.background.BackgroundTask;
import maintenance.MaintenanceRunner;
import video.model.DownloadError;
import video.model.MediaFailed;
import video.model.VideoMediaProjection;
import app.execution.VideoTaskService;
import app.runtime3.SuspendWork;
import app.runtime.LeaseHandle;
import app.chat4.RecoveryPlanner;
import app.chat3.ChatModelChoice;
import ui.ChatScreenStates;
import app.chat3.ConversationScreen;
import app.chat3.ImageAssetUiItem;
import app.chat3.ImageGenerationState;
import app.chat3.ImageGenerationUiOptions;
import app.loader.DalveBexViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ChatImageWorkerContinuation implements app.callbacks.ValueSupplier
{
    /**
     * Selects the branch in b(); any value outside 0 to 8 takes the default video media branch.
     */
    public final int label;
    /**
     * arg0 to arg5 are cast per branch, so a creator passing the wrong types for its label gets a
     * ClassCastException when b() runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public ChatImageWorkerContinuation(final Object arg0, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final int label) {
        this.label = label;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Object b() {
        switch (this.label) {
            default: {
                final DalveBexViewModel viewModel = (DalveBexViewModel)this.arg0;
                final VideoMediaProjection item = (VideoMediaProjection)this.arg1;
                final e1_2 loading = (e1_2)this.arg2;
                final e1_2 error = (e1_2)this.arg3;
                final e1_2 state4 = (e1_2)this.arg4;
                final e1_2 state5 = (e1_2)this.arg5;
                // While loading is already true nothing happens, so a repeated trigger does not
                // start a second load; otherwise loading is set and the old error cleared before
                // the work starts.
                if (!(Boolean)loading.getValue()) {
                    loading.setValue(Boolean.TRUE);
                    error.setValue(null);
                    final String mediaId = item.mediaId;
                    final CaptureLambda callback = new CaptureLambda(loading, state4, error, state5, 10);
                    ee.l_2.i("mediaId", mediaId);
                    final VideoTaskService mediaBackend = viewModel.backend;
                    // With no backend the callback receives a MediaFailed with BACKEND_UNAVAILABLE
                    // right away instead of a launched SuspendWork.
                    if (mediaBackend == null) {
                        callback.c(new MediaFailed(mediaId, DownloadError.BACKEND_UNAVAILABLE, "视频媒体库尚未接入"));
                    }
                    else {
                        dh.c0_2.l(androidx.lifecycle.m0_2.f(viewModel), null, null, new SuspendWork(mediaBackend, mediaId, callback, null, 20), 3);
                    }
                }
                return nd.a0_2.a;
            }
            case 8: {
                // Sets arg1 false and arg2 true before handing MaintenanceRunner to the scope;
                // arg2 is also passed into the runner.
                final dh.a0_2 coroutineScope = (dh.a0_2)this.arg0;
                ((e1_2)this.arg1).setValue(Boolean.FALSE);
                ((e1_2)this.arg2).setValue(Boolean.TRUE);
                dh.c0_2.l(coroutineScope, null, null, new MaintenanceRunner((RecoveryPlanner)this.arg3, (e1_2)this.arg4, (e1_2)this.arg2, (e1_2)this.arg5, null, 1), 3);
                return nd.a0_2.a;
            }
            case 7: {
                // Only branch returning a new value rather than nd.a0_2.a; the fifth constructor
                // argument is fixed at 0.
                return new s0.z2_2((Long)this.arg0, (Long)this.arg1, (Long)this.arg2, (je.j_2)this.arg3, 0, (s0.r1_2)this.arg4, (Locale)this.arg5);
            }
            case 6: {
                final v9.t_2 focus = (v9.t_2)this.arg0;
                final de.n_2 onConfirm = (de.n_2)this.arg1;
                final ChatModelChoice choice = (ChatModelChoice)this.arg2;
                // Only a parsed value from 0 to 4096 inclusive confirms: "4096" calls onConfirm
                // with "custom:4096", sets arg5 false and clears the arg4 error, while a null
                // parse or a value such as 4097 skips all that and puts the range message in arg4.
                final Integer p0 = ah.x_2.p0((String)((e1_2)this.arg3).getValue());
                if (p0 != null) {
                    final int intValue = p0;
                    if (0 <= intValue && intValue <= 4096) {
                        focus.a();
                        onConfirm.invoke(choice.id, "custom:" + p0);
                        ((e1_2)this.arg5).setValue(Boolean.FALSE);
                        ((e1_2)this.arg4).setValue(null);
                        return nd.a0_2.a;
                    }
                }
                ((e1_2)this.arg4).setValue("请输入 0 到 4096 之间的整数。");
                return nd.a0_2.a;
            }
            case 5: {
                ChatScreenStates.reset((e1_2)this.arg0, (e1_2)this.arg1, (e1_2)this.arg2, (e1_2)this.arg3, (e1_2)this.arg4, (e1_2)this.arg5);
                return nd.a0_2.a;
            }
            case 4: {
                final Iterable list = (List)this.arg0;
                final dh.a0_2 coroutineScope = (dh.a0_2)this.arg1;
                final e1_2 state = (e1_2)this.arg2;
                final e1_2 mutableState = (e1_2)this.arg3;
                final de.k_2 action = (de.k_2)this.arg4;
                final Context context = (Context)this.arg5;
                // Collects, in list order, the items whose imageId is in the set currently held by
                // state.
                final ArrayList<ImageAssetUiItem> list2 = new ArrayList<ImageAssetUiItem>();
                for (final Object next : list) {
                    if (((Set)state.getValue()).contains(((ImageAssetUiItem)next).imageId)) {
                        list2.add((ImageAssetUiItem)next);
                    }
                }
                // The task is launched only when at least one item matches and the mutableState
                // flag is false; otherwise nothing happens.
                if (!list2.isEmpty()) {
                    if (!(Boolean)mutableState.getValue()) {
                        dh.c0_2.l(coroutineScope, null, null, new BackgroundTask(action, list2, mutableState, context, null, 28), 3);
                    }
                }
                return nd.a0_2.a;
            }
            case 3: {
                final ImageGenerationState starter = (ImageGenerationState)this.arg0;
                final String prompt = (String)this.arg1;
                final ImageGenerationUiOptions options = (ImageGenerationUiOptions)this.arg2;
                final e1_2 requestCounter = (e1_2)this.arg4;
                final e1_2 errorMessage = (e1_2)this.arg5;
                ((e1_2)this.arg3).setValue(null);
                // arg3 is cleared before the attempt. A successful start raises the request
                // counter by one (4 becomes 5); a refused start writes the generic error only
                // while errorMessage is still null, so a message already there is kept.
                if (starter.tryStartImagePrompt(prompt, options)) {
                    requestCounter.setValue(((Number)requestCounter.getValue()).longValue() + 1L);
                    return nd.a0_2.a;
                }
                if (((String)errorMessage.getValue()) == null) {
                    errorMessage.setValue("无法开始图片生成，请检查已选模型与生成设置。");
                }
                return nd.a0_2.a;
            }
            case 2: {
                final de.a_2 onClose = (de.a_2)this.arg0;
                final e1_2 searchActive = (e1_2)this.arg1;
                // With search active this clears the search and does not close; onClose runs only
                // when search is inactive.
                if ((Boolean)searchActive.getValue()) {
                    ConversationScreen.clearSearch((p1.l_2)this.arg2, (k2.f2)this.arg3, (e1_2)this.arg4, searchActive, (e1_2)this.arg5);
                }
                else {
                    onClose.b();
                }
                return nd.a0_2.a;
            }
            case 1: {
                final h1.a_2 holder = (h1.a_2)this.arg0;
                final h1.j_2 saver = (h1.j_2)this.arg1;
                final h1.f_2 registry = (h1.f_2)this.arg2;
                final String key = (String)this.arg3;
                final Object[] inputs = (Object[])this.arg5;
                // changed turns true only when the registry (by identity) or the key differs;
                // saver, arg4 and inputs are overwritten on every call without counting as a
                // change.
                boolean changed = false;
                if (holder.s != registry) {
                    holder.s = registry;
                    changed = true;
                }
                if (!ee.l_2.e(holder.X, key)) {
                    holder.X = key;
                    changed = true;
                }
                holder.a = saver;
                holder.Y = this.arg4;
                holder.Z = inputs;
                // Re-registers the saved entry when its registry or key changed.
                final h1.e_2 entry = holder.o0;
                if (entry != null && changed) {
                    entry.m0();
                    holder.o0 = null;
                    holder.a();
                }
                return nd.a0_2.a;
            }
            case 0: {
                final ee.t_2 boolHolder = (ee.t_2)this.arg0;
                final LocalImageWorkerService localImageWorkerService = (LocalImageWorkerService)this.arg1;
                final RemoteCallback remoteCallback = (RemoteCallback)this.arg2;
                final boolean a = boolHolder.a;
                final UpscaleRequest upscaleRequest = (UpscaleRequest)this.arg3;
                final LeaseHandle leaseHandle = (LeaseHandle)this.arg4;
                final CancellableTask cancellableTask = (CancellableTask)this.arg5;
                // Reports the wait only once; a dead client cancels the task.
                if (!a) {
                    // The flag is set before sending, so a failed send is still not retried on a
                    // later call.
                    boolHolder.a = true;
                    if (!LocalImageWorkerCallbacks.sendProgress(localImageWorkerService, remoteCallback, upscaleRequest.requestId, new LocalImageProgress("waiting_for_native_lease", "Waiting for another native image task to finish.", 0, 1, 0L, 0.0, upscaleRequest.threads, ((LocalImagePreparedInput)leaseHandle.input).width, ((LocalImagePreparedInput)leaseHandle.input).height, false, null, null, null, null, null, null, 0, 0L, 0, 0, 0, false, 0, 0, 0L, 0, 0, 0L, null, 536869888))) {
                        localImageWorkerService.cancelForDeadClient$app_release(cancellableTask);
                    }
                }
                return nd.a0_2.a;
            }
        }
    }
}
