package app.agent4;

/** The result of an executable tool package action under the name the tool package manager returns it by; its cases are CommitOutcome's (AppliedResult, ExecutableActionRejection). */
public interface ExecutableActionResult {
}
