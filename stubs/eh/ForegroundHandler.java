/** Stands for kotlinx-coroutines-android's HandlerContext, a dispatcher over an Android Handler (stand-in: dispatch posts to handler). */
package eh;

public class ForegroundHandler extends kotlinx.coroutines.CoroutineDispatcher {
    public final android.os.Handler handler;

    public ForegroundHandler(android.os.Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return android.os.Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        if (!handler.post(block)) {
            kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public String toString() {
        return "HandlerContext(" + handler + ")";
    }
}
