/**
 * Stands for the call builder of the unidentified service-call library that
 * workflow2.FunctionDispatcher kind 1 reaches (no caller builds that kind). Stand-in: the built call
 * is a value holding what it was built from; nothing is sent.
 */
package calls;

public final class ServiceCalls {
    private ServiceCalls() {
    }

    /** A built call: the client, context, name, request options, result handler and options. */
    public static final class Call {
        public final Object client;
        public final execution.RunContext context;
        public final naming.Payload name;
        public final request.RequestOptions requestOptions;
        public final execution.ResultHandler handler;
        public final descriptors.Options options;

        Call(Object client, execution.RunContext context, naming.Payload name, request.RequestOptions requestOptions,
                execution.ResultHandler handler, descriptors.Options options) {
            this.client = client;
            this.context = context;
            this.name = name;
            this.requestOptions = requestOptions;
            this.handler = handler;
            this.options = options;
        }
    }

    public static Call build(Object client, execution.RunContext context, naming.Payload name,
            request.RequestOptions requestOptions, execution.ResultHandler handler, descriptors.Options options) {
        return new Call(client, context, name, requestOptions, handler, options);
    }
}
