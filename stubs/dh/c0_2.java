/** Stands for kotlinx-coroutines' BuildersKt and CoroutineScopeKt (launch, async, withContext, runBlocking, coroutineScope, cancel; hands on to kotlinx.coroutines). */
package dh;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class c0_2 {
    private c0_2() {
    }

    /**
     * The code's block as the library calls it: a suspend lambda that is a Function2 as it is; a suspend
     * lambda under another function name started through its create; any other Function2 called with
     * the scope and continuation under the code's types. Public for Kotlin callers that hand a Java suspend
     * lambda (its invoke casts the continuation to sd.d_2) to the library's launch / withContext themselves.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R> Function2<Object, kotlin.coroutines.Continuation<? super R>, Object> block(Object block) {
        if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl && block instanceof Function2) return (Function2) block;
        if (block instanceof ud.i_2) {
            ud.i_2 lambda = (ud.i_2) block;
            return (receiver, completion) -> ((ud.i_2) lambda.create(appScope(receiver), sd.d_2.of((kotlin.coroutines.Continuation) completion))).invokeSuspend(kotlin.Unit.INSTANCE);
        }
        if (block instanceof lambdas.SuspendLambda) {
            // The other suspend lambda stand-in: its invoke casts the scope to app.ui.compose.CoroutineScope and the
            // continuation to a ContinuationImpl name of its chain, so it gets the scope under that name and the
            // library's continuation behind the chain's bottom class (the state machine's result goes on to it).
            Function2 lambda = (Function2) block;
            return (receiver, completion) -> lambda.invoke(appScope(receiver), new ChainCompletion((kotlin.coroutines.Continuation) completion));
        }
        Function2 function = (Function2) block;
        return (receiver, completion) -> function.invoke(appScope(receiver), sd.d_2.of((kotlin.coroutines.Continuation) completion));
    }

    /**
     * A library scope under the app's name app.ui.compose.CoroutineScope (also an a0_2 and the library's CoroutineScope:
     * the state machines keep the receiver and cast it to one of those three names); other values pass unchanged.
     */
    private static Object appScope(Object receiver) {
        if (receiver instanceof CoroutineScope && !(receiver instanceof app.ui.compose.CoroutineScope)) {
            CoroutineScope real = (CoroutineScope) receiver;
            return (app.ui.compose.CoroutineScope) real::getCoroutineContext;
        }
        return receiver;
    }

    /** The library's continuation as the bottom of the ContinuationImpl chain: hands the result on unchanged. */
    private static final class ChainCompletion extends coroutinecontext.Continuation {
        ChainCompletion(kotlin.coroutines.Continuation<?> completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }
    }

    private static CoroutineContext context(CoroutineContext context) {
        // Dispatchers.IO / Default under their short names are kotlinx's own (so a withContext to them is no dispatch change).
        return context == null ? EmptyCoroutineContext.INSTANCE : context instanceof kh.e_2 ? ((kh.e_2) context).delegateDispatcher() : context;
    }

    private static CoroutineStart start(CoroutineStart start) {
        return start == null ? CoroutineStart.DEFAULT : start;
    }

    /** launch(scope, context, start, block); null context and start take the defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static x1_2 l(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return new x1_2(kotlinx.coroutines.BuildersKt.launch(scope, context(context), start(start), (Function2) block(block)));
    }

    /** async(scope, context, start, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static s_2 k(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block) {
        return new s_2(new DeferredView(kotlinx.coroutines.BuildersKt.async(scope, context(context), start(start), (Function2) block(block))));
    }

    /** async(scope, context, block) with the default start. */
    public static s_2 e(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return k(scope, context, null, block);
    }

    /** withContext(context, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object t(CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (Function2) block(block), continuation);
    }

    /** runBlocking(context, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object o(CoroutineContext context, Object block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context(context), (Function2) block(block));
    }

    /** coroutineScope(block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object g(kotlin.coroutines.Continuation continuation, Object block) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((Function2) block(block), continuation);
    }

    /** cancel(scope, cause). */
    public static void f(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** isActive (short name). */
    public static boolean j(CoroutineScope scope) {
        return isActive(scope);
    }

    public static boolean isActive(CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    /** A library Deferred seen as a CompletableDeferred that cannot be completed from outside. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static final class DeferredView extends p1_2 implements kotlinx.coroutines.CompletableDeferred<Object>, g0_2 {
        DeferredView(kotlinx.coroutines.Deferred<?> deferred) {
            super(deferred);
        }

        private kotlinx.coroutines.Deferred<Object> deferred() {
            return (kotlinx.coroutines.Deferred<Object>) job;
        }

        @Override public boolean complete(Object value) { return false; }
        @Override public boolean completeExceptionally(Throwable exception) { return false; }
        @Override public Object await(kotlin.coroutines.Continuation<? super Object> c) { return deferred().await(c); }
        @Override public kotlinx.coroutines.selects.SelectClause1<Object> getOnAwait() { return deferred().getOnAwait(); }
        @Override public Object getCompleted() { return deferred().getCompleted(); }
        @Override public Throwable getCompletionExceptionOrNull() { return deferred().getCompletionExceptionOrNull(); }
    }
}
