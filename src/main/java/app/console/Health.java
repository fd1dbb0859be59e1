package app.console;

/** The outcome of the runtime's self-check: healthy, in need of attention, or in need of repair. */
public enum Health {
  HEALTHY,
  ATTENTION,
  NEEDS_REPAIR
}
