package app.chat4;

import android.util.Log;

import app.callbacks.ValueSupplier;
import app.importer.BridgeController;
import app.localapi.ConfigProvider;
import app.localapi.DefaultValueProvider;
import app.localapi.MediaTrace;
import app.localapi.ValueMapper;
import kotlin.Unit;
import app.ui.compose.CoroutineLauncher;
import app.util.GraphBuilder;
import com.ralbetro.mca.LocalApiServiceControl;
import com.ralbetro.mca.LocalChatEndpoints;
import com.ralbetro.mca.LocalEngineSet;
import com.ralbetro.mca.SlotValueFactory;

import java.util.List;

import kotlin.Pair;

/**
 * One close step of ProcessRuntimeRoot, chosen by variant: 0 stops the local API service, 1 resets
 * the local API owner state, 2 tears down the agent assembly, 3 closes persistence, 4 closes the
 * engine set, any other value cancels the runtime scope.
 */
public final class RuntimeStepAction implements ValueSupplier {
    public final int variant;
    public final ProcessRuntimeRoot owner;

    public RuntimeStepAction(ProcessRuntimeRoot processRuntimeRoot, int i) {
        this.variant = i;
        this.owner = processRuntimeRoot;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                LocalApiServiceControl.stop(this.owner.app);
                return Unit.INSTANCE;
            case 1:
                LocalChatEndpoints localChatEndpoints = (LocalChatEndpoints) this.owner.components.localEndpoints.getValue();
                Object obj = localChatEndpoints.lock;
                // The whole reset runs under ConfigProvider.LOCK, so other holders of that lock
                // never see a partly cleared configuration.
                synchronized (ConfigProvider.LOCK) {
                    // Only the owner that attached the endpoints may reset them.
                    if (ConfigProvider.currentOwner == obj) {
                        ConfigProvider.handler = null;
                        ConfigProvider.listener = null;
                        ConfigProvider.callback = null;
                        ConfigProvider.observer = null;
                        ConfigProvider.delegate = null;
                        ConfigProvider.inputFactory = new SlotValueFactory(29);
                        ConfigProvider.outputFactory = new SlotValueFactory(29);
                        ConfigProvider.requestMapper = new ValueMapper(2);
                        ConfigProvider.responseMapper = new ValueMapper(1);
                        ConfigProvider.errorMapper = new ValueMapper(1);
                        ConfigProvider.pendingFactory = new SlotValueFactory(29);
                        ConfigProvider.resultFactory = new SlotValueFactory(29);
                        ConfigProvider.defaults = new DefaultValueProvider(7);
                        ConfigProvider.bridge = new BridgeController(2, null, 8);
                        ConfigProvider.session = null;
                        ConfigProvider.config = null;
                        ConfigProvider.context = null;
                        ConfigProvider.token = null;
                        ConfigProvider.state = null;
                        MediaTrace trace = ConfigProvider.trace;
                        // The trace lock is taken while ConfigProvider.LOCK is held; code that
                        // needs both locks must take them in this order.
                        synchronized (trace.lock) {
                            trace.requestId = "";
                            trace.generationSequence = null;
                            trace.preparedCount = 0;
                            trace.failedCount = 0;
                            trace.preprocessingCount = 0;
                            trace.preprocessingCounts.clear();
                            trace.inputSha256s.clear();
                        }
                        // Owner is cleared last, so running this step again finds no matching
                        // owner and changes nothing.
                        ConfigProvider.currentOwner = null;
                        ConfigProvider.ownerScope = null;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                AppComponentFactory appComponentFactory = this.owner.assembly;
                synchronized (appComponentFactory) {
                    // The flag is read and set under the factory's monitor, so the dsh and agent
                    // teardown runs at most once.
                    if (!appComponentFactory.initialized) {
                        appComponentFactory.initialized = true;
                        // Failures come back from runAll as a list and are logged, not rethrown.
                        for (ProcessCloseFailure processCloseFailure : (List<ProcessCloseFailure>) new GraphBuilder(new Pair("dsh", new HostAssemblyTask(appComponentFactory, 0)), new Pair("agent", new HostAssemblyTask(appComponentFactory, 1))).runAll()) {
                            Log.e("MainRuntimeAssembly", "close step '" + processCloseFailure.step + "' failed", processCloseFailure.error);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                this.owner.components.persistence.close();
                return Unit.INSTANCE;
            case 4:
                ((LocalEngineSet) this.owner.components.engineSet.getValue()).close();
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.cancel(this.owner.scope, null);
                return Unit.INSTANCE;
        }
    }
}
