package app.importer;

/**
 * The owner app.bridge2.ContinuationTask variant 3 takes as its payload (R8's short name; no readable twin in the
 * tree): a_3 holds its runs, whose s is the run store (an fd.s_2, whose i is the run state flow).
 */
public class t1_2 {
    public final Runs a_3;

    public t1_2(Runs runs) {
        this.a_3 = runs;
    }

    /** The runs: s is their store. */
    public static class Runs {
        public Object s;

        public Runs(Object store) {
            this.s = store;
        }
    }
}
