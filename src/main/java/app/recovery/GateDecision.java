package app.recovery;

/**
 * A gate decision that carries the evaluated report.
 */
public interface GateDecision {

    /**
     * The report this decision was made from.
     */
    MaintenanceStartupReport getReport();
}
