package app.chat4;

import app.recovery.TrialPhase;
import app.recovery.UpgradePhase;
import app.console.RunState;
import app.task.SetFactory;
import app.text.StringUtils;

import java.util.Set;

public abstract class AgentStateSets {
    /**
     * Groups the run, trial and upgrade phases into fixed sets so callers can test membership
     * instead of listing phases.
     */
    public static final Set settledStates = SetFactory.toSet(new RunState[]{RunState.IDLE, RunState.COMMITTED, RunState.ROLLED_BACK});
    public static final Set pendingTrialStates = SetFactory.toSet(new RunState[]{RunState.TRIAL_RUNNING, RunState.HEALTH_PENDING});
    public static final Set runtimeStates = SetFactory.toSet(new TrialPhase[]{TrialPhase.LAUNCHING, TrialPhase.RUNNING, TrialPhase.STOPPING, TrialPhase.RECOVERY_REQUIRED});
    public static final Set activeStates = SetFactory.toSet(new UpgradePhase[]{UpgradePhase.VERIFIED, UpgradePhase.TRIAL_RUNNING, UpgradePhase.TRIAL_PASSED, UpgradePhase.APPLYING, UpgradePhase.HEALTH_PENDING});

    /**
     * The same four sets under the names HostStatusWorker's console snapshot reads, matched by element type: a
     * stored trial shows while its phase is a runtime one; an upgrade can resume from an active phase; a new
     * upgrade runs from a settled state and a stopped one resumes from a pending trial state.
     */
    public static final Set PENDING_TRIAL_PHASES = runtimeStates;
    public static final Set RESUMABLE_PHASES = activeStates;
    public static final Set RUNNABLE_STATES = settledStates;
    public static final Set RESUMABLE_STATES = pendingTrialStates;

    // Trims and cuts the id to 64 chars; null if empty or any char is not an ASCII letter, digit, '.', '_' or '-'
    public static String sanitizeId(String id) {
        String trimmed;
        if (id != null) {
            trimmed = StringUtils.trim(id).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        // Null and all-blank ids both end up empty here and return null.
        if (trimmed.length() != 0) {
            // Only the first 64 chars are checked, so invalid chars past that point do not cause a
            // rejection. For example, "  run-01  " returns "run-01", and "a b" returns null.
            String truncated = StringUtils.take(64, trimmed);
            for (int i = 0; i < truncated.length(); i++) {
                char c = truncated.charAt(i);
                // '[' follows 'Z', '{' follows 'z' and ':' follows '9', so these bounds accept
                // exactly A-Z, a-z and 0-9.
                if (('A' > c || c >= '[') && ('a' > c || c >= '{')
                        && ('0' > c || c >= ':') && c != '.' && c != '_' && c != '-') {
                    return null;
                }
            }
            return truncated;
        }
        return null;
    }
}
