package app.importer;

import app.inference.RuntimeManager;
import app.sync.AppStateManager;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.EngineWrapper;
import ee.l_2;

public final class ModelEngineState {
    public final AppStateManager state;
    public final boolean includeCloudModels;
    public final AgentClientCheck lookup;
    public final EngineWrapper engine;

    public ModelEngineState(RuntimeManager runtimeManager, AppStateManager state, boolean z, McaServiceHub client) {
        l_2.i("engine", runtimeManager);
        l_2.i("state", state);
        this.engine = new EngineWrapper(runtimeManager);
        this.state = state;
        this.includeCloudModels = z;
        // ModelListCollector uses this check only for Responses capabilities that are supported
        // but not verified.
        this.lookup = new AgentClientCheck(client, 0);
    }
}
