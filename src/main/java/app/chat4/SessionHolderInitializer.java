/*
 * Supplies an ImageGenerator when the current one is null, building it on the container's shared
 * RuntimeSupervisor. A non-null generator is returned unchanged.
 */
package app.chat4;

import app.runtime.RuntimeSupervisor;
import app.dalvebex.state.ImageGenerator;
import ee.Intrinsics;

import java.util.function.UnaryOperator;

public final class SessionHolderInitializer implements UnaryOperator {
    public final AppContainer this$0;

    public SessionHolderInitializer(AppContainer appContainer) {
        this.this$0 = appContainer;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object imageHolder = (ImageGenerator) obj;
        if (imageHolder == null) {
            // The supervisor is created only if supervisorRef is empty, so an image generator and
            // a chat handler built from this container use the same supervisor.
            Object owner = this.this$0.supervisorRef.updateAndGet(new SessionDefaultFactory());
            Intrinsics.checkNotNull(owner);
            RuntimeSupervisor owner3 = (RuntimeSupervisor) owner;
            return new ImageGenerator(owner3);
        }
        return imageHolder;
    }
}
