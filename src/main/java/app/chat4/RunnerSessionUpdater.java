/*
 * Supplies a ChatHandler when the current one is null. It gets or creates the container's shared
 * RuntimeSupervisor, wraps the captured engine in an EngineWrapper, and builds the handler from
 * both. A non-null handler is returned unchanged.
 */
package app.chat4;

import app.inference.RuntimeManager;
import com.ralbetro.mca.EngineWrapper;
import app.runtime.RuntimeSupervisor;
import app.dalvebex.state.ChatHandler;
import ee.Intrinsics;

import java.util.function.UnaryOperator;

public final class RunnerSessionUpdater implements UnaryOperator {
    public final RuntimeManager $engine;
    public final AppContainer this$0;

    public RunnerSessionUpdater(AppContainer appContainer, RuntimeManager runtimeManager) {
        this.this$0 = appContainer;
        this.$engine = runtimeManager;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object videoHolder = (ChatHandler) obj;
        if (videoHolder == null) {
            // SessionDefaultFactory keeps an existing supervisor and only makes one for null.
            // Handlers built after the first therefore share the supervisor already stored in
            // supervisorRef.
            Object owner = this.this$0.supervisorRef.updateAndGet(new SessionDefaultFactory());
            Intrinsics.checkNotNull(owner);
            RuntimeSupervisor owner3 = (RuntimeSupervisor) owner;
            RuntimeManager runtimeManager = $engine;
            Intrinsics.requireParameter("engine", runtimeManager);
            EngineWrapper videoGenerator = new EngineWrapper(runtimeManager, false);
            return new ChatHandler(owner3, videoGenerator);
        }
        return videoHolder;
    }
}
