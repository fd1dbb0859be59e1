/*
 * Exposes the agent's available models as a flow. It joins the app StateFlow with the engine's
 * runtime snapshots and rebuilds the list through ModelListCollector on each change. The
 * includeCloudModels flag and the lookup check are read by that collector when it adds cloud
 * entries.
 */
package app.importer;

import app.inference.RuntimeManager;
import app.agent4.AgentModelFeed;
import app.sync.EventEmitter;
import app.ui.AbstractFactory;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.EngineWrapper;
import ee.l_2;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ModelEngineState {
    /** Read by PageContentComposable into a local it never uses (beside the $stable markers); nothing depends on its value. */
    public static final List DEFAULTS = java.util.Collections.emptyList();

    public final StateFlow state;
    public final boolean includeCloudModels;
    public final AgentClientCheck lookup;
    public final EngineWrapper engine;

    public ModelEngineState(RuntimeManager runtimeManager, StateFlow state, boolean z, McaServiceHub client) {
        l_2.i("engine", runtimeManager);
        l_2.i("state", state);
        // The engine is wrapped once here, and every call to observeModels reuses it.
        this.engine = new EngineWrapper(runtimeManager);
        this.state = state;
        this.includeCloudModels = z;
        this.lookup = new AgentClientCheck(client, 0);
    }

    /**
     * The agent's model feed: the app state combined with the engine's snapshots (the runtime
     * stats mapped by AbstractFactory kind 8), listed by ModelListCollector on every change.
     */
    @SuppressWarnings("unchecked")
    public final Flow<AgentModelFeed> observeModels() {
        final EngineWrapper wrapper = this.engine;
        // Each collection of this flow starts a fresh collection of the engine's stats, so nothing
        // runs until combine collects it.
        Flow snapshots = new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return wrapper.engine.getStats().collect(new AbstractFactory(8, EventEmitter.of(collector), wrapper), continuation);
            }
        };
        return FlowKt.combine(this.state, snapshots, new Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object appState, Object snapshot, Object continuation) {
                Object choices = new ModelListCollector(ModelEngineState.this, null)
                        .apply(appState, snapshot, sd.d_2.of((Continuation) continuation));
                // A COROUTINE_SUSPENDED marker is passed back unchanged so combine can resume
                // later. Any other result is the finished list, which is wrapped in an
                // AgentModelFeed.
                return choices == CoroutineSingletons.COROUTINE_SUSPENDED ? choices : new AgentModelFeed((List) choices, 4);
            }
        });
    }
}
