/*
 * Model stage pairing an AuthorizedToolCommand with a call hash; equals, hashCode and toString use
 * both fields.
 */
package agent.runtime;

public final class Authorized implements ModelStage {
    public final AuthorizedToolCommand authorization;
    public final String callHash;

    public Authorized(final AuthorizedToolCommand authorization, final String callHash) {
        // Only callHash is passed to ee.l_2.i; authorization is not, yet hashCode calls its
        // hashCode directly, so it must be non-null there.
        ee.l_2.i("callHash", callHash);
        this.authorization = authorization;
        this.callHash = callHash;
    }

    public final String getCallHash() {
        return this.callHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Authorized)) {
            return false;
        } else {
            Authorized that = (Authorized) other;
            if (!ee.l_2.e(this.authorization, that.authorization)) {
                return false;
            } else if (!ee.l_2.e(this.callHash, that.callHash)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.authorization.hashCode();
        // The hash is authorization's hash times 31 plus callHash's hash, over the same two fields
        // that equals compares.
        return result * 31 + this.callHash.hashCode();
    }

    @Override
    public final String toString() {
        return "Authorized(authorization=" + this.authorization + ", callHash=" + this.callHash + ")";
    }
}
