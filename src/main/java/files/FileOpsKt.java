package files;

import app.process2.TerminalSeamInstaller;
import java.security.NoSuchAlgorithmException;

import app.console.AcquireMaintenanceCommand;
import app.console.Command;
import app.console.ConsoleSnapshot;
import app.console.DenyReason;
import app.console.DiagnosticsExportCommand;
import app.console.NoopCommand;
import app.console.OpenOfficialSurfaceCommand;
import app.console.ReleaseMaintenanceCommand;
import app.console.RequestScreenCaptureCommand;
import app.console.RestartRuntimeCommand;
import app.console.StopRuntimeCommand;
import app.console.WriteResult;
import app.download.ActionResult;
import app.download.ActiveProbeRequest;
import app.download.DeniedResult;
import dsh.model.RuntimePhase;

/**
 * File-level helpers of the DSH job bookkeeping. hash is worked out from app.process2.TaskSyncer,
 * which stores it as a job record's cmdlineHash and compares it with the stored one; the package's
 * digest form is TerminalSeamInstaller.sha256Hex (64 lowercase hex digits).
 */
public final class FileOpsKt {
    private FileOpsKt() {
    }

    public static String hash(byte[] bytes) {
        try {
            return TerminalSeamInstaller.sha256Hex(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The console's pre-check of a command against the latest snapshot (DshSessionViewModel runs
     * the command only on ActiveProbeRequest, else shows the denial's message). READING: it
     * mirrors, on the snapshot, the checks the handler (app.chat4.DshCommandHandler) makes at run
     * time, in the same order: a screen-capture request needs a READY runtime and consent neither
     * granted nor pending; a stop is refused once one was requested (the projection's
     * stopRequested); a restart is refused while the runtime is STARTING or STOPPING. The other
     * commands the handler knows run and get their answer from it; any other command is
     * unsupported (the handler's else branch).
     */
    public static ActionResult evaluate(Command command, ConsoleSnapshot snapshot) {
        RuntimePhase phase = snapshot.runtime != null ? snapshot.runtime.phase : null;
        if (command == RequestScreenCaptureCommand.INSTANCE) {
            if (phase != RuntimePhase.READY) {
                return new DeniedResult(DenyReason.HOST_NOT_READY);
            }
            WriteResult status = snapshot.screenCapture != null ? snapshot.screenCapture.getStatus() : null;
            if (status == WriteResult.GRANTED) {
                return new DeniedResult(DenyReason.SCREEN_CAPTURE_ALREADY_GRANTED);
            }
            if (status == WriteResult.REQUESTED || status == WriteResult.AWAITING_USER) {
                return new DeniedResult(DenyReason.SCREEN_CAPTURE_PENDING);
            }
            return ActiveProbeRequest.INSTANCE;
        }
        if (command instanceof StopRuntimeCommand) {
            if (snapshot.runtime != null && snapshot.runtime.stopRequested) {
                return new DeniedResult(DenyReason.STOP_REQUESTED);
            }
            return ActiveProbeRequest.INSTANCE;
        }
        if (command == RestartRuntimeCommand.INSTANCE) {
            if (phase == RuntimePhase.STARTING || phase == RuntimePhase.STOPPING) {
                return new DeniedResult(DenyReason.RUNTIME_TRANSITIONING);
            }
            return ActiveProbeRequest.INSTANCE;
        }
        if (command == NoopCommand.INSTANCE || command == AcquireMaintenanceCommand.INSTANCE
                || command == ReleaseMaintenanceCommand.INSTANCE || command == DiagnosticsExportCommand.INSTANCE
                || command instanceof OpenOfficialSurfaceCommand) {
            return ActiveProbeRequest.INSTANCE;
        }
        return new DeniedResult(DenyReason.UNSUPPORTED);
    }
}
