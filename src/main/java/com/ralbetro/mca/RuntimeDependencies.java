/*
 * Groups the collaborators of a runtime component into untyped Object fields, filled by one of two
 * constructors. The first stores its sixteen arguments positionally into all seventeen fields,
 * with host and store both receiving the first argument. The second stores runtime services,
 * creates the cancelled and running flags, and builds an AgentRuntimeHolder from the host, probe
 * and engine; it leaves scope and label null. The typed getters cast fields back to the types the
 * second constructor stores.
 */
package com.ralbetro.mca;

import app.agent.admin.AgentRuntimeHolder;
import app.agent.ChatScope;
import app.agent2.ChatScheduler;
import app.models.ModelIndex;
import ee.Intrinsics;
import ih.AppSettings;
import java.util.concurrent.atomic.AtomicBoolean;
import model.RequestContext;
import v7.NodeRegistry;
import app.npu.qnn.QnnRuntimeProbe;
import app.inference.RuntimeManager;

public final class RuntimeDependencies implements TuningOwner {
    public final Object host;
    public final Object appSettings;
    public final Object engine;
    public final Object runtimeProfileStore;
    public final Object modelStore;
    public final Object benchmarkHistoryLogger;
    public final Object readinessGate;
    public final Object deviceProfileReader;
    public final Object application;
    public final Object advisor;
    public final Object admission;
    /**
     * Mutable, and only the first constructor assigns it.
     */
    public Object scope;
    public final Object cancelled;
    public final Object running;
    /**
     * Mutable; setLabel replaces it with a String, while the first constructor stores a ChatLabel
     * here.
     */
    public Object label;
    public final Object agentRuntime;
    /** host under the name ModelFileUpdate kind 23 updates the tuning state through (the RuntimeHost, an EventBus store). */
    public final Object store;

    /**
     * Field names do not follow the argument types here; for example, engine receives the
     * PresetRepository and cancelled receives the ChatStateHolder.
     */
    public RuntimeDependencies(ChatRepository chatRepository, CharacterRepository characterRepository, PresetRepository presetRepository, ConversationStore conversationStore, AttachmentStore attachmentStore, MemoryStore memoryStore, ChatSettingsStore chatSettingsStore, ChatScheduler chatScheduler, ChatDispatcher chatDispatcher, ChatEventBus chatEventBus, ChatAlertCenter chatAlertCenter, ChatScope chatScope, ChatStateHolder chatStateHolder, ChatLifecycle chatLifecycle, ChatLabel chatLabel, ChatAnalytics chatAnalytics) {
        this.host = chatRepository;
        this.store = chatRepository;
        this.appSettings = characterRepository;
        this.engine = presetRepository;
        this.runtimeProfileStore = conversationStore;
        this.modelStore = attachmentStore;
        this.benchmarkHistoryLogger = memoryStore;
        this.readinessGate = chatSettingsStore;
        this.deviceProfileReader = chatScheduler;
        this.application = chatDispatcher;
        this.advisor = chatEventBus;
        this.admission = chatAlertCenter;
        this.scope = chatScope;
        this.cancelled = chatStateHolder;
        this.running = chatLifecycle;
        this.label = chatLabel;
        this.agentRuntime = chatAnalytics;
    }

    public RuntimeDependencies(RuntimeHost runtimeHost, AppSettings appSettings, RuntimeManager runtimeManager, RuntimeProfileStore runtimeProfileStore, ModelIndex modelIndex, RequestContext requestContext, Notifier notifier, QnnRuntimeProbe qnnRuntimeProbe, McaApplication mcaApplication, NodeRegistry nodeRegistry, Admission admission) {
        // Eight of the eleven arguments go through Intrinsics.i under their field names;
        // runtimeHost, appSettings and mcaApplication do not.
        Intrinsics.i("engine", runtimeManager);
        Intrinsics.i("runtimeProfileStore", runtimeProfileStore);
        Intrinsics.i("modelStore", modelIndex);
        Intrinsics.i("benchmarkHistoryLogger", requestContext);
        Intrinsics.i("readinessGate", notifier);
        Intrinsics.i("deviceProfileReader", qnnRuntimeProbe);
        Intrinsics.i("advisor", nodeRegistry);
        Intrinsics.i("admission", admission);
        // host and store hold the same RuntimeHost, so updates through either name reach one
        // object.
        this.host = runtimeHost;
        this.store = runtimeHost;
        this.appSettings = appSettings;
        this.engine = runtimeManager;
        this.runtimeProfileStore = runtimeProfileStore;
        this.modelStore = modelIndex;
        this.benchmarkHistoryLogger = requestContext;
        this.readinessGate = notifier;
        this.deviceProfileReader = qnnRuntimeProbe;
        this.application = mcaApplication;
        this.advisor = nodeRegistry;
        this.admission = admission;
        // Both flags start false and are created fresh for each instance; getRunning exposes
        // running.
        this.cancelled = new AtomicBoolean(false);
        this.running = new AtomicBoolean(false);
        // The probe is wrapped in a separate helper object, which is handed to the
        // AgentRuntimeHolder together with the same probe, the host and the engine.
        com.google.android.play.core.assetpacks.internal.g deviceProfileSource = new com.google.android.play.core.assetpacks.internal.g(qnnRuntimeProbe);
        this.agentRuntime = new AgentRuntimeHolder(runtimeHost, qnnRuntimeProbe, runtimeManager, deviceProfileSource);
    }

    /**
     * Each getter casts without a check. It returns the stored object only when that object has
     * the named type, as after the second constructor; otherwise the cast throws
     * ClassCastException.
     */
    public AtomicBoolean getRunning() {
        return (AtomicBoolean)this.running;
    }

    public QnnRuntimeProbe getDeviceProfileReader() {
        return (QnnRuntimeProbe)this.deviceProfileReader;
    }

    public RuntimeManager getEngine() {
        return (RuntimeManager)this.engine;
    }

    public Notifier getReadinessGate() {
        return (Notifier)this.readinessGate;
    }

    public RuntimeProfileStore getRuntimeProfileStore() {
        return (RuntimeProfileStore)this.runtimeProfileStore;
    }

    public RuntimeHost getHost() {
        return (RuntimeHost)this.host;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
