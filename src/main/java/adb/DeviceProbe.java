/*
 * Immutable value pairing a device's connection kind and setup status with the command result of
 * probing it, compared field by field.
 */
package adb;

/** A probe of one device: its connection kind, its status and the probe result. */
public final class DeviceProbe {
  public final AdbConnectionKind kind;
  public final AdbSetupState status;
  public final CommandResult result;

  public DeviceProbe(AdbConnectionKind kind, AdbSetupState status, CommandResult result) {
    this.kind = kind;
    this.status = status;
    this.result = result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DeviceProbe)) return false;
    DeviceProbe that = (DeviceProbe) other;
    // kind and status are compared by reference, and result goes through ee.l_2.e.
    if (kind != that.kind) return false;
    if (status != that.status) return false;
    if (!ee.l_2.e(result, that.result)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // kind and status must be non-null for hashing, while a null result contributes 0.
    int result = kind.hashCode();
    result = 31 * result + status.hashCode();
    result = 31 * result + (this.result == null ? 0 : this.result.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "DshDeviceProbe(kind=" + kind + ", status=" + status + ", result=" + result + ")";
  }
}
