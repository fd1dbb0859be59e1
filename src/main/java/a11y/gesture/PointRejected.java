package a11y.gesture;

/** A request whose point could not be read. */
public final class PointRejected implements PointParse {
    public final AccessibilityRejection rejection;

    public PointRejected(AccessibilityRejection rejection) {
        this.rejection = rejection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PointRejected)) return false;
        PointRejected other = (PointRejected) obj;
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
