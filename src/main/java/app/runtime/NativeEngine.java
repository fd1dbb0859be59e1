/*
 * Manages one natively loaded model, identified by engine id and model path, together with the
 * completion sessions opened on it. The loaded, unloaded and released flags and a warning text are
 * volatile, and loaded and unloaded are switched under a shared lock. release asks the native
 * bridge to unload, then reads its runtime stats to confirm; only a confirmed release closes and
 * drops sessions. resetState clears everything locally without calling the bridge, and close
 * simply runs release.
 */
package app.runtime;

import com.ralbetro.core.nativebridge.NativeMnnBridge;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import a.ResultKt;
import app.inference.BackendConfig;
import ee.Intrinsics;
import nd.Failure;

public final class NativeEngine implements Engine {
    public final BackendConfig leaf;
    public final Object lock;
    public final AtomicLong nextId;
    public final ConcurrentHashMap sessions;
    public final String engineId;
    public final String modelPath;
    public volatile String releaseWarning;
    public volatile boolean unloaded;
    public volatile boolean loaded;
    public volatile boolean released;

    public NativeEngine(String engineId, String modelPath, BackendConfig backendConfig) {
        Intrinsics.checkNotNullParameter("engineId", engineId);
        Intrinsics.checkNotNullParameter("modelPath", modelPath);
        Intrinsics.checkNotNullParameter("leaf", backendConfig);
        this.engineId = engineId;
        this.modelPath = modelPath;
        this.leaf = backendConfig;
        this.lock = new Object();
        this.sessions = new ConcurrentHashMap();
        this.nextId = new AtomicLong(0L);
        // Starts out reported as released, with no warning.
        this.released = true;
    }

    public final void resetState() {
        // Forces the unloaded, released state and closes every session under the lock, without
        // asking the native side.
        synchronized (this.lock) {
            this.loaded = false;
            this.unloaded = true;
            this.released = true;
            this.releaseWarning = null;
            Collection<CompletionSessionManager> values = this.sessions.values();
            Intrinsics.checkNotNullExpressionValue("<get-values>(...)", values);
            Iterator<CompletionSessionManager> iterator = values.iterator();
            while (iterator.hasNext()) {
                iterator.next().close();
            }
            this.sessions.clear();
        }
    }

    // Unloads the model once; sessions are only dropped when the native side confirms the release.
    public final void release() {
        String warning;
        boolean alreadyUnloaded = false;
        // Marking unloaded under the lock lets exactly one caller proceed; any later call reads
        // the earlier value true and returns.
        synchronized (this.lock) {
            boolean previous = this.unloaded;
            this.unloaded = true;
            this.loaded = false;
            alreadyUnloaded = previous;
        }
        if (alreadyUnloaded) {
            return;
        }
        ((NativeMnnBridge) this.leaf.bridge).unloadModel();
        BackendConfig backendConfig = this.leaf;
        Intrinsics.checkNotNullParameter("leaf", backendConfig);
        Object stats;
        try {
            // Any failure reading or parsing the stats becomes a failure value, which is then
            // turned into null and treated as unconfirmed.
            stats = new JSONObject(((NativeMnnBridge) backendConfig.bridge).getRuntimeStatsJson());
        } catch (Throwable e) {
            stats = ResultKt.createFailure(e);
        }
        if (stats instanceof Failure) {
            stats = null;
        }
        JSONObject json = (JSONObject) stats;
        // Missing keys default to true, so an incomplete stats object never counts as confirmed.
        boolean stillLoaded = json != null ? json.optBoolean("loaded", true) : true;
        boolean generationActive = json != null ? json.optBoolean("generationActive", true) : true;
        // Confirmed only when the stats parsed and both loaded and generationActive are false;
        // otherwise it takes alreadyUnloaded, which is false here. Example:
        // {"loaded":false,"generationActive":true} gives false and a warning reading loaded=false,
        // generationActive=true.
        boolean confirmed = (json == null || stillLoaded || generationActive) ? alreadyUnloaded : true;
        this.released = confirmed;
        if (confirmed) {
            warning = null;
        } else {
            warning = "MNN native release not confirmed (loaded=" + stillLoaded + ", generationActive=" + generationActive + "); the native owner may still hold model/generation resources.";
        }
        this.releaseWarning = warning;
        // An unconfirmed release keeps the sessions in the map; among the methods here only
        // resetState then closes them.
        if (confirmed) {
            synchronized (this.lock) {
                Collection<CompletionSessionManager> values = this.sessions.values();
                Intrinsics.checkNotNullExpressionValue("<get-values>(...)", values);
                Iterator<CompletionSessionManager> iterator = values.iterator();
                while (iterator.hasNext()) {
                    iterator.next().close();
                }
                this.sessions.clear();
            }
        }
    }

    @Override // app.runtime.Engine, java.lang.AutoCloseable
    public final void close() {
        release();
    }
}
