/*
 * Runs one deferred body of an AppComponentFactory per instance, picked by caseIndex: closing the
 * bridge's host process, tearing down the agent runtime, or building the model registry, the
 * gateway model adapter, the benchmark runner, the capability surface or the local model list.
 * Every read goes through owner, so each call sees the factory's current engine and config. Case 3
 * gives the adapter a new instance with index 6 as its model lister, and that instance runs the
 * default branch when invoked.
 */
package app.chat4;

import android.util.Log;

import com.ralbetro.mca.ChatRequestHelper;
import com.ralbetro.mca.CloudApiStore;
import com.ralbetro.mca.McaGenerationForegroundService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.inference.RuntimeManager;

/** Deferred factories and teardown steps of an {@link AppComponentFactory}, selected by index. */
public final class HostAssemblyTask implements app.callbacks.ValueSupplier {

    public final int caseIndex;
    public final AppComponentFactory owner;

    public HostAssemblyTask(AppComponentFactory owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override public final Object b() {
        switch (this.caseIndex) {
            case 0: {
                DshHostAssembly hostAssembly = this.owner.bridge;
                hostAssembly.getClass();
                Object closeResult;
                try {
                    kh.e_2 dispatcher = dh.m0_2.a;
                    // Any throwable, including one from dh.c0_2.o itself or from the cast, is
                    // caught and replaces closeResult, so this branch does not throw and returns
                    // unit.
                    closeResult = (nd.a0_2) dh.c0_2.o(kh.d_2.X, new HostProcessBlock(hostAssembly, null, 1));
                } catch (Throwable error) {
                    closeResult = a.a_2.s(error);
                }
                final Throwable it = nd.n_2.a(closeResult);
                if (it != null) {
                    // Only the simple class name of the exception is logged, not its message or
                    // stack trace.
                    Log.w("DshHostAssembly", "DSH process close failed: "
                            + it.getClass().getSimpleName());
                }
                // A null result without failure means the close did not finish in time.
                if (!(closeResult instanceof nd.m_2)
                        && (closeResult instanceof nd.m_2 ? (nd.a0_2) null : (nd.a0_2) closeResult) == null) {
                    Log.w("DshHostAssembly",
                            "DSH process close timed out after " + "2000ms");
                }
                return nd.a0_2.a;
            }
            case 1: {
                AgentRuntime runtime = this.owner.agentRuntime;
                // Listeners, the session and both HTTP clients are cleared while holding the
                // runtime's monitor, so another thread synchronizing on runtime cannot see a
                // half-cleared state.
                synchronized (runtime) {
                    runtime.statusListener = null;
                    runtime.resultListener = null;
                    runtime.errorListener = null;
                    runtime.stepListener = null;
                    runtime.toolListener = null;
                    runtime.logListener = null;
                    runtime.stopListener = null;
                    McaGenerationForegroundService.Companion.getClass();
                    McaGenerationForegroundService.agentStopActionHandler = null;
                    workflow.AgentSession session = runtime.session;
                    if (session != null) {
                        session.stop();
                    }
                    runtime.session = null;
                    uh.p_2 httpClient = runtime.httpClient;
                    if (httpClient != null) {
                        // The field is nulled before shutdown, so a second teardown finds null and
                        // skips this client.
                        runtime.httpClient = null;
                        httpClient.s.m();
                        ((ThreadPoolExecutor) httpClient.a.J()).shutdown();
                    }
                    uh.p_2 streamingClient = runtime.streamingClient;
                    if (streamingClient != null) {
                        runtime.streamingClient = null;
                        streamingClient.s.m();
                        ((ThreadPoolExecutor) streamingClient.a.J()).shutdown();
                    }
                }
                // The lease registry is handled after the runtime monitor is released, so the two
                // locks are not held together here.
                final app.recovery2.LeaseRegistry registry = (app.recovery2.LeaseRegistry) ((nd.i_2) runtime.leaseRegistry).getValue();
                synchronized (registry.lock) {
                    final app.recovery2.Lease lease = registry.activeLease;
                    if (lease != null) {
                        registry.activeLease = null;
                        registry.owner = null;
                        registry.token = null;
                        registry.tag = null;
                        // Owner, token and tag are cleared before release, and only when a lease
                        // is active; with no lease the registry is left untouched.
                        lease.release();
                    }
                }
                ((dh.e1_2) ((nd.i_2) runtime.job).getValue()).a(null);
                return nd.a0_2.a;
            }
            case 2:
                return model.Registry.from(this.owner.config.registryEntries);
            case 3: {
                AppComponentFactory factory = this.owner;
                final RuntimeManager engine = factory.engine;
                final AppContainer config = factory.config;
                final app.dalvebex.state.ChatHandler capabilitySurface = config.capabilitySurface(engine);
                final CloudApiStore cloudStore = config.cloudStore;
                final ChatRequestHelper cloudProvider = config.cloudProvider;
                // Index 6 selects the default branch below, so the adapter's model list is rebuilt
                // from the model store on each invocation.
                final HostAssemblyTask modelsTask = new HostAssemblyTask(factory, 6);
                final app.dsh2.DshAdapterLimits limits = app.dsh2.DshAdapterLimits.DEFAULT;
                ee.l_2.i("cloudStore", cloudStore);
                ee.l_2.i("cloudProvider", cloudProvider);
                ee.l_2.i("limits", limits);
                                LoadedEngineModel runner = new LoadedEngineModel(engine, config.modelStore);
                ee.l_2.i("provider", cloudProvider);
                // The gateway's model adapter: the loaded model, the installed models, the cloud models
                // from the cloud API store. Its local and cloud backends (the generation bridges over the
                // chat handler and the cloud request helper) have no implementation in this code, so
                // none is passed and the adapter answers with its own "not wired in this build".
                return new app.dsh2.ModelAdapter(runner, modelsTask, null, cloudStore, null, limits);
            }
            case 4: {
                AppComponentFactory factory = this.owner;
                return new app.benchmark.BenchmarkRunner(factory.engine, factory.config.qnnRuntimeProbe);
            }
            case 5: {
                AppComponentFactory factory = this.owner;
                return factory.config.capabilitySurface(factory.engine);
            }
            default: {
                AppComponentFactory factory = this.owner;
                Object models;
                try {
                    // Any throwable from listing models or reading a context length replaces the
                    // partly filled list, so entries added before the failure are not returned.
                    final Iterable configs = factory.config.modelStore.listModels();
                    ArrayList list = new ArrayList<>(od.q_2.t0(configs, 10));
                    models = list;
                    for (app.models.ModelConfig model : (Iterable<app.models.ModelConfig>) configs) {
                        final Integer contextWindow = app.dsh2.GgufContextReader.readContextLength(model);
                        final String id = model.id;
                        String name = model.displayName;
                        // The display name falls back to model.name when ah.q_2.J0 accepts
                        // displayName.
                        if (ah.q_2.J0(name)) {
                            name = model.name;
                        }
                        // Without a context length the reserve stays 4096; otherwise a quarter of
                        // the window goes to ge.a_2.p with 256 and 4096, so a window of 8192
                        // passes 2048.
                        int outputReserve = 4096;
                        if (contextWindow != null) {
                            outputReserve = ge.a_2.p(contextWindow.intValue() / 4, 256, 4096);
                        }
                        final Integer reserve = outputReserve;
                        // Every entry gets the same "{}" string and the QWEN_JSON tool call
                        // format.
                        list.add(new app.dsh2.LocalModelSpec(id, name, contextWindow, reserve, "{}",
                                app.dsh2.ToolCallFormat.QWEN_JSON));
                    }
                } catch (Throwable error) {
                    models = a.a_2.s(error);
                }
                // When models is an nd.m_2 the method returns od.w_2.a; otherwise it returns the
                // built list.
                return (List) (models instanceof nd.m_2 ? od.w_2.a : models);
            }
        }
    }

}
