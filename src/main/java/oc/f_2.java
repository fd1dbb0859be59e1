package oc;

/**
 * A versioned record under its shrunk name, as TuningJobTransitionCoroutine kind 2 reads it: b is its
 * owner, l_3 its version. Nothing else in this code names it.
 */
public class f_2 {
    public final String b;
    public final long l_3;

    public f_2(String owner, long version) {
        this.b = owner;
        this.l_3 = version;
    }
}
