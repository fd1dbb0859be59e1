/*
 * Bundles the dependencies of local image generation and exposes a few helpers over them. The
 * constructor null-checks the session, coordinator, lock objects, LoRA store, worker client, asset
 * directory, mutex, cloud client, journal, profile store and engine, then derives retryPolicy from
 * the primary store. clearPreviewFile removes one cached preview under a guarded path,
 * tryAcquireLease runs coordinator work under a lease, and the remaining methods read or update
 * the primary store.
 */
package com.ralbetro.mca;

import app.browser.ContentProvider;
import app.callbacks.UnaryFunction;
import app.inference.CacheRepository;
import java.io.File;
import java.util.regex.Pattern;

public final class LocalImageServices {
    public final ViewModelActionHandler clock;
    public final McaApplication appContext;
    public final ReducerStore primaryStore;
    public final ReducerStore secondaryStore;
    /**
     * primaryStore under the names ImageActionHandler's local progress update reads (store: the request's activity check
     * over its image jobs; imageStore: where the status and preview are published). The primary store is the image
     * slice (AppComponentFactory builds this bundle with imageState first).
     */
    public final ReducerStore store;
    public final ReducerStore imageStore;
    public final GenerationSession runtimeAdmission;
    public final ContentProvider coordinator;
    /**
     * Passed together with coordinator to runWithLease in tryAcquireLease.
     */
    public final Object coordinatorObservationLock;
    public final Object localImageLoraLifecycleLockRef;
    public final Object localImageTextualInversionLifecycleLockRef;
    public final LocalImageLoraStore localImageLoraStoreRef;
    public final ImageWorkerClient localImageWorkerClientRef;
    public final File imageAssetDirectoryRef;
    public final locks.ResultHandle imageAssetWriteMutex;
    public final ImageApiClient cloudImageProviderRef;
    public final StreamHandler chatImageCommitJournalRef;
    public final RuntimeProfileStore runtimeProfileStoreRef;
    public final CacheRepository engineRef;
    public final com.google.android.play.core.assetpacks.i0_2 assetPackStore;
    public final StateSupplier dispatcherA;
    public final StateSupplier dispatcherB;
    public final StateSupplier dispatcherC;
    public final StateSupplier dispatcherD;
    public final settings.AppSettings callbackRegistry;
    /**
     * Store derived from primaryStore in the constructor; it is the only field computed rather
     * than passed in.
     */
    public final ReducerStore retryPolicy;

    /**
     * The stores, eventBus, application, asset pack store, dispatchers and handler are not
     * null-checked, unlike the other dependencies.
     */
    public LocalImageServices(ReducerStore reducerStore, ReducerStore reducerStore2, settings.AppSettings eventBus, McaApplication mcaApplication, GenerationSession generationSession, ContentProvider contentProvider, Object obj, Object obj2, Object obj3, LocalImageLoraStore localImageLoraStore, ImageWorkerClient imageWorkerClient, File file, locks.Mutex2 mutex2, ImageApiClient imageApiClient, StreamHandler streamHandler, RuntimeProfileStore runtimeProfileStore, CacheRepository cacheRepository, com.google.android.play.core.assetpacks.i0_2 assetPackStore, StateSupplier stateSupplier, StateSupplier stateSupplier2, StateSupplier stateSupplier3, StateSupplier stateSupplier4, ViewModelActionHandler viewModelActionHandler) {
        intrinsics.Intrinsics.checkNotNullParameter("runtimeAdmission", generationSession);
        intrinsics.Intrinsics.checkNotNullParameter("coordinator", contentProvider);
        intrinsics.Intrinsics.checkNotNullParameter("coordinatorObservationLock", obj);
        intrinsics.Intrinsics.checkNotNullParameter("localImageLoraLifecycleLockRef", obj2);
        intrinsics.Intrinsics.checkNotNullParameter("localImageTextualInversionLifecycleLockRef", obj3);
        intrinsics.Intrinsics.checkNotNullParameter("localImageLoraStoreRef", localImageLoraStore);
        intrinsics.Intrinsics.checkNotNullParameter("localImageWorkerClientRef", imageWorkerClient);
        intrinsics.Intrinsics.checkNotNullParameter("imageAssetDirectoryRef", file);
        intrinsics.Intrinsics.checkNotNullParameter("imageAssetWriteMutex", mutex2);
        intrinsics.Intrinsics.checkNotNullParameter("cloudImageProviderRef", imageApiClient);
        intrinsics.Intrinsics.checkNotNullParameter("chatImageCommitJournalRef", streamHandler);
        intrinsics.Intrinsics.checkNotNullParameter("runtimeProfileStoreRef", runtimeProfileStore);
        intrinsics.Intrinsics.checkNotNullParameter("engineRef", cacheRepository);
        this.primaryStore =             reducerStore;
        this.secondaryStore =           reducerStore2;
        this.store = reducerStore;
        this.imageStore = reducerStore;
        this.callbackRegistry =         eventBus;
        this.appContext =               mcaApplication;
        this.runtimeAdmission =         generationSession;
        this.coordinator =              contentProvider;
        this.coordinatorObservationLock = obj;
        this.localImageLoraLifecycleLockRef = obj2;
        this.localImageTextualInversionLifecycleLockRef = obj3;
        this.localImageLoraStoreRef =   localImageLoraStore;
        this.localImageWorkerClientRef = imageWorkerClient;
        this.imageAssetDirectoryRef =   file;
        this.imageAssetWriteMutex =     mutex2;
        this.cloudImageProviderRef =    imageApiClient;
        this.chatImageCommitJournalRef = streamHandler;
        this.runtimeProfileStoreRef =   runtimeProfileStore;
        this.engineRef =                cacheRepository;
        this.assetPackStore =           assetPackStore;
        this.dispatcherA =              stateSupplier;
        this.dispatcherB =              stateSupplier2;
        this.dispatcherC =              stateSupplier3;
        this.dispatcherD =              stateSupplier4;
        this.clock =                    viewModelActionHandler;

        // Derived from reducerStore, the same object held as primaryStore, store and imageStore,
        // through withReducer with ValueMapper(4) and a second reducer argument.
        this.retryPolicy = reducerStore.withReducer(new ValueMapper(4), new androidx.compose.foundation.lazy.layout.i1_2(12, (byte) 0));
    }

