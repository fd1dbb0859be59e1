package app.inference;

/** The request a runner's device call carries (RunnerContinuation.request); no caller reads a member of it. */
public interface ServiceRequest {
}
