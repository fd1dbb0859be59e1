/*
 * Creates one LocalEngine per backend kind from the same application, exposes each engine as a
 * field and also in a map keyed by BackendKind, and shuts them all down on close. The map holds
 * the same instances as the fields, so closing the set stops every engine that can be reached
 * through it.
 */
package com.ralbetro.mca;

import app.collections.EngineMapBuilder;
import app.inference.BackendKind;

public final class LocalEngineSet implements AutoCloseable {
    public final LocalEngine llamaCpp;
    public final LocalEngine mnnCpu;
    public final LocalEngine jalviMexQairt;
    public final LocalEngine liteRtLm;
    public final LocalEngine jalviMexLlamaCpp;
    public final EngineMapBuilder enginesByBackend;

    public LocalEngineSet(McaApplication application) {
        this.llamaCpp = new LocalEngine(application, BackendKind.LLAMA_CPP);
        this.mnnCpu = new LocalEngine(application, BackendKind.MNN_CPU);
        this.jalviMexQairt = new LocalEngine(application, BackendKind.JALVIMEX_QAIRT);
        this.liteRtLm = new LocalEngine(application, BackendKind.LITERT_LM);
        this.jalviMexLlamaCpp = new LocalEngine(application, BackendKind.JALVIMEX_LLAMA_CPP);
        EngineMapBuilder builder = new EngineMapBuilder();
        builder.put(BackendKind.LLAMA_CPP, this.llamaCpp);
        builder.put(BackendKind.MNN_CPU, this.mnnCpu);
        builder.put(BackendKind.JALVIMEX_QAIRT, this.jalviMexQairt);
        builder.put(BackendKind.LITERT_LM, this.liteRtLm);
        builder.put(BackendKind.JALVIMEX_LLAMA_CPP, this.jalviMexLlamaCpp);
        // Built once in the constructor; later lookups by backend return the same objects as the
        // fields.
        this.enginesByBackend = builder.build();
    }

    @Override
    public void close() {
        // Each engine gets the same false argument, in creation order; if one shutdown throws, the
        // engines after it are not shut down.
        this.llamaCpp.shutdown(false);
        this.mnnCpu.shutdown(false);
        this.jalviMexQairt.shutdown(false);
        this.liteRtLm.shutdown(false);
        this.jalviMexLlamaCpp.shutdown(false);
    }
}
