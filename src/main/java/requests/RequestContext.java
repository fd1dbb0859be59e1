package requests;

/**
 * The session of one image worker run, as the saved frame com.ralbetro.mca.StepContinuation (runGeneration)
 * holds it. That frame is the only user and nothing starts runGeneration, so no member of it is read.
 */
public final class RequestContext {
}
