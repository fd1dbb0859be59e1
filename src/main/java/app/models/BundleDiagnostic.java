/*
 * Immutable record of one diagnostic (code, severity, optional path, message) with field-by-field
 * equality, a matching hash and a readable string form.
 */
package app.models;

import ee.Intrinsics;
import app.runtime3.StringFormatter;

public final class BundleDiagnostic {
  public final CommitCommitted code;
  public final CommitRejected severity;
  public final String path;
  public final String message;

  /**
   * code and message go through Intrinsics.i; severity and path are stored as given, and equals,
   * hashCode and toString all handle them being null.
   */
  public BundleDiagnostic(CommitCommitted code, CommitRejected severity, String path, String message) {
    Intrinsics.i("code", code);
    Intrinsics.i("message", message);
    this.code = code;
    this.severity = severity;
    this.path = path;
    this.message = message;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BundleDiagnostic)) {
      return false;
    }
    BundleDiagnostic otherDiagnostic = (BundleDiagnostic) other;
    // code and severity are compared by reference, so distinct instances make diagnostics unequal.
    if (this.code != otherDiagnostic.code) {
      return false;
    }
    if (this.severity != otherDiagnostic.severity) {
      return false;
    }
    if (!Intrinsics.e(this.path, otherDiagnostic.path)) {
      return false;
    }
    if (!Intrinsics.e(this.message, otherDiagnostic.message)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Computes ((code*31 + severity)*31 + path)*31 + message, with a null severity or path counted
    // as 0; hashes 1, 2, null, 3 give 31, 1023, 31713, 31716.
    int hash = this.code.hashCode() * 31;
    int i = ((this.severity == null ? 0 : this.severity.hashCode()) + hash) * 31;
    String str = this.path;
    return this.message.hashCode() + ((i + (str == null ? 0 : str.hashCode())) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("MnnBundleDiagnostic(code=");
    sb.append(this.code);
    sb.append(", severity=");
    sb.append(this.severity);
    sb.append(", path=");
    return StringFormatter.appendAll(sb, this.path, ", message=", this.message, ")");
  }
}
