/**
 * Stands for the request options of the unidentified service-call library that
 * workflow2.FunctionDispatcher kind 1 reaches (stand-in: no caller builds that kind, so nothing is read).
 */
package request;

public class RequestOptions {
    public RequestOptions() {
    }
}
