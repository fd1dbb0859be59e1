package imagemodel;

/**
 * app.bridge2.StateTransform (one capture and a kind) under the name TwoArgFunctionReference's
 * upscale builds its second completion handler by: kind 26 runs the captured action (l1_2.b(),
 * here the one that stops the foreground service), as StateTransform's kind 26 does.
 */
public final class ServiceStopHandler extends app.bridge2.StateTransform {
    public ServiceStopHandler(Object target, int kind) {
        super(target, kind);
    }
}
