/** Stands for kotlinx-coroutines' BuildersKt / CoroutineScopeKt / JobKt under the app's name CoroutineLauncher (hands on to dh.c0_2 and kotlinx.coroutines). */
package app.ui.compose;

import dh.c0_2;
import dh.s_2;
import dh.x1_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    private static CoroutineScope scope(Object scope) {
        return (CoroutineScope) dh.a0_2.of(scope);
    }

    /** launch(scope, context, start, block); null context and start take the defaults. */
    public static x1_2 launch(Object scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return c0_2.l(scope(scope), context, start, block, defaults);
    }

    public static x1_2 l(Object scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    /** launch under Kotlin's name for the defaults form (launch$default), as ViewModelActionHandler calls it. */
    public static x1_2 launch$default(Object scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    /** async(scope, context, block). */
    public static s_2 startAsync(Object scope, CoroutineContext context, Object block, int defaults) {
        return c0_2.e(scope(scope), context, block, defaults);
    }

    /** CompletableDeferred(value): a deferred already completed with the value. */
    public static s_2 completed(boolean value) {
        s_2 deferred = new s_2();
        deferred.complete(value);
        return deferred;
    }

    /** withContext(context, block). */
    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return c0_2.t(context, block, continuation);
    }

    public static Object t(CoroutineContext context, Object block, Continuation continuation) {
        return c0_2.t(context, block, continuation);
    }

    public static Object run(CoroutineContext context, Object block, Continuation continuation) {
        return c0_2.t(context, block, continuation);
    }

    /** runBlocking(context, block). */
    public static Object runBlocking(CoroutineContext context, Object block) {
        try {
            return c0_2.o(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw CoroutineLauncher.<RuntimeException>sneaky(e);
        }
    }

    /**
     * runBlocking with the code's stand-in context (context.CoroutineContext, TrialController's
     * EmptyContext.INSTANCE): the empty context is Kotlin's EmptyCoroutineContext; a stand-in context with
     * elements has no Kotlin form here.
     */
    public static Object runBlocking(context.CoroutineContext standIn, Object block) {
        if (standIn == null || standIn == context.EmptyContext.INSTANCE) {
            return runBlocking((CoroutineContext) kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        }
        throw new UnsupportedOperationException("CoroutineLauncher.runBlocking: stand-in context " + standIn);
    }

    public static Object blockingRun(CoroutineContext context, Object block) {
        return runBlocking(context, block);
    }

    public static Object runOn(CoroutineContext context, Object block) {
        return runBlocking(context, block);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** cancel(scope, cause). */
    public static void cancel(Object scope, java.util.concurrent.CancellationException cause) {
        c0_2.f(scope(scope), cause);
    }

    public static void cancelScope(Object scope, java.util.concurrent.CancellationException cause) {
        cancel(scope, cause);
    }

    /** Job(): a new job with no parent. */
    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    /** CoroutineScope(context): a scope over the context, with a new job when it holds none. */
    public static app.settings.AppSettings scopeOf(CoroutineContext context) {
        if (context.get(kotlinx.coroutines.Job.Key) == null) {
            context = context.plus(newJob());
        }
        return new app.settings.AppSettings(context);
    }

    public static ih.c_2 createScope(CoroutineContext context) {
        return scopeOf(context);
    }

    public static ih.c_2 newScope(CoroutineContext context) {
        return scopeOf(context);
    }
}
