package app.resources;

/**
 * Something CloseableDisposer releases once its action has run (a download, a destroyable
 * resource); closing does not throw checked exceptions.
 */
public interface ResourceHandle extends AutoCloseable {
    @Override
    void close();
}
