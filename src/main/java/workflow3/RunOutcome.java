/*
 * Abstract base with no members that implements ApprovalChangedEvent for its subclasses.
 */
package workflow3;

public abstract class RunOutcome implements ApprovalChangedEvent {
}
