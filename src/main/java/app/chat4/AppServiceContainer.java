/*
 * Builds the main process's shared services in one constructor: a hub over the database DAO feeds
 * the video run store and the model store, the video run store feeds the download and storage
 * managers, and two owners wrapped by LazyFactory.create take the container and boot config. Apart
 * from the initialized flag, only runtimeLease can change afterwards, through installRuntimeLease
 * while initialized is false.
 */
package app.chat4;

import app.agent2.ResumableTask;

import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.McaRoomDatabase;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.RefreshCoroutine;

import java.util.concurrent.atomic.AtomicBoolean;

import app.chat3.ContentLambda2;
import app.chat3.ActionRunner;

import delegate.LazyFactory;

/** Owners for the main process, wired together at construction. */
public final class AppServiceContainer {

    /**
     * Volatile so that a lease installed on one thread is visible to readers on other threads
     * without locking.
     */
    public volatile RefreshCoroutine runtimeLease;
    /**
     * Gate read by installRuntimeLease: once it holds true, installs are refused.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final McaApplication app;
    public final McaServiceHub database;
    public final app.journal.VideoRunStore modelDownloader;
    public final app.dispatch.ModelStore modelStore;
    public final app.video2.DownloadManager downloadManager;
    public final codec.StorageManager storageManager;
    public final nd.p_2 lazyRuntime;
    public final nd.p_2 lazyVideoOwner;
    /** lazyRuntime (the video task service, built once) under the name StateSupplier 23 reads it by. */
    public final nd.p_2 containerState;

    public AppServiceContainer(McaApplication application, ih.c_2 bootConfig) {
        this.app = application;
        // The steps run in dependency order: the hub needs the DAO, the video run store needs the
        // hub, and both managers need the video run store, so these lines must keep this order.
        final app.video.VideoRunRepository moduleApiStore = McaRoomDatabase.Companion.getInstance(application).moduleApiDao();
        this.database = new McaServiceHub(moduleApiStore);
        this.modelDownloader = new app.journal.VideoRunStore(application, database);
        final compile.outcome.StorePolicy policy = compile.outcome.StorePolicy.DEFAULT;
        final app.dispatch.ModelStore store = new app.dispatch.ModelStore();
        store.hub = database;
        store.policy = policy;
        this.modelStore = store;
        // ResumableTask, ContentLambda2 and ActionRunner receive this while the constructor is
        // still running, so fields assigned further down are still null if they read the container
        // right away.
        ResumableTask resumableTask = new ResumableTask(this, null, 12);
        this.downloadManager = new app.video2.DownloadManager(application, bootConfig, modelDownloader, resumableTask);
        ContentLambda2 storageCallback = new ContentLambda2(this, 21);
        this.storageManager = new codec.StorageManager(application, modelDownloader, storageCallback);
        this.lazyRuntime = LazyFactory.create(new ActionRunner(29, this, bootConfig));
        this.lazyVideoOwner = LazyFactory.create(new ImportContinuation(0, application, bootConfig));
        this.containerState = this.lazyRuntime;
    }

    /** Installs the runtime lease; only allowed before the video owner is created. */
    public final void installRuntimeLease(RefreshCoroutine lease) {
        if (initialized.get()) {
            throw new IllegalStateException(
                    "runtime lease must be installed before the video owner is created");
        }
        this.runtimeLease = lease;
    }

}
