/** Stands for kotlinx-coroutines' CoroutineExceptionHandler in the code's context world (stand-in: an element under ContextKey.HANDLER). */
package coroutines;

public interface ExceptionHandler extends context.Element {
    void handleException(Throwable exception, context.CoroutineContext context) throws Throwable;
}
