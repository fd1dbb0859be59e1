/*
 * Tracks which image engine is current and routes cancellation to it. Native bridges, the SDXL
 * repository and the chat worker client are held in providers built by ModelUtils.lazyInitializer.
 * switchRuntime runs before a request: it clears the cancel flags, refuses a QNN_HTP switch while
 * the repository still has an active client, and then publishes currentRuntime.
 * cancelActiveRequest later reads that volatile field and, by the engine's ordinal, sets
 * cancelRequested and asks the matching bridges or worker to stop. Failures of those bridge and
 * worker calls are caught so that one failing engine does not block the remaining steps.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;

import app.bridge2.ProviderThunk;
import app.inference.ModelUtils;
import nd.LazyHolder;
import base.LazyMode;
import base.LazyProvider;
import internal.NullChecks;
import result.ResultUtils;
import text.StringUtils;

import com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge;
import com.ralbetro.core.nativebridge.NativeQnnBridge;
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ImageRuntimeController {
    public final LazyProvider inferenceHolder;
    public final LazyProvider sdNativeBridge;
    public final LazyProvider mnnBridge;
    public final LazyProvider qnnBridge;
    public final LazyProvider remoteServiceHolder;
    public final AtomicBoolean phaseActive;
    public final AtomicReference<String> pendingPrompt;
    public final LazyProvider sdxlStateHolder;
    public final AtomicBoolean cancelRequested;
    public final AtomicReference<TransferStateHolder> activeCallback;
    public final MediaTekBundleRunner htpPort;
    public final MediaTekBundleRunner mnnPort;
    public final MediaTekBundleRunner sdPort;
    public final MediaTekBundleRunner sdxlPort;
    public final Context appContext;
    /**
     * Written last in switchRuntime and read by cancelActiveRequest; volatile so a cancel on
     * another thread sees the newest engine, and null until the first switch.
     */
    public volatile EngineType currentRuntime;

    public ImageRuntimeController(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        this.inferenceHolder = ModelUtils.lazyInitializer(new ServiceFactory(this, 0));
        this.sdNativeBridge = ModelUtils.lazyInitializer(new ProviderThunk(18));
        this.mnnBridge = ModelUtils.lazyInitializer(new ProviderThunk(19));
        this.qnnBridge = ModelUtils.lazyInitializer(new ProviderThunk(20));
        this.remoteServiceHolder = ModelUtils.lazyInitializer(new ServiceFactory(this, 1));
        this.phaseActive = new AtomicBoolean(false);
        this.pendingPrompt = new AtomicReference(null);
        this.sdxlStateHolder = ModelUtils.lazyInitializer(new ServiceFactory(this, 2));
        this.cancelRequested = new AtomicBoolean(false);
        this.activeCallback = new AtomicReference(null);
        this.htpPort = new MediaTekBundleRunner(this);
        this.mnnPort = new MediaTekBundleRunner(this);
        this.sdPort = new MediaTekBundleRunner(this);
        this.sdxlPort = new MediaTekBundleRunner(this);
    }

    public final void switchRuntime(EngineType runtime) {
        NullChecks.checkParameter("runtime", runtime);
        // Cleared before any check, so even a switch that later throws leaves cancelRequested
        // false.
        this.cancelRequested.set(false);
        // Both QNN_HTP and MNN_DIFFUSION reset MNN's image cancellation when that bridge is
        // available; a failure is passed to wrapFailure and dropped, so the switch goes on.
        if ((runtime == EngineType.QNN_HTP || runtime == EngineType.MNN_DIFFUSION) && NativeMnnDiffusionBridge.Companion.isAvailable()) {
            try {
                ((NativeMnnDiffusionBridge) this.mnnBridge.getValue()).resetImageCancellation();
            } catch (Throwable ex) {
                ResultUtils.wrapFailure(ex);
            }
        }
        if (runtime == EngineType.QNN_HTP) {
            ModelRepository bridge = (ModelRepository) this.sdxlStateHolder.getValue();
            // The active-client check and the clearing of cancelled share the repository lock that
            // the cancel path uses to read activeClient, so the two paths see a consistent pair.
            synchronized (bridge.lock) {
                if (bridge.activeClient != null) {
                    // Thrown before currentRuntime changes, so the previous runtime stays current.
                    throw new IllegalStateException("Cannot begin a new SDXL request while a phase is active.");
                }
                bridge.cancelled.set(false);
            }
        }
        this.currentRuntime = runtime;
    }

    public final void cancelActiveRequest() {
        final MediaTekBundleRunner port = this.sdPort;
        NullChecks.checkParameter("port", port);
        // A null runtime means switchRuntime was never called, so there is nothing to cancel.
        EngineType type = port.host.currentRuntime;
        if (type == null) {
            return;
        }
        ImageRuntimeController imageRuntimeController = port.host;
        AtomicReference atomicReference = imageRuntimeController.activeCallback;
        AtomicBoolean atomicBoolean = imageRuntimeController.cancelRequested;
        LazyMode lazyMode = LazyMode.NONE;
        // Holders for provider kinds 0 to 4 (repository, QNN bridge, MNN bridge, chat worker
        // client, Stable Diffusion bridge); each is read only in the branch that needs it.
        LazyHolder lazyHolderCreateNodeType = (nd.LazyHolder) ModelUtils.createNodeType(lazyMode, new NativeBridgeProvider2(port, 0));
        LazyHolder lazyHolderCreateNodeType2 = (nd.LazyHolder) ModelUtils.createNodeType(lazyMode, new NativeBridgeProvider2(port, 1));
        LazyHolder lazyHolderCreateNodeType3 = (nd.LazyHolder) ModelUtils.createNodeType(lazyMode, new NativeBridgeProvider2(port, 2));
        LazyHolder lazyHolderCreateNodeType4 = (nd.LazyHolder) ModelUtils.createNodeType(lazyMode, new NativeBridgeProvider2(port, 3));
        ImageRuntimeController imageRuntimeController2 = port.host;
        AtomicBoolean atomicBoolean2 = imageRuntimeController2.phaseActive;
        AtomicReference atomicReference2 = imageRuntimeController2.pendingPrompt;
        LazyHolder lazyHolderCreateNodeType5 = (nd.LazyHolder) ModelUtils.createNodeType(lazyMode, new NativeBridgeProvider2(port, 4));
        // Branches go by the engine's ordinal in EngineType; ordinal 3 only raises the flag, and
        // any higher ordinal does nothing.
        switch (type.ordinal()) {
            case 0: {
                atomicBoolean.set(true);
                if (NativeStableDiffusionBridge.Companion.isAvailable()) {
                    try {
                        ((NativeStableDiffusionBridge) lazyHolderCreateNodeType5.getValue()).cancel();
                    } catch (Throwable ex) {
                        ResultUtils.wrapFailure(ex);
                    }
                }
                break;
            }
            case 1: {
                atomicBoolean.set(true);
                // A pending prompt routes the cancel to the remote worker; without one, the local
                // MNN bridge is cancelled instead.
                String str = (String) atomicReference2.get();
                if (str != null) {
                    try {
                        ChatWorkerClient client = (ChatWorkerClient) lazyHolderCreateNodeType4.getValue();
                        if (!StringUtils.isBlank(str)) {
                            WorkerService service = client.service;
                            if (service != null) {
                                // Starts true so a RemoteException, which skips the assignment,
                                // still counts as accepted.
                                boolean cancelAccepted = true;
                                try {
                                    cancelAccepted = service.cancelRequest(str);
                                } catch (RemoteException e) {
                                    client.setService(null);
                                }
                                // When accepted, the client gets a 350 ms grace window, for
                                // example elapsedRealtime 10000 gives cancelGraceUntilMs 10350,
                                // and drops its service; a false reply keeps the service and sets
                                // no window.
                                if (cancelAccepted) {
                                    client.cancelGraceUntilMs = SystemClock.elapsedRealtime() + 350L;
                                    client.setService(null);
                                }
                            }
                        }
                    } catch (Throwable ex2) {
                        ResultUtils.wrapFailure(ex2);
                    }
                    // phaseActive is cleared after the remote attempt whether or not it succeeded,
                    // a blank prompt included.
                    atomicBoolean2.set(false);
                } else if (NativeMnnDiffusionBridge.Companion.isAvailable()) {
                    try {
                        ((NativeMnnDiffusionBridge) lazyHolderCreateNodeType3.getValue()).cancel();
                    } catch (Throwable ex3) {
                        ResultUtils.wrapFailure(ex3);
                    }
                }
                break;
            }
            case 2: {
                // The callback is read and cancelled both before and after raising
                // cancelRequested, so one stored between the two reads is cancelled too.
                TransferStateHolder it = (TransferStateHolder) atomicReference.get();
                if (it != null) {
                    it.cancel();
                }
                atomicBoolean.set(true);
                TransferStateHolder it2 = (TransferStateHolder) atomicReference.get();
                if (it2 != null) {
                    it2.cancel();
                }
                try {
                    ModelRepository repository = (ModelRepository) lazyHolderCreateNodeType.getValue();
                    // The repository flag is set first; the active client is read under the lock
                    // but notified after the lock is released, so the remote call does not hold
                    // it.
                    repository.cancelled.set(true);
                    SdxlWorkerClient sdxlWorkerClient;
                    synchronized (repository.lock) {
                        sdxlWorkerClient = repository.activeClient;
                    }
                    if (sdxlWorkerClient != null) {
                        sdxlWorkerClient.notifyRemoteCancel();
                    }
                } catch (Throwable ex4) {
                    ResultUtils.wrapFailure(ex4);
                }
                // The QNN and MNN bridges are each cancelled only if available and each in its own
                // try, so a failure in one does not skip the other.
                if (NativeQnnBridge.Companion.isAvailable()) {
                    try {
                        ((NativeQnnBridge) lazyHolderCreateNodeType2.getValue()).cancelImageGeneration();
                    } catch (Throwable ex5) {
                        ResultUtils.wrapFailure(ex5);
                    }
                }
                if (NativeMnnDiffusionBridge.Companion.isAvailable()) {
                    try {
                        ((NativeMnnDiffusionBridge) lazyHolderCreateNodeType3.getValue()).cancel();
                    } catch (Throwable ex6) {
                        ResultUtils.wrapFailure(ex6);
                    }
                }
                break;
            }
            case 3:
                atomicBoolean.set(true);
                return;
            default:
                break;
        }
    }
}
