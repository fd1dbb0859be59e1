package app.console;

/** Whether the maintenance console can take an action now. */
public enum Availability {
  AVAILABLE,
  BUSY,
  UNAVAILABLE
}
