/*
 * Action carrying a CacheStore op. equals compares op by reference, while hashCode (which needs a
 * non-null op) and toString (Nav(op=...)) read only op.
 */
package app.browser;

public final class NavAction implements Action {
    public final CacheStore op;

    public NavAction(CacheStore op) {
        this.op = op;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavAction)) {
            return false;
        }
        NavAction other = (NavAction)obj;
        return this.op == other.op;
    }

    @Override
    public int hashCode() {
        return this.op.hashCode();
    }

    @Override
    public String toString() {
        return "Nav(op=" + this.op + ")";
    }
}
