/*
 * A checked exception that carries an AgentSecurityError; it sets no message.
 */
package agent.approval;

public final class ValidationException extends Exception {

    public final AgentSecurityError error;

    public ValidationException(final AgentSecurityError error) {
        this.error = error;
    }
}
