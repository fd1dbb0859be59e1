/*
 * Marker with no members; Succeeded, FailedWithSafeMessage and WaitingApproval implement it.
 */
package workflow4;

public interface StepOutcome {
}
