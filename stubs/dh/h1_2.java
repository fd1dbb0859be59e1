/** Stands for kotlinx-coroutines' JobKt, DelayKt, TimeoutKt and AwaitKt (ensureActive, isActive, join, delay, withTimeout, awaitAll; hands on to kotlinx.coroutines). */
package dh;

import kotlin.coroutines.CoroutineContext;

public final class h1_2 {
    private h1_2() {
    }

    /** ensureActive(context). */
    public static void g(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** isActive(context). */
    public static boolean n(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** job.join(). */
    public static Object e(kotlinx.coroutines.Job job, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return job.join(continuation);
    }

    /** delay(millis). */
    public static Object f(long millis, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    /** withTimeout(millis, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object r(long millis, Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeout(millis, (kotlin.jvm.functions.Function2) c0_2.block(block), continuation);
    }

    /** awaitAll(deferreds). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object b(java.util.Collection deferreds, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.AwaitKt.awaitAll(deferreds, continuation);
    }
}
