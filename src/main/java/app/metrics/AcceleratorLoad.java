/*
 * Holds one accelerator load reading: an optional percentage, the source it came from and a
 * status. The constructor requires a percentage to lie in 0..100, requires an AVAILABLE status to
 * carry a percentage, and requires a percentage to pass the q_2.J0 check on its source; equality
 * and hashing cover all three fields.
 */
package app.metrics;

import ah.q_2;

public final class AcceleratorLoad {
    public final Integer utilizationPercent;
    public final String source;
    public final AcceleratorStatus status;

    public AcceleratorLoad(Integer utilizationPercent, String source, AcceleratorStatus status) {
        this.utilizationPercent = utilizationPercent;
        this.source = source;
        this.status = status;
        // The upper bound is written as >= 101, so 100 is accepted and 101 throws; null skips the
        // range check.
        if (utilizationPercent != null && (utilizationPercent < 0 || utilizationPercent >= 101)) {
            throw new IllegalArgumentException("utilizationPercent must be 0..100 or null".toString());
        }
        if (status == AcceleratorStatus.AVAILABLE && utilizationPercent == null) {
            throw new IllegalArgumentException("AVAILABLE accelerator load must include a percentage".toString());
        }
        // A null percentage skips this check, so any source, including null, is then accepted.
        if (utilizationPercent != null && q_2.J0(source)) {
            throw new IllegalArgumentException("an observed percentage must identify its source".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceleratorLoad)) {
            return false;
        }
        AcceleratorLoad acceleratorLoad = (AcceleratorLoad) obj;
        return ee.l_2.e(this.utilizationPercent, acceleratorLoad.utilizationPercent) && ee.l_2.e(this.source, acceleratorLoad.source) && this.status == acceleratorLoad.status;
    }

    @Override
    public final int hashCode() {
        Integer num = this.utilizationPercent;
        String text = this.source;
        int result = ((num == null ? 0 : num.hashCode()) * 31 + (text == null ? 0 : text.hashCode())) * 31;
        // Mixes in Boolean.hashCode(false) as a constant for the executionObserved value that
        // toString always prints as false; status is dereferenced here, so hashing needs a
        // non-null status.
        return Boolean.hashCode(false) + ((this.status.hashCode() + result) * 31);
    }

    @Override
    public final String toString() {
        return "AcceleratorLoad(utilizationPercent=" + this.utilizationPercent + ", source=" + this.source + ", status=" + this.status + ", executionObserved=false)";
    }
}
