package app.agent2;

/**
 * The owner app.bridge2.ContinuationTask variant 17 takes as its extra (R8's short name; no readable twin in the tree):
 * s0 is its text handler (a com.ralbetro.mca.TextHandler).
 */
public class x2_2 {
    public Object s0;

    public x2_2(Object s0) {
        this.s0 = s0;
    }
}
