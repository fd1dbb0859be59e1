/*
 * An immutable value of seven image settings: target size, strength, inversion and refinement step
 * counts, tile size and overlap. equals, hashCode and toString are built field by field.
 */
package app.localapi;

public final class UltraFixConfig {
  public final int targetWidth;
  public final int targetHeight;
  public final double strength;
  public final int inversionSteps;
  public final int refinementSteps;
  public final int tileSize;
  public final double overlap;

  public UltraFixConfig(int targetWidth, int targetHeight, double strength, int inversionSteps, int refinementSteps, int tileSize, double overlap) {
    this.targetWidth = targetWidth;
    this.targetHeight = targetHeight;
    this.strength = strength;
    this.inversionSteps = inversionSteps;
    this.refinementSteps = refinementSteps;
    this.tileSize = tileSize;
    this.overlap = overlap;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof UltraFixConfig)) {
        return false;
      } else {
        UltraFixConfig var2 = (UltraFixConfig)other;
        if (this.targetWidth != var2.targetWidth) {
          return false;
        } else if (this.targetHeight != var2.targetHeight) {
          return false;
        } else if (Double.compare(this.strength, var2.strength) != 0) {
          return false;
        } else if (this.inversionSteps != var2.inversionSteps) {
          return false;
        } else if (this.refinementSteps != var2.refinementSteps) {
          return false;
        } else if (this.tileSize != var2.tileSize) {
          return false;
        } else {
          return Double.compare(this.overlap, var2.overlap) == 0;
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier chain over all seven fields in declaration order. Intermediate overflow
    // wraps, as int arithmetic does.
    return (((((Integer.hashCode(this.targetWidth) * 31 + Integer.hashCode(this.targetHeight)) * 31 + Double.hashCode(this.strength)) * 31 + Integer.hashCode(this.inversionSteps)) * 31 + Integer.hashCode(this.refinementSteps)) * 31 + Integer.hashCode(this.tileSize)) * 31 + Double.hashCode(this.overlap);
  }

  @Override
  public final String toString() {
    // The label is ImageGenerationApiUltraFix, which differs from the class name.
    return "ImageGenerationApiUltraFix(targetWidth=" + this.targetWidth + ", targetHeight=" + this.targetHeight + ", strength=" + this.strength + ", inversionSteps=" + this.inversionSteps + ", refinementSteps=" + this.refinementSteps + ", tileSize=" + this.tileSize + ", overlap=" + this.overlap + ")";
  }
}
