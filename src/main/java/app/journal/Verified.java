/*
 * Success outcome wrapping the Probe of a verified file; equality, hash and text all delegate to
 * that probe.
 */
package app.journal;

import ee.Intrinsics;

public final class Verified extends org.mozilla.gecko.util.e_2 {
    public final Probe probe;

    public Verified(Probe probe) {
        super();
        this.probe = probe;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Verified)) {
            return false;
        }
        Verified other = (Verified)o;
        return Intrinsics.e(probe, other.probe) ? true : false;
    }

    @Override
    public final int hashCode() {
        // A null probe is accepted by the constructor but makes this throw NullPointerException.
        return probe.hashCode();
    }

    @Override
    public final String toString() {
        return "Verified(probe=" + probe + ")";
    }

}
