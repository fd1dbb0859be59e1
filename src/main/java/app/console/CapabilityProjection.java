/*
 * Describes one capability for the console: its Capability and CapabilityState, whether a tool is
 * registered, and an optional detail line. The constructor places no limit on the first three
 * values and only constrains detail; equality and hashing cover all four fields, comparing
 * capability and state by reference.
 */
package app.console;

import access.capability.Capability;
import access.capability.CapabilityState;
import ee.l_2;

/**
 * One capability family's console-facing projection: its [state], whether a tool is registered,
 * and an optional bounded [detail].
 */
public final class CapabilityProjection {

  public final Capability capability;

  public final CapabilityState state;

  /** Whether a tool is registered for this capability. */
  public final boolean toolRegistered;

  /** Optional bounded one-line detail without control characters. */
  public final String detail;

  public CapabilityProjection(
      Capability capability, CapabilityState state, boolean toolRegistered, String detail) {
    this.capability = capability;
    this.state = state;
    this.toolRegistered = toolRegistered;
    this.detail = detail;
    // Null means no detail; a present detail must pass isBoundedLine, which needs 1 to 200
    // characters with none below a space and none from U+007F to U+009F, so "ok\n" or an empty
    // string throws.
    if (detail != null && !ConsoleLimits.isBoundedLine(detail)) {
      throw new IllegalArgumentException("capability detail must be a bounded prompt-free line");
    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CapabilityProjection)) {
      return false;
    }
    CapabilityProjection o = (CapabilityProjection) other;
    if (capability != o.capability) {
      return false;
    }
    if (state != o.state) {
      return false;
    }
    if (toolRegistered != o.toolRegistered) {
      return false;
    }
    if (!l_2.e(detail, o.detail)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = capability.hashCode();
    result = 31 * result + state.hashCode();
    result = 31 * result + Boolean.hashCode(toolRegistered);
    // detail is the only optional field, hashed as 0 when null.
    result = 31 * result + (detail == null ? 0 : detail.hashCode());
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("DshConsoleCapabilityProjection(capability=");
    sb.append(capability);
    sb.append(", state=");
    sb.append(state);
    sb.append(", toolRegistered=");
    sb.append(toolRegistered);
    sb.append(", detail=");
    sb.append(detail);
    sb.append(")");
    return sb.toString();
  }
}
