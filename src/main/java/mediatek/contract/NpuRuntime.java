/*
 * Owns a LiteRT Environment built around a q9.q_2 provider and compiles graph artifacts into
 * CompiledGraph objects that are tied to that environment. The constructor creates the provider
 * first and then the environment from it; a failure in either throws StageException at the
 * ENVIRONMENT stage. Failures while listing accelerators or in the provider's b() probe are
 * swallowed and leave an empty set or false. createGraph and close share one lock and the closed
 * flag, so after close has run createGraph throws, and close releases every tracked graph before
 * the environment.
 */
package mediatek.contract;

import android.content.Context;

import bundle.BundleLayout;
import com.google.ai.edge.litert.CompiledModel;
import com.google.ai.edge.litert.Environment;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

public final class NpuRuntime implements Closeable {
    /**
     * Guarded by lock; set by the first close call and checked by createGraph so that no graph is
     * created after shutdown.
     */
    public boolean closed;
    public final Object lock;
    public final Environment environment;
    /**
     * Set of accelerator names reported by environment.m(), or an empty set if listing threw; each
     * CompiledGraph receives it as a Set.
     */
    public final Object devices;
    public final boolean npuSupported;
    public final q9.q_2 provider;
    public final boolean providerReady;
    /**
     * Every graph created by createGraph, in creation order; guarded by lock and emptied by close.
     */
    public final LinkedHashSet graphs;

    public NpuRuntime(Context context, BundleLayout bundleLayout) {
        Objects.requireNonNull(context, "context");
        this.lock = new Object();

        q9.q_2 scheduler;
        try {
            Context appContext = context.getApplicationContext();
            Objects.requireNonNull(appContext, "getApplicationContext(...)");
            scheduler = new q9.q_2(appContext);
        } catch (Exception exception) {
            // A failure to build the provider is wrapped with a fixed message at the ENVIRONMENT
            // stage.
            throw new StageException(
                    FailureStage.ENVIRONMENT,
                    "could not create LiteRT MediaTek NPU provider",
                    exception,
                    null,
                    8
            );
        }
        this.provider = scheduler;

        try {
            int flags = Environment.X;
            Context appContext = context.getApplicationContext();
            Objects.requireNonNull(appContext, "getApplicationContext(...)");
            // The environment is built from the application context and the provider just created,
            // so the provider must exist first.
            Environment env = r7.a_2.a(appContext, this.provider);
            this.environment = env;
        } catch (Exception exception) {
            FailureStage stage = FailureStage.ENVIRONMENT;
            String message = exception.getMessage();
            // An exception without a message falls back to its simple class name, so the
            // StageException carries some text.
            if (message == null) {
                message = exception.getClass().getSimpleName();
            }
            throw new StageException(stage, message, exception, null, 8);
        }

        Collection deviceKinds;
        try {
            Iterable accelerators = (Iterable) this.environment.m();
            LinkedHashSet names = new LinkedHashSet();
            for (r7.b_2 kind : (Iterable<r7.b_2>) accelerators) {
                names.add(kind.name());
            }
            deviceKinds = names;
        } catch (Exception exception) {
            // Listing accelerators is best effort: any failure leaves an empty set instead of
            // stopping construction.
            deviceKinds = Collections.emptySet();
        }
        this.devices = deviceKinds;

        boolean npuAvailable = false;
        try {
            // Any exception from the probe is ignored and npuSupported stays false.
            npuAvailable = ((r7.a_2) this.provider.X).b();
        } catch (Exception exception) {
        }
        this.npuSupported = npuAvailable;

        boolean isReady = false;
        try {
            q9.q_2 sch = this.provider;
            sch.getClass();
            isReady = true;
        } catch (Exception exception) {
        }
        this.providerReady = isReady;

        this.graphs = new LinkedHashSet();
    }

    public static CompiledGraph createGraph(NpuRuntime runtime, File bundleRoot, GraphContract graph) {
        Objects.requireNonNull(bundleRoot, "bundleRoot");
        Objects.requireNonNull(graph, "graph");

        // All of creation runs under the runtime lock, so it cannot interleave with close; each
        // graph is either refused or added to graphs before close copies the set.
        synchronized (runtime.lock) {
            if (runtime.closed) {
                throw new StageException(
                        FailureStage.CLOSED,
                        "graph runtime is closed",
                        null,
                        null,
                        12
                );
            }

            File artifact = BundleLayout.resolveGraphFile(bundleRoot, graph);
            CompiledModel compiledModel;

            try {
                int modelFlags = CompiledModel.Z;
                String path = artifact.getAbsolutePath();
                Objects.requireNonNull(path, "getAbsolutePath(...)");
                // The compile options ask for the NPU accelerator only, through a one-element set
                // holding r7.b_2.NPU.
                r7.d_2 options = new r7.d_2(Collections.singleton(r7.b_2.NPU));
                Environment env = runtime.environment;
                compiledModel = r7.c_2.v(path, options, env);
            } catch (Exception exception) {
                FailureStage stage = FailureStage.COMPILE;
                String message = exception.getMessage();
                if (message == null) {
                    message = exception.getClass().getSimpleName();
                }
                throw new StageException(stage, message, exception, null, 8);
            }

            boolean npuSupported = runtime.npuSupported;
            boolean providerReady = runtime.providerReady;
            Object devices = runtime.devices;
            // The graph receives the runtime and the device facts captured at construction, not
            // values read again now.
            CompiledGraph compiledGraph = new CompiledGraph(
                    compiledModel,
                    graph,
                    runtime,
                    npuSupported,
                    providerReady,
                    (Set) devices
            );
            runtime.graphs.add(compiledGraph);
            return compiledGraph;
        }
    }

    @Override
    public void close() {
        List graphsToClose;

        // Only the first call proceeds; the graph set is copied and cleared under the lock, so the
        // graphs are closed outside it.
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            graphsToClose = new ArrayList(this.graphs);
            this.graphs.clear();
        }

        // Close graphs in reverse creation order
        ListIterator iterator = graphsToClose.listIterator(graphsToClose.size());
        while (iterator.hasPrevious()) {
            CompiledGraph graph = (CompiledGraph) iterator.previous();
            try {
                // Each graph is closed under its own lock and only if it is not closed already, so
                // a graph closed elsewhere is not closed twice; errors are ignored so the
                // remaining graphs still close.
                synchronized (graph.lock) {
                    if (!graph.closed) {
                        graph.closed = true;
                        graph.model.close();
                    }
                }
            } catch (Exception exception) {
            }
        }

        try {
            // The environment is closed last, after every graph built on it, and any error is
            // ignored.
            this.environment.close();
        } catch (Exception exception) {
        }
    }
}
