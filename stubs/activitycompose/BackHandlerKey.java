/** Stands for activity-compose's BackHandler key: the composition's key hash and the dispatcher owner (stand-in value). */
package activitycompose;

public final class BackHandlerKey {
    public final long keyHash;
    public final Object owner;

    public BackHandlerKey(long keyHash, Object owner) {
        this.keyHash = keyHash;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackHandlerKey)) {
            return false;
        }
        BackHandlerKey that = (BackHandlerKey) other;
        return this.keyHash == that.keyHash && java.util.Objects.equals(this.owner, that.owner);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.keyHash) * 31 + java.util.Objects.hashCode(this.owner);
    }
}
