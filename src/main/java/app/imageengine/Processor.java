package app.imageengine;

/** The processor a recommended model computes on. */
public enum Processor {
    CPU,
    GPU,
    NPU
}
