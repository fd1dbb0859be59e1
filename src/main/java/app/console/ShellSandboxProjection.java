/*
 * Holds the shell sandbox state shown in the console as three flags, an optional Landlock ABI
 * level and an optional advisory reason. The constructor enforces one rule; every other
 * combination, including enforced with no ABI or unknown with any values, is accepted as given.
 */
package app.console;

import ee.l_2;

/**
 * Renderer-facing shell sandbox state: the enforced Landlock ABI when known, else an advisory
 * reason.
 */
public final class ShellSandboxProjection {

  public final boolean known;

  public final boolean enforced;

  /** Landlock ABI level, if reported. */
  public final Integer landlockAbi;

  public final boolean partial;

  /** Required when the state is known but not enforced. */
  public final String advisoryReason;

  public ShellSandboxProjection(
      boolean known,
      boolean enforced,
      Integer landlockAbi,
      boolean partial,
      String advisoryReason
  ) {
    this.known = known;
    this.enforced = enforced;
    this.landlockAbi = landlockAbi;
    this.partial = partial;
    this.advisoryReason = advisoryReason;
    // A known but unenforced state must carry a reason: known=true, enforced=false with a null
    // reason throws, while the same with any non-null string, even empty, passes; known=false
    // skips the rule.
    if (known && !enforced && advisoryReason == null) {
      throw new IllegalArgumentException("a known advisory projection needs a reason");
    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ShellSandboxProjection)) {
      return false;
    }
    ShellSandboxProjection o = (ShellSandboxProjection) other;
    if (known != o.known) {
      return false;
    }
    if (enforced != o.enforced) {
      return false;
    }
    if (!l_2.e(landlockAbi, o.landlockAbi)) {
      return false;
    }
    if (partial != o.partial) {
      return false;
    }
    return l_2.e(advisoryReason, o.advisoryReason);
  }

  public int hashCode() {
    int result = Boolean.hashCode(known);
    result = 31 * result + Boolean.hashCode(enforced);
    // The ABI and the reason are the nullable fields, each hashed as 0 when absent.
    result = 31 * result + (landlockAbi == null ? 0 : landlockAbi.hashCode());
    result = 31 * result + Boolean.hashCode(partial);
    result = 31 * result + (advisoryReason == null ? 0 : advisoryReason.hashCode());
    return result;
  }

  public String toString() {
    return "DshConsoleShellSandboxProjection(known=" + known + ", enforced=" + enforced
        + ", landlockAbi=" + landlockAbi + ", partial=" + partial + ", advisoryReason="
        + advisoryReason + ")";
  }
}
