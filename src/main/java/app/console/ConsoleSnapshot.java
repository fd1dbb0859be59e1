/*
 * Bundles one console read: a revision, a capture time and the projections for runtime,
 * capabilities, screen-capture consent, account, maintenance, diagnostics and shell sandbox. The
 * constructor checks that revision and capture time are non-negative and that no capability family
 * appears twice. equals and hashCode walk the fields in declaration order.
 */
package app.console;

import ee.l_2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import od.y_2;

/**
 * One revisioned console read. [capabilities] carries at most one entry per capability family.
 */
public final class ConsoleSnapshot {

  public final long revision;

  public final long capturedAtMillis;

  public final ConsoleRuntimeProjection runtime;

  /**
   * Raw list whose entries are cast to CapabilityProjection in the constructor, so an entry of any
   * other type throws ClassCastException there.
   */
  public final List capabilities;

  public final ConsentState screenCapture;

  public final AccountProjection account;

  public final ConsoleMaintenanceProjection maintenance;

  public final DiagnosticsProjection diagnostics;

  public final ShellSandboxProjection shellSandbox;

  public ConsoleSnapshot(
      long revision,
      long capturedAtMillis,
      ConsoleRuntimeProjection runtime,
      List capabilities,
      ConsentState screenCapture,
      AccountProjection account,
      ConsoleMaintenanceProjection maintenance,
      DiagnosticsProjection diagnostics,
      ShellSandboxProjection shellSandbox
  ) {
    l_2.i("capabilities", capabilities);
    this.revision = revision;
    this.capturedAtMillis = capturedAtMillis;
    this.runtime = runtime;
    this.capabilities = capabilities;
    this.screenCapture = screenCapture;
    this.account = account;
    this.maintenance = maintenance;
    this.diagnostics = diagnostics;
    this.shellSandbox = shellSandbox;
    if (revision < 0) {
      throw new IllegalArgumentException("console revision must be non-negative");
    }
    if (capturedAtMillis < 0) {
      throw new IllegalArgumentException("console capture time must be non-negative");
    }
    // Keeps the first entry of each family: seen.add returns false for a family already met, so
    // distinct ends up shorter than the input whenever a family repeats.
    Set seen = new HashSet();
    List distinct = new ArrayList();
    for (Object entry : capabilities) {
      if (seen.add(((CapabilityProjection) entry).capability)) {
        distinct.add(entry);
      }
    }
    // Example: entries for families A, B, A give distinct size 2 against 3, so the constructor
    // throws; an empty list passes.
    if (distinct.size() != this.capabilities.size()) {
      throw new IllegalArgumentException("console capabilities must not repeat a family");
    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ConsoleSnapshot)) {
      return false;
    }
    ConsoleSnapshot o = (ConsoleSnapshot) other;
    if (revision != o.revision) {
      return false;
    }
    if (capturedAtMillis != o.capturedAtMillis) {
      return false;
    }
    // The projection fields are dereferenced without null checks, so equals expects each of them
    // to be set.
    if (!runtime.equals(o.runtime)) {
      return false;
    }
    if (!l_2.e(capabilities, o.capabilities)) {
      return false;
    }
    if (!screenCapture.equals(o.screenCapture)) {
      return false;
    }
    if (!account.equals(o.account)) {
      return false;
    }
    if (!maintenance.equals(o.maintenance)) {
      return false;
    }
    if (!diagnostics.equals(o.diagnostics)) {
      return false;
    }
    if (!shellSandbox.equals(o.shellSandbox)) {
      return false;
    }
    // Official surfaces are the same shared set on every snapshot.
    return y_2.a.equals(y_2.a);
  }

  public int hashCode() {
    int result = Long.hashCode(revision);
    result = 31 * result + Long.hashCode(capturedAtMillis);
    result = 31 * result + runtime.hashCode();
    // The list hash depends on entry order, so the same families in a different order hash
    // differently.
    result = 31 * result + capabilities.hashCode();
    result = 31 * result + screenCapture.hashCode();
    result = 31 * result + account.hashCode();
    result = 31 * result + maintenance.hashCode();
    result = 31 * result + diagnostics.hashCode();
    result = 31 * result + shellSandbox.hashCode();
    // Official surfaces contribute a zero hash.
    return 31 * result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("DshConsoleSnapshot(revision=");
    sb.append(revision);
    sb.append(", capturedAtMillis=");
    sb.append(capturedAtMillis);
    sb.append(", runtime=");
    sb.append(runtime);
    sb.append(", capabilities=");
    sb.append(capabilities);
    sb.append(", screenCapture=");
    sb.append(screenCapture);
    sb.append(", account=");
    sb.append(account);
    sb.append(", maintenance=");
    sb.append(maintenance);
    sb.append(", diagnostics=");
    sb.append(diagnostics);
    sb.append(", shellSandbox=");
    sb.append(shellSandbox);
    sb.append(", officialSurfaces=");
    sb.append(y_2.a);
    sb.append(")");
    return sb.toString();
  }
}
