/*
 * A checked exception whose reason serves as both the message and a public field.
 */
package agent.approval;

public final class PolicyException extends Exception {
    public final String reason;

    public PolicyException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
