/*
 * Workflow store exception that pairs an error code with a display message. That message is looked
 * up from the code rather than taken from the technical message passed to super.
 */
package workflow4;

import ah.q_2;
import ee.l_2;
import app.agent6.AgentUtils;

public class WorkflowException extends app.workflow.WorkflowStoreException {

    public final String errorCode;

    public final String safeMessage;

    public WorkflowException(String errorCode, String message, Throwable cause) {
        super(message, cause);
        // The lookup runs before the blank checks, so workflowErrorMessage sees errorCode even
        // when it is blank. The checks then reject a blank code or a blank looked-up message.
        String safe = AgentUtils.workflowErrorMessage(errorCode);

        l_2.i("message", message);
        this.errorCode = errorCode;
        this.safeMessage = safe;

        if (q_2.J0(errorCode)) {
            throw new IllegalArgumentException("workflow error code must not be blank");
        }
        if (q_2.J0(this.safeMessage)) {
            throw new IllegalArgumentException("workflow safe message must not be blank");
        }
    }
}
