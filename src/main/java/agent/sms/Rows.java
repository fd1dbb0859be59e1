/*
 * Success variant of SmsQueryResult carrying the message list; equals and hashCode delegate to the
 * ArrayList, so two results match only when their lists hold equal elements in the same order.
 */
package agent.sms;

import java.util.ArrayList;

import util.HashUtils;

/**
 * Message-list variant of SmsQueryResult.
 */
public final class Rows implements SmsQueryResult {
    public final ArrayList messages;

    public Rows(ArrayList messages) {
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Rows) && this.messages.equals(((Rows) obj).messages);
    }

    @Override
    public final int hashCode() {
        return this.messages.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.surround("Rows(messages=", ")", this.messages);
    }
}
