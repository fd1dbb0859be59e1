package app.chat4;

import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.MaintenanceTask;

import app.agent.admin.DispatchWrapper;
import app.callbacks.ValueSupplier;
import ih.AppSettings;
import app.mcp.config.McpDeclarationWriter;
import app.ui2.ConstantSupplier;
import app.kotlinref.Intrinsics;

import java.io.File;

import workflow4.ValueHolder;

/**
 * Component supplier for DshHostAssembly, chosen by variant: 0 connection manager, 1 capability
 * bridge host, 2 the bridge of the host's bridge provider, 3 DSH maintenance, 4 service holder,
 * any other value the MCP declaration writer.
 */
public final class RuntimeComponentFactory implements ValueSupplier {
    public final int variant;
    public final DshHostAssembly owner;

    public RuntimeComponentFactory(DshHostAssembly dshHostAssembly, int i) {
        this.variant = i;
        this.owner = dshHostAssembly;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                DshHostAssembly dshHostAssembly = this.owner;
                McaApplication mcaApplication = dshHostAssembly.application;
                final DshGateway gatewayCommander = dshHostAssembly.getGatewayCommander();
                // The refresh and retry triggers are both taken from getGatewayCommander, the same
                // accessor as the commander passed in.
                final StatusReader valueHolder = dshHostAssembly.getGatewayCommander().refreshTrigger;
                final CapabilityBridgeHost bridgeProvider = dshHostAssembly.getBridgeProvider();
                final StatusReader valueHolder2 = dshHostAssembly.getGatewayCommander().retryTrigger;
                final AppSettings appSettings = dshHostAssembly.gatewayConfig;
                final DshProvider dshProvider = new DshProvider(dshHostAssembly, 25);
                final ConstantSupplier constantSupplier = new ConstantSupplier(28);
                final MaintenanceTask maintenanceTask = new MaintenanceTask(dshHostAssembly, null, 3);
                ConnectionManager connectionManager = new ConnectionManager(mcaApplication, gatewayCommander, valueHolder, bridgeProvider, dshProvider, valueHolder2, constantSupplier, maintenanceTask, appSettings,
                        ((ServiceHolder) dshHostAssembly.runtime.getValue()).terminalLane);
                // The session supplier is attached after construction instead of through the
                // constructor.
                connectionManager.session = new DshProvider(dshHostAssembly, 26);
                return connectionManager;
            case 1:
                DshHostAssembly dshHostAssembly2 = this.owner;
                CapabilityBridgeHost capabilityBridgeHost = new CapabilityBridgeHost(dshHostAssembly2.application, new DispatchWrapper(dshHostAssembly2, 23), dshHostAssembly2.screenCaptureBridge, dshHostAssembly2.capabilityBridge);
                // Building the bridge host also sets the assembly's stopping flag to true.
                dshHostAssembly2.stopping.set(true);
                return capabilityBridgeHost;
            case 2:
                return this.owner.getBridgeProvider().bridge();
            case 3:
                DshHostAssembly dshHostAssembly3 = this.owner;
                File filesDir = dshHostAssembly3.application.getFilesDir();
                // Fails fast when getFilesDir returns null, before any provider is created.
                Intrinsics.checkNotNullExpressionValue("getFilesDir(...)", filesDir);
                dsh.model.ModelStore valueHolder3 = dshHostAssembly3.getServiceLink().holder;
                DshProvider dshProvider2 = new DshProvider(dshHostAssembly3, 13);
                DshProvider dshProvider3 = new DshProvider(dshHostAssembly3, 15);
                DshProvider dshProvider4 = new DshProvider(dshHostAssembly3, 16);
                DshProvider dshProvider5 = new DshProvider(dshHostAssembly3, 17);
                DshProvider dshProvider6 = new DshProvider(dshHostAssembly3, 18);
                DshProvider dshProvider7 = new DshProvider(dshHostAssembly3, 19);
                ConstantSupplier constantSupplier2 = new ConstantSupplier(27);
                DshProvider dshProvider8 = new DshProvider(dshHostAssembly3, 20);
                DshProvider dshProvider9 = new DshProvider(dshHostAssembly3, 22);
                DshProvider dshProvider10 = new DshProvider(dshHostAssembly3, 23);
                DshProvider dshProvider11 = new DshProvider(dshHostAssembly3, 14);
                // Providers are passed in constructor-parameter order, which is why index 14 comes
                // last; keep this order when editing.
                return new DshMaintenance(filesDir, valueHolder3, dshProvider2, dshProvider3, dshProvider4, dshProvider5, dshProvider6, dshProvider7, constantSupplier2, dshProvider8, dshProvider9, dshProvider10, dshProvider11, dshHostAssembly3.capabilityBridge);
            case 4:
                return new ServiceHolder(this.owner.application);
            default:
                DshHostAssembly dshHostAssembly4 = this.owner;
                File filesDir2 = dshHostAssembly4.application.getFilesDir();
                // If filesDir2 were null, this File would resolve dsh/home against the working
                // directory.
                File file = new File(filesDir2, "dsh/home");
                return new McpDeclarationWriter(file);
        }
    }
}
