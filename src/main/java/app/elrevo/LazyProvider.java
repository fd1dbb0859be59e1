package app.elrevo;

import app.callbacks.UnaryFunction;
import kotlin.coroutines.Continuation;

/**
 * PackageRegistry under the name its compiled state machines use (SuspendContinuation resumes
 * reloadIfStale, DelegatingContinuation resumes provide). Worked out from those two frames and
 * PackageRegistry.kt: provide is ensureLoaded, reloadIfStale is reload; both hand on to the registry.
 */
public final class LazyProvider {
    public final PackageRegistry registry;

    public LazyProvider() {
        this(new PackageRegistry());
    }

    public LazyProvider(PackageRegistry registry) {
        this.registry = registry;
    }

    /** Waits until a package list has been published, starting a load with loader when none runs. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object provide(UnaryFunction loader, Continuation continuation) {
        return this.registry.ensureLoaded(loader, continuation);
    }

    /** Runs loader and publishes its result unless a newer load was published; the load's number or null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object reloadIfStale(UnaryFunction loader, Continuation continuation) {
        return this.registry.reload(loader, continuation);
    }

    public java.util.List<ToolPackageInstalledRecord> getState() {
        return this.registry.getState();
    }
}
