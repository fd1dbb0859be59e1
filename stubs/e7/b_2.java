/** Stands for WorkManager's ConstraintsState.ConstraintsNotMet under its R8 name (stand-in: a = the stop reason). */
package e7;

public final class b_2 {
    /** The reason the constraint is not met (a WorkInfo stop reason). */
    public final int a;

    public b_2(int reason) {
        this.a = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return this.a;
    }

    @Override
    public String toString() {
        return "ConstraintsNotMet(reason=" + this.a + ")";
    }
}
