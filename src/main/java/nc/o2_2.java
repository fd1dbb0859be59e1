package nc;

/**
 * The outcome TuningJobTransitionCoroutine kind 2 records when the record's version is no longer the one
 * it was asked for (the action is not run); a is the one instance.
 */
public final class o2_2 {
    public static final o2_2 a = new o2_2();

    private o2_2() {
    }

    @Override
    public String toString() {
        return "VersionChanged";
    }
}
