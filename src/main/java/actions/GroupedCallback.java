package actions;

/**
 * app.importer.ImageActionHandler (the three-capture handlers and reducers, chosen by branch) under
 * the name TwoArgFunctionReference builds them by. The branches agree: 13 is a job's completion
 * handler that runs the first capture on the second and then closes the third (the upscale's
 * reservation release, then its foreground service lease), 20 is the upscale request's rejection
 * state for an upscaler and a source image.
 */
public final class GroupedCallback extends app.importer.ImageActionHandler {
    public GroupedCallback(Object receiver, Object argument, Object extra, int branch) {
        super(receiver, argument, extra, branch);
    }
}
