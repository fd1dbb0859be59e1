package app.console;

/** A console action and the kind it reports. */
public interface ConsoleAction {

  /**
   * Each action shown here fixes its kind in its constructor.
   */
  ConsoleActionKind kind();
}
