package androidx.compose.foundation.lazy.layout;

/**
 * A deferred task over two captured values (kind 8: a service's persistence with its committer). Its own code is not
 * in the first commit; running it does nothing.
 */
public class TaskRunner implements kotlin.jvm.functions.Function0<Object>, Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
