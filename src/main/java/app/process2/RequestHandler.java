package app.process2;

import access.capability.CapabilityRouteRequest;
import access.capability.RouteHandler;
import sd.d_2;

/**
 * One terminal route of TerminalRuntime.buildRouter: the route's operation (a suspending function
 * of the terminal service and the route request) bound to the terminal service. Worked out from
 * TerminalRuntime (each path gets new RequestHandler(0, operation, service); the operation picks
 * what the route does) and a11y.gesture.SuspendedActionContinuation, the saved frame of handle.
 * handle hands the caller's continuation on to the operation, so no frame of its own is ever
 * saved; a frame reaching it without a request was not started here, which is an error.
 */
public final class RequestHandler implements RouteHandler {
    public final int kind;
    public final Object operation;
    public final TerminalOwner service;

    public RequestHandler(int kind, Object operation, TerminalOwner service) {
        ee.l_2.i("operation", operation);
        ee.l_2.i("service", service);
        this.kind = kind;
        this.operation = operation;
        this.service = service;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object handle(CapabilityRouteRequest request, d_2 continuation) {
        if (request == null) {
            throw new IllegalStateException("handle was resumed without having been started");
        }
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) operation)
                .invoke(service, request, continuation);
    }
}
