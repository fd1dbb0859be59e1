package app.agent.ui2;

/**
 * What the task detail's bottom bar shows, one stage per state of the task (ApprovalCardContent
 * switches on the ordinal): the answer input for a pending question, the wait for an approval, the
 * running task's status, the prompt to send a new task, the goal input, the read-only archived
 * notice, the loading line and the task's own status line. Worked out from ApprovalCardContent.
 */
public enum ActionState {
    ANSWER_QUESTION,
    AWAITING_APPROVAL,
    RUNNING,
    READY_TO_START,
    COMPOSE,
    ARCHIVED,
    LOADING,
    STATUS
}
