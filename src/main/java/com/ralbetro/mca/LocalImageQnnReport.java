/*
 * Immutable report of a QNN image backend check. It holds state, texts, flags, smoke-run figures
 * and binary diagnostics. The constructor follows a default mask: each set bit replaces its
 * parameter with false, 0 or QnnBinaryMetadataDiagnostics.EMPTY before anything is stored. equals,
 * hashCode and toString then work over the stored values, and hashCode and toString also include a
 * constant false.
 */
package com.ralbetro.mca;

public final class LocalImageQnnReport {
  public final LocalImageQnnState state;
  public final String backend;
  public final String message;
  public final boolean npuActive;
  public final boolean smokePassed;
  public final long smokeElapsedMs;
  public final int smokeWidth;
  public final int smokeHeight;
  public final int smokeSteps;
  public final boolean graphExecute;
  public final QnnBinaryMetadataDiagnostics qnnDiagnostics;

  public LocalImageQnnReport(LocalImageQnnState state, String backend, String message, boolean npuActive, boolean smokePassed, long smokeElapsedMs, int smokeWidth, int smokeHeight, int smokeSteps, boolean graphExecute, QnnBinaryMetadataDiagnostics qnnDiagnostics, int defaultsMask) {
    // Bits 8 through 512 map in order to npuActive through graphExecute, doubling at each step,
    // and qnnDiagnostics uses 2048. Bits 1, 2, 4 and 1024 are not read, so state, backend and
    // message always keep the passed values. For example, mask 48 (16 + 32) resets only
    // smokePassed and smokeElapsedMs.
    npuActive = (defaultsMask & 8) != 0 ? false : npuActive;
    smokePassed = (defaultsMask & 16) != 0 ? false : smokePassed;
    smokeElapsedMs = (defaultsMask & 32) != 0 ? 0 : smokeElapsedMs;
    smokeWidth = (defaultsMask & 64) != 0 ? 0 : smokeWidth;
    smokeHeight = (defaultsMask & 128) != 0 ? 0 : smokeHeight;
    smokeSteps = (defaultsMask & 256) != 0 ? 0 : smokeSteps;
    graphExecute = (defaultsMask & 512) != 0 ? false : graphExecute;
    qnnDiagnostics = (defaultsMask & 2048) != 0 ? QnnBinaryMetadataDiagnostics.EMPTY : qnnDiagnostics;
    ee.l_2.i("backend", backend);
    ee.l_2.i("message", message);
    // qnnDiagnostics reaches ee.l_2.i after the mask is applied, so a masked call hands it EMPTY
    // rather than the passed value.
    ee.l_2.i("qnnDiagnostics", qnnDiagnostics);
    this.state = state;
    this.backend = backend;
    this.message = message;
    this.npuActive = npuActive;
    this.smokePassed = smokePassed;
    this.smokeElapsedMs = smokeElapsedMs;
    this.smokeWidth = smokeWidth;
    this.smokeHeight = smokeHeight;
    this.smokeSteps = smokeSteps;
    this.graphExecute = graphExecute;
    this.qnnDiagnostics = qnnDiagnostics;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LocalImageQnnReport)) {
      return false;
    }
    LocalImageQnnReport localImageQnnReport = (LocalImageQnnReport) obj;
    return this.state == localImageQnnReport.state && ee.l_2.e(this.backend, localImageQnnReport.backend) && ee.l_2.e(this.message, localImageQnnReport.message) && this.npuActive == localImageQnnReport.npuActive && this.smokePassed == localImageQnnReport.smokePassed && this.smokeElapsedMs == localImageQnnReport.smokeElapsedMs && this.smokeWidth == localImageQnnReport.smokeWidth && this.smokeHeight == localImageQnnReport.smokeHeight && this.smokeSteps == localImageQnnReport.smokeSteps && this.graphExecute == localImageQnnReport.graphExecute && ee.l_2.e(this.qnnDiagnostics, localImageQnnReport.qnnDiagnostics);
  }

  @Override
  public final int hashCode() {
    // Every stored field is folded in with multiplier 31, followed by one more constant false
    // term. That term matches the fallback=false printed by toString and is not a stored field.
    return this.qnnDiagnostics.hashCode() + l.e0_2.e(l.e0_2.e(nb.i_2.a(this.smokeSteps, nb.i_2.a(this.smokeHeight, nb.i_2.a(this.smokeWidth, l.e0_2.f(this.smokeElapsedMs, l.e0_2.e(l.e0_2.e(l.e0_2.d(l.e0_2.d(this.state.hashCode() * 31, 31, this.backend), 31, this.message), 31, this.npuActive), 31, this.smokePassed), 31), 31), 31), 31), 31, this.graphExecute), 31, false);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("LocalImageQnnReport(state=");
    builder.append(this.state);
    builder.append(", backend=");
    builder.append(this.backend);
    builder.append(", message=");
    vk.x_2.n(this.message, ", npuActive=", ", smokePassed=", builder, this.npuActive);
    builder.append(this.smokePassed);
    builder.append(", smokeElapsedMs=");
    builder.append(this.smokeElapsedMs);
    s.z_2.B(builder, ", smokeWidth=", this.smokeWidth, ", smokeHeight=", this.smokeHeight);
    builder.append(", smokeSteps=");
    builder.append(this.smokeSteps);
    builder.append(", graphExecute=");
    builder.append(this.graphExecute);
    // fallback is always printed as false; no field backs it.
    builder.append(", fallback=");
    builder.append(false);
    builder.append(", qnnDiagnostics=");
    builder.append(this.qnnDiagnostics);
    builder.append(")");
    return builder.toString();
  }
}
