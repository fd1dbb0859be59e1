/*
 * Gathers the stores, model and image services, persistence helpers and coordinator that chat code
 * uses into one object of final fields, each filled once by the constructor. Only seven arguments
 * are checked before any field is set, and the rest are stored as given. The constructor also
 * builds a coroutine scope from appStorage's context, and the object creates its own
 * UiEventChannel, so these two are the only values not passed in.
 */
package com.ralbetro.mca;

import androidx.media3.common.util.h0_2;

import app.callbacks.TernaryFunction;
import checks.NullChecks;
import app.inference.RuntimeManager;
import locks.PersistenceLock;
import app.models.ModelIndex;
import routing.EventRouter;
import storage.AppStorage;
import app.callbacks.UnaryFunction;
import app.chat4.ResourceReleaseTask;

import java.util.concurrent.atomic.AtomicLong;

public final class ChatServices {
    public final ReducerStore primaryStore;
    public final ReducerStore secondaryStore;
    public final AppStorage appStorage;
    /** A scope over appStorage's context, as StateSupplier kind 27 launches the prefix cache work in it. */
    public final k4.a_2 scope;
    public final McaApplication application;
    public final TextualInversionStore localImageTextualInversionStore;
    public final RuntimeManager engine;
    public final ModelIndex modelStore;
    public final h0_2 imageLibraryStartupReconciliation;
    public final ImageToolGate imageToolGate;
    public final ModelManager modelManager;
    public final ResourceReleaseTask releaseTask;
    public final ResourceReleaseTask secondaryReleaseTask;
    public final TernaryFunction chatPersistence;
    /**
     * A counter shared with the caller, so every holder of the same AtomicLong draws numbers from
     * one sequence.
     */
    public final AtomicLong persistentPrefixCacheOperationSequence;
    public final ConfigStore configStore;
    /**
     * Kept as given; this class takes no lock itself.
     */
    public final PersistenceLock chatSessionPersistenceMutex;
    public final EventRouter modelIdentityReferenceMigration;
    public final de.a_2 stateUtils;
    public final UnaryFunction navigator;
    /**
     * Stored from the last constructor argument, z; this class does not read it.
     */
    public final boolean enabled;
    public final McaChatCoordinator chatCoordinator;
    /** The model operations' one-shot UI events (ModelRestoreJob 1 sends its restore failure here). */
    public final UiEventChannel uiEvents = new UiEventChannel();

    /**
     * The seven checks run before any assignment, so a failed check leaves no field set;
     * appStorage is not checked but is dereferenced for its coroutine context, so it must be
     * non-null.
     */
    public ChatServices(ReducerStore reducerStore, ReducerStore reducerStore2, AppStorage appStorage,
            McaApplication mcaApplication, TextualInversionStore textualInversionStore, RuntimeManager runtimeManager,
            ModelIndex modelIndex, h0_2 startupReconciliation, McaChatCoordinator mcaChatCoordinator,
            ImageToolGate imageToolGate, ModelManager modelManager, ResourceReleaseTask resourceReleaseTask,
            ResourceReleaseTask resourceReleaseTask2, TernaryFunction chatPersistence, AtomicLong atomicLong,
            ConfigStore configStore, PersistenceLock persistenceLock, EventRouter eventRouter, de.a_2 stateUtils,
            UnaryFunction navigator, boolean z) {
        NullChecks.requireParam("localImageTextualInversionStore", textualInversionStore);
        NullChecks.requireParam("engine", runtimeManager);
        NullChecks.requireParam("modelStore", modelIndex);
        NullChecks.requireParam("imageLibraryStartupReconciliation", startupReconciliation);
        NullChecks.requireParam("persistentPrefixCacheOperationSequence", atomicLong);
        NullChecks.requireParam("chatSessionPersistenceMutex", persistenceLock);
        NullChecks.requireParam("modelIdentityReferenceMigration", eventRouter);
        this.primaryStore = reducerStore;
        this.secondaryStore = reducerStore2;
        this.appStorage = appStorage;
        // Built once per instance from appStorage.getCoroutineContext(), so every user of this
        // object's scope shares the same one.
        this.scope = new k4.a_2(appStorage.getCoroutineContext());
        this.application = mcaApplication;
        this.localImageTextualInversionStore = textualInversionStore;
        this.engine = runtimeManager;
        this.modelStore = modelIndex;
        this.imageLibraryStartupReconciliation = startupReconciliation;
        this.imageToolGate = imageToolGate;
        this.modelManager = modelManager;
        this.releaseTask = resourceReleaseTask;
        this.secondaryReleaseTask = resourceReleaseTask2;
        this.chatPersistence = chatPersistence;
        this.persistentPrefixCacheOperationSequence = atomicLong;
        this.configStore = configStore;
        this.chatSessionPersistenceMutex = persistenceLock;
        this.modelIdentityReferenceMigration = eventRouter;
        this.stateUtils = stateUtils;
        this.navigator = navigator;
        this.enabled = z;
        this.chatCoordinator = mcaChatCoordinator;
    }
}
