package com.ralbetro.mca;

/**
 * A handler the local-API control plane holds (workflow.ControlPlane's requestHandler and
 * tuningHandler): called with the request and its payload or tuning call, it answers with an
 * app.localapi.ControlResponse (androidx.compose.runtime.g0_2 bodies 4 and 21).
 */
public interface ControlHandler {
    Object invoke(Object request, Object argument);
}
