package wiring;

/**
 * A lazily provided app port as app.ui.node.TaskDispatcher kind 9 reads it: provider gives the port
 * (com.ralbetro.mca.PortProvider.get). Nothing in the tree builds one.
 */
public final class PortBinding {
    public final Object provider;

    public PortBinding(Object provider) {
        this.provider = provider;
    }
}
