package chat;

/**
 * A blocking piece of work run interruptibly (ScopedRequest kind 3, Kotlin's runInterruptible
 * inlined: a cancellation of the coroutine interrupts the thread running it). run() does the work
 * and gives its result.
 */
public interface BlockingTask extends kotlin.jvm.functions.Function0<Object> {
    default Object run() {
        return invoke();
    }
}
