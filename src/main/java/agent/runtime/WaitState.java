package agent.runtime;

/** Marker for wait states such as {@link WaitApprovalState}. */
public interface WaitState {}
