/*
 * An Executor that forwards each command unchanged to the ExecutorService given at construction,
 * so commands run on that service's threads. It also holds a Clock2 listener in a public field.
 */
package media.spatial;

import app.bridge.Clock2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SpatializerExecutor implements Executor {

    public final Executor isExecutor;
    public final Clock2 isListener;

    public SpatializerExecutor(ExecutorService executorService, Clock2 listener) {
        this.isExecutor = executorService;
        this.isListener = listener;
    }

    @Override
    public final void execute(Runnable command) {

        // There is no wrapping, so any rejection or ordering comes straight from the underlying
        // service.
        isExecutor.execute(command);
    }
}
