/*
 * Turns four requests to the runtime owner client (launch, health probe, status and stop) into
 * recovery results, running each as a blocking call. Each method follows the same path: a null
 * client returns a fixed result at once, and a thrown failure is caught and reported by its
 * exception class name only. Otherwise the returned snapshot's phase ordinal, 0 to 3, picks the
 * result, and any other ordinal throws. Details from the owner pass through StringUtils.truncate
 * with 200 for launch and health and 160 for status and stop.
 */
package app.chat4;

import app.recovery.Failed;
import app.recovery.HostHealth;
import app.recovery.ProcessStarted;
import app.recovery.RecoveryEvent;
import app.recovery.TrialRefused;
import app.recovery.SafeModeMarker;
import app.recovery.StopReleased;
import app.recovery.TrialLaunchRequest;
import app.recovery.TrialRuntimeStatus;
import app.recovery.Unverified;
import app.ui.compose.CoroutineLauncher;
import context.EmptyContext;
import core.Outcome;
import dsh.client.DshClient;
import dsh.model.TrialHealthSnapshot;
import dsh.model.TrialSnapshot;
import results.ResultUtils;
import text.StringUtils;
import workflow4.SuspendJob;

/**
 * Blocking calls to the runtime owner client that launch, probe, query and stop a trial.
 */
public final class TrialController {

    /**
     * runtimeOwner may be null; launch, probe and status then report not connected, while stop
     * returns StopReleased.
     */
    public TrialController(DshClient runtimeOwner) {
        this.runtimeOwner = runtimeOwner;
    }

    public RecoveryEvent launchTrial(TrialLaunchRequest launch) {
        DshClient client = runtimeOwner;
        if (client == null) {
            return new Failed("the isolated trial launcher is not connected to the managed runtime owner");
        }
        Object result;
        try {
            SuspendJob job = new SuspendJob(client, launch, null, 10);
            // The catch wraps any Throwable, a failed cast included, with ResultUtils.failure, so
            // result holds either the snapshot or a failure value that Outcome.exceptionOf then
            // picks out.
            result = (TrialSnapshot) CoroutineLauncher.runBlocking(EmptyContext.INSTANCE, job);
        } catch (Throwable e) {
            result = ResultUtils.failure(e);
        }
        Throwable exception = Outcome.exceptionOf(result);
        if (exception != null) {
            // Only the exception's simple class name is kept, for example trial launch failed:
            // IOException, and not its message.
            return new Failed("trial launch failed: " + exception.getClass().getSimpleName());
        }
        TrialSnapshot snapshot = (TrialSnapshot) result;
        int ordinal = snapshot.phase.ordinal();
        if (ordinal == 0) {
            // Phase 0 with a pid of zero or less is a failure, so ProcessStarted is only built
            // with a positive pid.
            if (snapshot.pid <= 0) {
                return new Failed("the runtime owner reported a trial without a process id");
            }
            return new ProcessStarted(StringUtils.truncate(200, snapshot.detail), snapshot.pid, snapshot.generation);
        }
        if (ordinal == 1) {
            // A blank detail is replaced with default text before truncation, so a refusal never
            // carries an empty reason.
            String detail = StringUtils.truncate(200, StringUtils.isBlank(snapshot.detail) ? "the runtime owner refused the trial" : snapshot.detail);
            return new TrialRefused(detail);
        }
        // Phases 2 and 3 are handled alike as failures.
        if (ordinal == 2 || ordinal == 3) {
            String detail = StringUtils.truncate(200, StringUtils.isBlank(snapshot.detail)
                    ? "the runtime owner did not confirm a trial generation" : snapshot.detail);
            return new Failed(detail);
        }
        // An ordinal above 3 throws instead of being mapped.
        throw new androidx.media3.exoplayer.q0(false);
    }

