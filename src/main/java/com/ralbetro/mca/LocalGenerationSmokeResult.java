/*
 * Immutable result of a local generation smoke run: visible character count, completion token
 * count and decode rate. equals, hashCode and toString all cover these three fields.
 */
package com.ralbetro.mca;

public final class LocalGenerationSmokeResult {
  public final int visibleChars;
  public final int completionTokens;
  public final double decodeTps;

  /**
   * The constructor takes decodeTps first, unlike the field declaration order, so callers must
   * pass the rate before the two integer counts.
   */
  public LocalGenerationSmokeResult(double decodeTps, int visibleChars, int completionTokens) {
    this.visibleChars = visibleChars;
    this.completionTokens = completionTokens;
    this.decodeTps = decodeTps;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LocalGenerationSmokeResult)) {
      return false;
    }
    LocalGenerationSmokeResult localGenerationSmokeResult = (LocalGenerationSmokeResult) obj;
    // The rate is compared with Double.compare rather than ==, so NaN equals NaN and 0.0 differs
    // from -0.0. This keeps equals consistent with Double.hashCode in hashCode below.
    return this.visibleChars == localGenerationSmokeResult.visibleChars && this.completionTokens == localGenerationSmokeResult.completionTokens && Double.compare(this.decodeTps, localGenerationSmokeResult.decodeTps) == 0;
  }

  @Override
  public final int hashCode() {
    return Double.hashCode(this.decodeTps) + nb.i_2.a(this.completionTokens, Integer.hashCode(this.visibleChars) * 31, 31);
  }

  @Override
  public final String toString() {
    StringBuilder builder = l.e0_2.t(this.visibleChars, "LocalGenerationSmokeResult(visibleChars=", ", completionTokens=", ", decodeTps=", this.completionTokens);
    builder.append(this.decodeTps);
    builder.append(")");
    return builder.toString();
  }
}
