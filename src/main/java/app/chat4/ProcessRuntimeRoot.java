package app.chat4;

import android.util.Log;

import app.agent6.EngineSupport;
import settings.AppSettings;
import app.ui.compose.IoDispatchers;
import app.kotlinref.Intrinsics;
import app.ui.compose.CoroutineLauncher;
import app.util.GraphBuilder;

import com.ralbetro.mca.McaApplication;

import java.util.List;

import kotlin.Pair;

/**
 * Owns the process-wide runtime: its coroutine scope on the IO dispatcher, the agent assembly and
 * the named close steps.
 */
public final class ProcessRuntimeRoot {
    public final McaApplication app;
    public final AppComponentFactory assembly;
    public final GraphBuilder closeSteps;
    public final AppContainer components;
    public final AppSettings scope;
    public volatile boolean stopped;

    public ProcessRuntimeRoot(McaApplication mcaApplication, AppContainer container, String str) {
        Intrinsics.checkNotNullParameter("installationScopeId", str);
        this.app = mcaApplication;
        this.components = container;
        // CoroutineScope(Job() + Dispatchers.IO), as the settings.AppSettings scope AppComponentFactory takes.
        this.scope = new AppSettings(CoroutineLauncher.newJob().plus(kotlinx.coroutines.Dispatchers.getIO()));
        this.assembly = new AppComponentFactory(mcaApplication, container, this.scope, str);
        // Close steps are listed with the local API service first, its owner state next, and the
        // coroutine scope last.
        this.closeSteps = new GraphBuilder(new Pair("local-api-service", new RuntimeStepAction(this, 0)), new Pair("local-api-owner", new RuntimeStepAction(this, 1)), new Pair("agent-assembly", new RuntimeStepAction(this, 2)), new Pair("image-worker", new RuntimeStepAction(this, 3)), new Pair("isolated-runners", new RuntimeStepAction(this, 4)), new Pair("scope", new RuntimeStepAction(this, 5)));
    }

    /**
     * The monitor plus the stopped flag make close run at most once; later calls return at once.
     * Step failures are logged, not thrown.
     */
    public final synchronized void close() {
        if (this.stopped) {
            return;
        }
        this.stopped = true;
        for (ProcessCloseFailure processCloseFailure : (List<ProcessCloseFailure>) this.closeSteps.runAll()) {
            Log.e("McaProcessRuntimeRoot", "close step '" + processCloseFailure.step + "' failed", processCloseFailure.error);
        }
    }
}
