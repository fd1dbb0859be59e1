/**
 * Stands for the result handler of the unidentified service-call library that
 * workflow2.FunctionDispatcher kind 1 reaches (stand-in: the client and the callback it hands results to).
 */
package execution;

public class ResultHandler {
    public final Object client;
    public final Object callback;

    public ResultHandler(Object client, Object callback) {
        this.client = client;
        this.callback = callback;
    }
}
