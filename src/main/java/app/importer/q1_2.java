package app.importer;

/**
 * The predicate app.bridge2.ContinuationTask variant 3 hands Flow.first (a suspend (value) -> Boolean; R8's merged
 * lambda class, kind picks the body). No body of it is in the first commit, so a test of a value says so.
 */
public class q1_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public q1_2(int kind, Object completion, int flags) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        throw new UnsupportedOperationException("app.importer.q1_2 kind " + kind + ": the predicate's body is not in the first commit");
    }
}
