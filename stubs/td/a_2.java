/** Stands for Kotlin's coroutine intrinsics (COROUTINE_SUSPENDED is the library's marker; o0 = throwOnFailure). */
package td;

public class a_2 {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    protected a_2() {
    }

    public static void o0(Object result) {
        a.a_2.o0(result);
    }
}
