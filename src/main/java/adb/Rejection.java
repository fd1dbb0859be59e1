/*
 * Records a DeviceCommandPolicy check that refused a command: the RejectionReason and a rule text
 * such as "ls flag shape" or "id takes no arguments".
 */
package adb;

public final class Rejection
{
    public final RejectionReason reason;
    public final String rule;
    
    public Rejection(final RejectionReason reason, final String rule) {
        ee.l_2.i("rule", rule);
        this.reason = reason;
        this.rule = rule;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rejection)) {
            return false;
        }
        final Rejection rejection = (Rejection)other;
        return this.reason == rejection.reason && ee.l_2.e(this.rule, rejection.rule);
    }
    
    @Override
    public final int hashCode() {
        // reason is compared with == in equals. The hash adds rule's hash to reason's hash × 31.
        return this.rule.hashCode() + this.reason.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        // The printed text labels the reason as "rejection=".
        return "Rejected(rejection=" + this.reason + ", rule=" + this.rule + ")";
    }
}
