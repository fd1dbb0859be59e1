package agent.approval;

/** Sealed type whose cases are AuthorizedGrant and DeniedResult. */
public interface GuideStep {
}
