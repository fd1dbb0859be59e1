/** Stands for the jalvimex SDK's generation stream, the handle its LlmWrapper / VlmWrapper stream flows close when the collector goes away (stand-in: the SDK is not served). */
package flows;

public class StreamFlow {
    public volatile boolean closed;

    public void close() {
        this.closed = true;
    }
}
