/*
 * Carries a request to abandon a closure upgrade, holding only whether the user confirmed it; the
 * action kind is fixed at construction, so two instances differ only in that flag.
 */
package app.console;

/** Action to abandon a closure upgrade. */
public final class AbandonClosureUpgrade implements ConsoleAction, Confirmable {

  public final boolean confirmed;

  public final ConsoleActionKind kind;

  public AbandonClosureUpgrade(boolean confirmed) {
    this.confirmed = confirmed;
    // Kind is always ABANDON_CLOSURE_UPGRADE, which is why equals and hashCode leave it out.
    this.kind = ConsoleActionKind.ABANDON_CLOSURE_UPGRADE;
  }

  @Override
  public boolean confirmed() {
    return confirmed;
  }

  @Override
  public ConsoleActionKind kind() {
    return kind;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AbandonClosureUpgrade)) {
      return false;
    }
    AbandonClosureUpgrade o = (AbandonClosureUpgrade) other;
    return confirmed == o.confirmed;
  }

  public int hashCode() {
    return Boolean.hashCode(this.confirmed);
  }

  public String toString() {
    return "AbandonClosureUpgrade(confirmed=" + confirmed + ")";
  }
}
