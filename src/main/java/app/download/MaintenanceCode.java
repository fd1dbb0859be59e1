package app.download;

/** A popup handoff status when the session was already handed off or released: the slot is busy. */
public enum MaintenanceCode {
    BUSY;
}
