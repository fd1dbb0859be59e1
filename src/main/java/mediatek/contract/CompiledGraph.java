package mediatek.contract;

import com.google.ai.edge.litert.CompiledModel;
import java.io.Closeable;
import java.util.Set;

/**
 * One graph stage compiled for the NPU by NpuRuntime.createGraph: the compiled model, the graph
 * contract it was built from, the runtime that owns it and the runtime's capability flags copied
 * in at creation. Worked out from NpuRuntime, which registers each graph and closes it under its
 * lock (closed is set before the model is released, so a close that throws is not tried again).
 */
public final class CompiledGraph implements Closeable {
    public final CompiledModel model;
    public final GraphContract graph;
    public final NpuRuntime runtime;
    public final boolean npuSupported;
    public final boolean providerReady;
    public final Set devices;
    public final Object lock = new Object();
    public boolean closed;

    public CompiledGraph(CompiledModel model, GraphContract graph, NpuRuntime runtime, boolean npuSupported, boolean providerReady, Set devices) {
        this.model = model;
        this.graph = graph;
        this.runtime = runtime;
        this.npuSupported = npuSupported;
        this.providerReady = providerReady;
        this.devices = devices;
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            this.model.close();
        }
    }
}
