/*
 * Pairs a service session with the lease retained for it as one acquire outcome, with value
 * equality over both fields.
 */
package agent.lease;

import app.inference.ServiceSession;
import app.util.Checks;

public final class Acquired implements AcquireOutcome {
    public final ServiceSession handle;
    public final Lease retained;

    public Acquired(ServiceSession serviceSession, Lease lease) {
        // Only the lease is required to be non-null; equals compares the session through
        // Checks.areEqual.
        Checks.requireNotNull("retained", lease);
        this.handle = serviceSession;
        this.retained = lease;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Acquired)) {
            return false;
        }
        Acquired acquired = (Acquired) obj;
        return Checks.areEqual(this.handle, acquired.handle) && this.retained.equals(acquired.retained);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as retained + 31 × handle, so equal pairs hash alike.
        return this.retained.hashCode() + (this.handle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Acquired(handle=" + this.handle + ", retained=" + this.retained + ")";
    }
}
