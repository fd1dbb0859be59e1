/*
 * Pairs a message with the set of roles it concerns, with equality and hashing over both.
 */
package comfy.model;

import java.util.Objects;
import java.util.Set;

public final class ModelBindingIssue {
    public final Set roles;
    public final String message;

    /**
     * Takes message first and roles second, the reverse of the field and toString order, so
     * callers must pass arguments in this order.
     */
    public ModelBindingIssue(String message, Set roles) {
        this.roles = roles;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ComfyModelBindingIssue(roles=" + this.roles + ", message=" + this.message + ")";
    }

    @Override
    public int hashCode() {
        int result = this.roles.hashCode();
        return result * 31 + this.message.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ModelBindingIssue)) {
            return false;
        } else {
            ModelBindingIssue issue = (ModelBindingIssue)other;
            // Set equality ignores order, so the same roles held in a different iteration order
            // still give equal issues.
            if (!Objects.equals(this.roles, issue.roles)) {
                return false;
            } else {
                return Objects.equals(this.message, issue.message);
            }
        }
    }
}
