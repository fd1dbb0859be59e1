package runtime;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * A refused profile change: a stable code and message, the fields the request would have changed and the overrides
 * held in quarantine (ActionDispatcher2 lists both in the local API's answer).
 */
public final class RejectedOutcome implements EngineOutcome {
    public final String code;
    public final String message;
    public final Collection changedFields;
    public final List quarantinedOverrides;

    public RejectedOutcome(String code, String message, Collection changedFields, List quarantinedOverrides) {
        ee.l_2.i("code", code);
        ee.l_2.i("message", message);
        ee.l_2.i("changedFields", changedFields);
        ee.l_2.i("quarantinedOverrides", quarantinedOverrides);
        this.code = code;
        this.message = message;
        this.changedFields = changedFields;
        this.quarantinedOverrides = quarantinedOverrides;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedOutcome)) {
            return false;
        }
        RejectedOutcome that = (RejectedOutcome) other;
        return this.code.equals(that.code) && this.message.equals(that.message) && this.changedFields.equals(that.changedFields)
            && this.quarantinedOverrides.equals(that.quarantinedOverrides);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.message, this.changedFields, this.quarantinedOverrides);
    }

    @Override
    public String toString() {
        return "Rejected(code=" + this.code + ", message=" + this.message + ", changedFields=" + this.changedFields
            + ", quarantinedOverrides=" + this.quarantinedOverrides + ")";
    }
}
