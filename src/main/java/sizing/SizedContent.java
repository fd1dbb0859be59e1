package sizing;

/**
 * Content built for a measured size: size holds the packed size (unspecified until measured) and factory builds
 * the content for it (worked out from app.ui.node.TaskDispatcher kind 23).
 */
public final class SizedContent {
    public final androidx.compose.runtime.e1_2 size;
    public final Factory factory;

    public SizedContent(androidx.compose.runtime.e1_2 size, Factory factory) {
        this.size = size;
        this.factory = factory;
    }

    /** Builds the content for a packed size. */
    public interface Factory {
        Object create(long packedSize);
    }
}
