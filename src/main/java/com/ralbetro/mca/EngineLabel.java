package com.ralbetro.mca;

/**
 * The engine line of a gallery image: the engine and the backend it ran on. Made from the run's
 * metadata, or by kind when there is none to read: 2 a cloud image, 3 a local image whose metadata
 * does not parse; those carry no text.
 */
public final class EngineLabel {
    public final int kind;
    public final String engine;
    public final String backend;

    public EngineLabel(String engine, String backend) {
        this.kind = 1;
        this.engine = engine;
        this.backend = backend;
    }

    public EngineLabel(int kind) {
        this.kind = kind;
        this.engine = null;
        this.backend = null;
    }

    @Override
    public final String toString() {
        return "EngineLabel(kind=" + kind + ", engine=" + engine + ", backend=" + backend + ")";
    }
}
