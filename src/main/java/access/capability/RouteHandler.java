package access.capability;

import java.io.IOException;

import org.json.JSONException;

import sd.d_2;

/**
 * Suspending handler for one capability route request; returns the response or a suspension marker.
 */
public interface RouteHandler {
    /**
     * The result is untyped, so callers must tell a response apart from the suspension marker.
     */
    Object handle(CapabilityRouteRequest request, d_2 continuation) throws IOException, JSONException;
}
