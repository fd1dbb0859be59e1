package app.runtime;

/**
 * Closable handle for the runtime.
 */
public interface RuntimeHandle extends AutoCloseable {}
