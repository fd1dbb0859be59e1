/** Stands for AndroidX's HandlerCompat.createAsync under the name handlers.HandlerFactory (an asynchronous Handler on the looper; hands on to android.os.Handler.createAsync). */
package handlers;

public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static android.os.Handler createHandler(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }
}
