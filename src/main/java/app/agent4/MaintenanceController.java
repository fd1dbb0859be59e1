package app.agent4;

/** Sealed type whose cases are AgentItemRejection and AppliedRevision. */
public interface MaintenanceController {
}
