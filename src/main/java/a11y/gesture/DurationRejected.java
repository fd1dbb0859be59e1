package a11y.gesture;

/** A request whose duration could not be read. */
public final class DurationRejected implements DurationParse {
    public final AccessibilityRejection rejection;

    public DurationRejected(AccessibilityRejection rejection) {
        this.rejection = rejection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DurationRejected)) return false;
        DurationRejected other = (DurationRejected) obj;
        return ee.l_2.e(this.rejection, other.rejection);
    }

    @Override
    public final int hashCode() {
        return this.rejection.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(rejection=" + this.rejection + ")";
    }
}
