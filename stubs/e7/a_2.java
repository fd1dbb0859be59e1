/** Stands for WorkManager's ConstraintsState.ConstraintsMet under its R8 name (stand-in: the one instance a). */
package e7;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    @Override
    public String toString() {
        return "ConstraintsMet";
    }
}