    public HostHealth probeHealth() {
        DshClient client = runtimeOwner;
        if (client == null) {
            // Failure values set all five readiness flags false and carry the reason with 127,
            // whereas the success path below takes its flags from the snapshot.
            return new HostHealth(false, false, false, false, false,
                    "the isolated trial launcher is not connected to the managed runtime owner", 127);
        }
        Object result;
        try {
            // The poller's last argument is 0 here, 1 in queryStatus and 2 in stopTrial, and it is
            // the only difference between the three poller calls.
            ConnectionPoller poller = new ConnectionPoller(client, null, 0);
            result = (TrialHealthSnapshot) CoroutineLauncher.runBlocking(EmptyContext.INSTANCE, poller);
        } catch (Throwable e) {
            result = ResultUtils.failure(e);
        }
        Throwable exception = Outcome.exceptionOf(result);
        if (exception != null) {
            return new HostHealth(false, false, false, false, false,
                    "trial health probe failed: " + exception.getClass().getSimpleName(), 127);
        }
        TrialHealthSnapshot snapshot = (TrialHealthSnapshot) result;
        return new HostHealth(snapshot.hostReady, snapshot.homeReadable, snapshot.sessionReaderReady,
                snapshot.sessionStoreInitialized, snapshot.newUserProfile,
                false, false, StringUtils.truncate(200, snapshot.detail));
    }

    public TrialRuntimeStatus queryStatus() {
        DshClient client = runtimeOwner;
        if (client == null) {
            // The running flag has three values: TRUE for phase 0, FALSE for phase 1 or no client,
            // and null when the call failed or the phase is 2 or 3; pid stays 0 whenever no
            // snapshot was read.
            return new TrialRuntimeStatus(Boolean.FALSE, 0L,
                    "the isolated trial launcher is not connected to the managed runtime owner");
        }
        Object result;
        try {
            ConnectionPoller poller = new ConnectionPoller(client, null, 1);
            result = (TrialSnapshot) CoroutineLauncher.runBlocking(EmptyContext.INSTANCE, poller);
        } catch (Throwable e) {
            result = ResultUtils.failure(e);
        }
        Throwable exception = Outcome.exceptionOf(result);
        if (exception != null) {
            return new TrialRuntimeStatus(null, 0L, "trial status failed: " + exception.getClass().getSimpleName());
        }
        TrialSnapshot snapshot = (TrialSnapshot) result;
        int ordinal = snapshot.phase.ordinal();
        if (ordinal == 0) {
            return new TrialRuntimeStatus(Boolean.TRUE, snapshot.pid, StringUtils.truncate(160, snapshot.detail));
        }
        if (ordinal == 1) {
            return new TrialRuntimeStatus(Boolean.FALSE, snapshot.pid, StringUtils.truncate(160, snapshot.detail));
        }
        if (ordinal == 2 || ordinal == 3) {
            String detail = StringUtils.truncate(160, StringUtils.isBlank(snapshot.detail)
                    ? "trial status is unknown" : snapshot.detail);
            return new TrialRuntimeStatus(null, snapshot.pid, detail);
        }
        throw new androidx.media3.exoplayer.q0(false);
    }

    /**
     * A still-running or unconfirmed stop is reported as unverified; only the second phase counts as released.
     */
    public SafeModeMarker stopTrial() {
        DshClient client = runtimeOwner;
        // Unlike the other methods, a missing client is not reported as an error here.
        if (client == null) return StopReleased.INSTANCE;
        Object result;
        try {
            ConnectionPoller poller = new ConnectionPoller(client, null, 2);
            result = (TrialSnapshot) CoroutineLauncher.runBlocking(EmptyContext.INSTANCE, poller);
        } catch (Throwable e) {
            result = ResultUtils.failure(e);
        }
        Throwable exception = Outcome.exceptionOf(result);
        if (exception != null) {
            return new Unverified("trial stop failed: " + exception.getClass().getSimpleName());
        }
        TrialSnapshot snapshot = (TrialSnapshot) result;
        int ordinal = snapshot.phase.ordinal();
        // Phase 0 after the stop request means the process is still up, so the result stays
        // Unverified.
        if (ordinal == 0) {
            return new Unverified("the trial process is still running");
        }
        if (ordinal == 1) return StopReleased.INSTANCE;
        if (ordinal == 2 || ordinal == 3) {
            String detail = StringUtils.truncate(160, StringUtils.isBlank(snapshot.detail)
                    ? "the trial stop is unconfirmed" : snapshot.detail);
            return new Unverified(detail);
        }
        throw new androidx.media3.exoplayer.q0(false);
    }

    /**
     * The client used by every call; it may be null, and each method checks for that first.
     */
    private final DshClient runtimeOwner;
}