    /**
     * Deletes the cached UI preview named by str from local_image_ui_previews inside the app cache
     * directory, if it is present.
     */
    public final void clearPreviewFile(String str) {
        McaApplication appContext = this.appContext;
        try {
            File cacheDir = appContext.getCacheDir();
            File cacheRoot = cacheDir.getCanonicalFile();
            File previewDir = new File(cacheRoot, "local_image_ui_previews").getCanonicalFile();
            Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]");
            intrinsics.Intrinsics.checkNotNullExpressionValue("compile(...)", pattern);
            // Every character outside letters, digits, dot, underscore and hyphen becomes an
            // underscore and the name is cut to 64 characters, e.g. "job/7 a" becomes "job_7_a".
            String sanitized = pattern.matcher(str).replaceAll("_");
            intrinsics.Intrinsics.checkNotNullExpressionValue("replaceAll(...)", sanitized);
            File previewFile = new File(previewDir, strings.StringUtils.take(64, sanitized)).getCanonicalFile();
            // Only delete entries that resolve directly inside the preview directory.
            if (intrinsics.Intrinsics.areEqual(previewFile.getParentFile(), previewDir) && previewFile.exists()) {
                // Example: ".." survives sanitizing but canonicalizes to the cache root, whose
                // parent is not previewDir, so nothing is deleted; "." resolves to previewDir
                // itself and is skipped too. Recursive deletion removes a directory entry with its
                // contents.
                files.FileIO.deleteRecursively(previewFile);
            }
        } catch (Throwable th) {
            // Any failure, such as an I/O error during canonicalization or a null str, is caught
            // here and not reported to the caller.
            results.ResultUtils.createFailure(th);
        }
    }

    /**
     * Returns the current MainUiState snapshot of the primary store; nothing is dispatched.
     */
    public final MainUiState getDispatcher() {
        return this.primaryStore.delegate.getSnapshot();
    }

    public final boolean tryAcquireLease(Lease lease) {
        intrinsics.Intrinsics.checkNotNullParameter("lease", lease);
        // Delegates to DownloadRequestCodec.runWithLease with a BooleanEventMapper bound to this
        // services object, plus the coordinator and its observation lock; the boolean result is
        // returned unchanged.
        return DownloadRequestCodec.runWithLease(new BooleanEventMapper(this, 1), this.coordinator, this.coordinatorObservationLock, lease);
    }

    public final void removeCallback(String str) {
        // Sets the status message of the primary store to str.
        this.primaryStore.setStatusMessage(str);
    }

    public final void addCallback(UnaryFunction unaryFunction) {
        // Passes the function to primaryStore.dispatch.
        this.primaryStore.dispatch(unaryFunction);
    }
}
