/** Stands for Kotlin's sequence helpers' function objects under a short name: q0 = { it.iterator() }, the iterator step of flatMap over sequences. */
package zg;

public final class o_2 {
    public static final kotlin.jvm.functions.Function1<Object, java.util.Iterator<?>> q0 = it ->
            it instanceof kotlin.sequences.Sequence ? ((kotlin.sequences.Sequence<?>) it).iterator() : ((Iterable<?>) it).iterator();

    private o_2() {
    }
}
