package com.ralbetro.mca;

import app.inference.BackendKind;
import app.inference.LiteRtSession;
import app.inference.ModelRuntime;
import app.inference.PersistProgress;
import app.inference.PersistentPrefixCacheRequest;
import app.inference.ReloadPolicy;
import app.inference.TokenProgress;

/**
 * The local chat engine of one backend (llama.cpp, MNN, QAIRT, LiteRT-LM ...), created once per
 * backend by LocalEngineSet and shut down when the set closes: the ModelRuntime RuntimeManager hands
 * out for that backend. Each call goes to the backend's runtime (AgentRuntimeSupport.createRuntimeBackend),
 * made on first use. After shutdown it takes no work.
 */
public final class LocalEngine implements ModelRuntime {
    public final McaApplication application;
    public final BackendKind backend;
    private volatile boolean shutDown;
    private LiteRtSession runtime;

    public LocalEngine(McaApplication application, BackendKind backend) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backend, "backend");
        this.application = application;
        this.backend = backend;
    }

    /** The backend's runtime, made on first use; refused after shutdown. */
    private synchronized LiteRtSession runtime() {
        if (this.shutDown) {
            throw new IllegalStateException("The " + this.backend.id + " engine is shut down.");
        }
        if (this.runtime == null) {
            this.runtime = app.agent6.AgentRuntimeSupport.createRuntimeBackend(this.backend, this.application);
        }
        return this.runtime;
    }

    /** Stops the engine; force also drops work in progress. A second call does nothing. */
    public final synchronized void shutdown(boolean force) {
        if (this.shutDown) {
            return;
        }
        this.shutDown = true;
        if (this.runtime != null) {
            if (force) {
                this.runtime.requestStop();
            }
            this.runtime.shutdown();
        }
    }

    @Override public void shutdown() { shutdown(false); }
    @Override public TokenProgress getExtras() { return runtime().getExtras(); }
    @Override public int applyParams(String target, String paramsJson) { return runtime().applyParams(target, paramsJson); }
    @Override public boolean isReady() { return !this.shutDown && runtime().isReady(); }
    @Override public int applyParamsFor(String target, String paramsJson, PersistentPrefixCacheRequest options) { return runtime().applyParamsFor(target, paramsJson, options); }
    @Override public PersistProgress getRuntimeInfo() { return runtime().getRuntimeInfo(); }
    @Override public boolean awaitIdle() throws InterruptedException { return runtime().awaitIdle(); }
    @Override public boolean canReleasePreparedInputs() { return runtime().canReleasePreparedInputs(); }
    @Override public boolean isRuntimePortReleaseConfirmed() { return runtime().isRuntimePortReleaseConfirmed(); }
    @Override public String getStatusMessage() { return runtime().getStatusMessage(); }
    @Override public boolean isGenerating() { return runtime().isGenerating(); }
    @Override public String generateNextChunk() { return runtime().generateNextChunk(); }
    @Override public String getRuntimeStatsJson() { return runtime().getRuntimeStatsJson(); }
    @Override public boolean isLoaded() { return !this.shutDown && runtime().isLoaded(); }
    @Override public void invalidateConversationContext() { runtime().invalidateConversationContext(); }
    @Override public void requestStop() { runtime().requestStop(); }
    @Override public void unloadModel() { runtime().unloadModel(); }
    @Override public void resetPrefillProgress() { runtime().resetPrefillProgress(); }
    @Override public Throwable takeFailure() { return runtime().takeFailure(); }
    @Override public void setConfig(String config) { runtime().setConfig(config); }
    @Override public ReloadPolicy getBackendPreference() { return runtime().getBackendPreference(); }
    @Override public int runPrompt(String prompt, String options) { return runtime().runPrompt(prompt, options); }
    @Override public Boolean getPendingStop() { return runtime().getPendingStop(); }
    @Override public String getSessionId() { return runtime().getSessionId(); }
}
