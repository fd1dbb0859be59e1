/*
 * Immutable load-start event holding one message string, which getMessage returns for the
 * LoadEvent contract. Equality compares only the message through Objects.equals. hashCode and
 * toString are built from the same field.
 */
package app.browser2;

import java.util.Objects;

public final class StartedEvent implements LoadEvent {
    public final String message;

    public StartedEvent(String str) {
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so an instance check is enough: any other LoadEvent type with the
        // same message is still unequal.
        if (!(obj instanceof StartedEvent)) {
            return false;
        }
        StartedEvent startedEvent = (StartedEvent) obj;
        if (Objects.equals(this.message, startedEvent.message)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return "Started(message=" + this.message + ")";
    }
}
