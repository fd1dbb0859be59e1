/*
 * Value object holding one ChatMessageIdentity that it hands back as its DataSourceProvider
 * source; equality, hashing and the text form all depend on that single target field and nothing
 * else.
 */
package app.chat3;

import runtime.Checks;

public final class DeleteLastTurn implements DataSourceProvider {
    public final ChatMessageIdentity target;

    public DeleteLastTurn(ChatMessageIdentity target) {
        this.target = target;
    }

    @Override // app.chat3.DataSourceProvider
    public final ChatMessageIdentity getSource() {
        return this.target;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteLastTurn)) {
            return false;
        }
        DeleteLastTurn deleteLastTurn = (DeleteLastTurn) obj;
        return Checks.areEqual(this.target, deleteLastTurn.target);
    }

    /**
     * Delegates to target so that two instances that equals() accepts (same target) also produce
     * the same hash.
     */
    public final int hashCode() {
        return this.target.hashCode();
    }

    public final String toString() {
        return "DeleteLastTurn(target=" + this.target + ")";
    }
}
