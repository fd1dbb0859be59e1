package app.console;

/** A console action and the kind it reports. */
public interface ConsoleAction {

  /**
   * Each action shown here fixes its kind in its constructor. Actions that name it
   * getOperation() answer through that.
   */
  default ConsoleActionKind kind() {
    return getOperation();
  }

  /** The action's kind under its other name; hands on to kind(). */
  default ConsoleActionKind getOperation() {
    return kind();
  }
}
