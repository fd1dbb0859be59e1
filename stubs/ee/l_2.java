/** Stands for Kotlin's Intrinsics under its short name (extends ee.Intrinsics, which hands on to kotlin.jvm.internal.Intrinsics). */
package ee;

public class l_2 extends Intrinsics {
    protected l_2() {
    }

    /** areEqual(Double, double). */
    public static boolean b(Double first, double second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** areEqual(Float, float). */
    public static boolean d(Float first, float second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** compare(long, long). */
    public static int k(long thisVal, long anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    /** Iterator over an array (kotlin.jvm.internal.ArrayIteratorKt.iterator). */
    @SuppressWarnings("unchecked")
    public static <T> java.util.Iterator<T> m(T[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }
}
