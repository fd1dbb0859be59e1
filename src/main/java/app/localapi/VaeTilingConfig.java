/*
 * An immutable pair of tile size and overlap, with field-wise equals, hashCode and toString.
 */
package app.localapi;

public final class VaeTilingConfig {
  public final int tileSize;
  public final double overlap;

  /**
   * overlap comes before tileSize here, the reverse of the field order.
   */
  public VaeTilingConfig(double overlap, int tileSize) {
    this.tileSize = tileSize;
    this.overlap = overlap;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof VaeTilingConfig)) {
        return false;
      } else {
        VaeTilingConfig var2 = (VaeTilingConfig)other;
        if (tileSize != var2.tileSize) {
          return false;
        } else {
          // Double.compare keeps NaN equal to itself, matching Double.hashCode.
          return Double.compare(overlap, var2.overlap) == 0;
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(tileSize) * 31 + Double.hashCode(overlap);
  }

  @Override
  public final String toString() {
    return "ImageGenerationApiVaeTiling(tileSize=" + tileSize + ", overlap=" + overlap + ")";
  }
}
