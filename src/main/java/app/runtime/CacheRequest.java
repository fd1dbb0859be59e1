package app.runtime;

/**
 * Something of the runtime that is closed once it is no longer used.
 */
public interface CacheRequest extends AutoCloseable {
    @Override
    void close();
}
