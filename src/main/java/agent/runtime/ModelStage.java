package agent.runtime;

/** Sealed type whose cases are DeniedInvocation and Authorized. */
public interface ModelStage {
}
