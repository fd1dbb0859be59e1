package agent.approval;

/** Why an origin needs authorization; an AuthorizationRequired always gives UNKNOWN_ORIGIN. */
public enum OriginKind {
    UNKNOWN_ORIGIN
}
