/** Stands for androidx.concurrent's CallbackToFutureAdapter.Resolver under the name app.futures.CompleterAttacher. */
package app.futures;

public interface CompleterAttacher {
    /** Starts the work that will complete the completer; the value returned is a debug tag. */
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
