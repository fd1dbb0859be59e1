/*
 * Records a provisioning run: the list of steps, whether it ended connected, and the AuthState
 * failure, if any.
 */
package adb;

import java.util.List;

public final class ProvisioningOutcome
{
    public final List steps;
    public final boolean connected;
    public final AuthState failure;
    
    public ProvisioningOutcome(final List steps, final boolean connected, final AuthState failure) {
        ee.l_2.i("steps", steps);
        this.steps = steps;
        this.connected = connected;
        this.failure = failure;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ProvisioningOutcome) {
                final ProvisioningOutcome dshAdbProvisioningOutcome = (ProvisioningOutcome)other;
                // failure is compared by reference and may be null; hashCode uses 0 for a null
                // failure.
                if (ee.l_2.e(this.steps, dshAdbProvisioningOutcome.steps) && this.connected == dshAdbProvisioningOutcome.connected) {
                    return this.failure == dshAdbProvisioningOutcome.failure;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int n = this.steps.hashCode() * 31;
        int n2;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this matches
        // a standard field-by-field hash.
        if (this.connected) {
            n2 = 1231;
        }
        else {
            n2 = 1237;
        }
        final int n3 = (n + n2) * 31;
        final AuthState failure = this.failure;
        return n3 + (failure == null ? 0 : failure.hashCode());
    }
    
    @Override
    public final String toString() {
        // The printed label is DshAdbProvisioningOutcome rather than the class name.
        return "DshAdbProvisioningOutcome(steps=" + this.steps + ", connected=" + this.connected + ", failure=" + this.failure + ")";
    }
}
