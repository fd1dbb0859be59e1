package app.chat4;

import app.callbacks.ValueSupplier;

/**
 * The host assembly's merged component providers, picked by kind: DshHostAssembly hands kinds 0
 * (gateway commander), 1 (console command handler), 2 (account source), 3 (surface flag), 4
 * (sandbox status), 11 (settings), 21 (diagnostics) and 29 (session) to its lazies,
 * RuntimeComponentFactory kinds 13-23 to DshMaintenance and 25 / 26 to the connection manager,
 * PnpmRunner keeps one as its running flag, DshCommandHandler invokes them. Kinds 0, 1, 2 (the console's
 * account source), 4, 5 (the gateway's tool probe), 11, 13-20, 22, 29, 30 (the console's capability list) and 31
 * (the console shell's terminal owner) have a body worked out from their readers; what the others build is shown by no caller (no surface flag or
 * diagnostics is built anywhere for them), so they throw naming themselves.
 */
public final class DshProvider implements ValueSource {
    public final Object owner;
    public final int kind;

    public DshProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The DSH config with its defaults over the assembly's DSH data root (asset and library names). */
    private static app.mcp.config.DshConfig dshConfig(DshHostAssembly assembly) {
        return new app.mcp.config.DshConfig(new java.io.File(assembly.application.getFilesDir(), "dsh"), null, 0x10);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The gateway commander: the gateway over the host's model adapter. The assembly's
                // runtimeConfig (HostAssemblyTask kind 3, read by nothing else) builds the adapter the
                // gateway's queries hold as their backend (app.chat4.DshGateway reads its catalog there,
                // the gateway hub cancels calls there); the tool-execution probe is kind 5.
                DshHostAssembly assembly = (DshHostAssembly) this.owner;
                app.work.AgentQueries host = new app.work.AgentQueries(0);
                host.backend = assembly.runtimeConfig.get();
                DshGateway gateway = new DshGateway(host, new DshProvider(assembly, 5));
                // Building the gateway sets the assembly's started flag, as building the bridge host sets
                // its stopping flag (RuntimeComponentFactory 1): shutdown reads each flag before it reads
                // the lazy, so it stops only what was built.
                assembly.started.set(true);
                return gateway;
            }
            case 4:
                // The sandbox status (DshHostAssembly.state, the console's shell sandbox projection):
                // the status DshHomeSeeder records in the DSH data root (filesDir/dsh, as DshClient's
                // and RuntimeComponentFactory kind 3's), read on each call.
                return new SandboxStatusReader(new java.io.File(((DshHostAssembly) this.owner).application.getFilesDir(), "dsh"));
            case 5:
                // The gateway's tool-execution probe (DshGateway.runToolProbe): no part of the host
                // counts tool executions in flight, so there is no evidence, and the probe reports the
                // TOOL_EXECUTION channel missing, as it does for a failed probe.
                return null;
            case 13: {
                // DshMaintenance's manifest source (its manifestJson: the slot RuntimeComponentFactory kind 3
                // fills with kind 13, as DshMaintenance reads its providers in order): the packaged
                // payload manifest's text. Its readers take it as that manifest (PayloadProvider 0 reads
                // its criticalFiles path / sha256 pairs, DshMaintenance.packagedManifest parses it with
                // AppUtils.parseManifest: payloadVersion, archiveSha256, fileCount), which PayloadInstaller
                // opens from the APK assets under the DSH config's manifestAsset. No asset, or one that
                // cannot be read, gives null: both readers take that as no manifest.
                DshHostAssembly assembly = (DshHostAssembly) this.owner;
                String asset = dshConfig(assembly).manifestAsset;
                try (java.io.InputStream input = assembly.application.getAssets().open(asset)) {
                    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n = input.read(buffer); n >= 0; n = input.read(buffer)) {
                        bytes.write(buffer, 0, n);
                    }
                    return new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
                } catch (java.io.IOException missing) {
                    return null;
                }
            }
            case 14: {
                // DshMaintenance's payload source (payloadSource, kind 14's slot): the packaged payload
                // archive, opened anew on each call. Its reader (DshMaintenanceGateway's repair, over
                // PayloadProvider 6's OpenedArchive) reads it as a zip InputStream of the payload whose
                // critical files the manifest (kind 13) lists, as PayloadInstaller opens the DSH config's
                // payloadAsset from the APK assets. A missing asset fails the open, which the reader takes
                // as an unavailable repair source.
                DshHostAssembly assembly = (DshHostAssembly) this.owner;
                try {
                    return assembly.application.getAssets().open(dshConfig(assembly).payloadAsset);
                } catch (java.io.IOException missing) {
                    throw new java.io.UncheckedIOException(missing);
                }
            }
            case 15:
            case 16: {
                // DshMaintenance's native library source (nativeLibrarySource, kind 15's slot) and the
                // session codec helper's node executable (kind 16, the second argument SessionCodecHelper
                // names nodeExecutable, "the packaged Node executable"): the node executable the self-check
                // probes (MaintenanceController: NODE_EXECUTABLE, "node ELF bytes="), i.e. the native library
                // directory's file under the DSH config's nodeLibraryName, where ArtifactStore and
                // DshHomeInstaller take node from.
                DshHostAssembly assembly = (DshHostAssembly) this.owner;
                return new java.io.File(assembly.application.getApplicationInfo().nativeLibraryDir, dshConfig(assembly).nodeLibraryName);
            }
            case 17:
                // DshMaintenance's gateway-ready source (gatewayReadySource, kind 17's slot): the
                // self-check's GATEWAY_BINDING probe, "gateway listening" = a gateway generation started.
                // The started flag is set exactly when the gateway has been built (kind 0), so an unbuilt
                // gateway reads as not listening without being built here.
                return Boolean.valueOf(((DshHostAssembly) this.owner).started.get()
                        && ((DshHostAssembly) this.owner).getGatewayCommander().isListening());
            case 18: {
                // DshMaintenance's bridge-ready source (bridgeReadySource, kind 18's slot): the self-check's
                // BRIDGE probe, "capability bridge listening" = the bridge host holds a loopback binding.
                // The stopping flag is set exactly when the bridge host has been built (RuntimeComponentFactory
                // kind 1), so an unbuilt bridge reads as not listening without being built here.
                DshHostAssembly assembly = (DshHostAssembly) this.owner;
                return Boolean.valueOf(assembly.stopping.get() && assembly.getBridgeProvider().binding != null);
            }
            case 20:
                // The session codec helper's source (kind 20, SessionCodecHelper's sessionSource: "the session
                // codec helper asset", a script naming session.v4.jsonl.zstd). No file names the asset it is
                // packaged under and the tree ships none, so it is unavailable: null, the helper's own
                // "asset is unavailable" outcome (stageSession then gives no bridge).
                return null;
            case 22:
                // DshMaintenance's trial source (kind 22's slot, which its constructor hands only to
                // TrialHostController as the launcher supplier it casts to TrialController to launch, probe
                // and stop a trial generation of a staged closure): the service link's TrialController over
                // the runtime client (the first commit's ConnectionManager builds it and reads it nowhere).
                return ((DshHostAssembly) this.owner).getServiceLink().heartbeat;
            case 19:
                // DshMaintenance's clock (RuntimeComponentFactory kind 3 passes kind 19 in the slot the
                // first commit names clock; MaintenanceManager.Clock reads it as the wall-clock millis
                // of its backup, diagnostics and created-at stamps).
                return Long.valueOf(System.currentTimeMillis());
            case 11:
                // The host's settings (the browser-host page's settings part): the DSH config over the DSH data
                // root, as the runtime client builds its own (DshClient's host configuration).
                return dshConfig((DshHostAssembly) this.owner);
            case 29:
                // The host's session (the browser-host page's session part): the client of the bound DSH runtime
                // service that the page's session view model reports its first frame through (its service host), over
                // the messenger the service link's runtime client is bound with.
                return new service.DshServiceClient(new service.DshServiceConnection((dsh.client.DshClient) ((DshHostAssembly) this.owner).getServiceLink().holder));
            case 1: {
                // The console command handler over the service link's runtime client, the maintenance, the
                // screen-capture consent and the sandbox status (kind 4). No surface or screen capture is running
                // for the console's flags, and the capability list is kind 30's.
                DshHostAssembly assembly = (DshHostAssembly) this.owner;
                ValueSupplier sandbox = (ValueSupplier) assembly.state.getValue();
                return new DshCommandHandler(assembly.getServiceLink().holder, new DshProvider(assembly, 30), assembly.getMaintenance(),
                        assembly.screenCaptureBridge, () -> Boolean.FALSE, () -> Boolean.FALSE, new DshProvider(assembly, 2),
                        () -> (app.console.ShellSandboxStatus) sandbox.get());
            }
            case 31:
                // The console shell's terminal owner (PtyShellLauncher.runtimeProvider, owner: the page's host runtime):
                // the terminal service of its terminal lane's active generation (the runtime's link starts it when
                // the runtime is READY and stops it when it stops); none, the launcher's refusal, while there is none.
                if (this.owner instanceof ServiceHolder) {
                    TerminalLane lane = ((ServiceHolder) this.owner).terminalLane;
                    synchronized (lane.lock) {
                        return lane.activeGeneration != null ? lane.activeGeneration.service : null;
                    }
                }
                return null;
            case 30:
                // The capabilities the console lists: no capability is offered to the console in this build.
                return java.util.Collections.emptyList();
            case 2:
                // The console's account source (DshCommandHandler's ProgressTracker reads it on each snapshot as the
                // DSH account's current sign-in attempt view, AccountAuthController.currentState). Sign-in to the DSH
                // account is not available in this build (no sign-in controller is built), so there is no source: null,
                // which the tracker projects as UNKNOWN / SOURCE_UNAVAILABLE.
                return null;
            default:
                throw new IllegalStateException("DshProvider kind " + kind + " has no body");
        }
    }
}
