/*
 * Holds a rotation in degrees together with a horizontal-flip flag, with value equality over both
 * fields.
 */
package app.chat3;

public final class ExifOrientationTransform {
    public final int rotationDegrees;
    public final boolean flipHorizontalAfterRotation;

    /**
     * The fields are assigned before the check. Any rotation outside -90, 0, 90 and 180, such as
     * 270 or 45, makes the constructor throw IllegalArgumentException, so no instance with another
     * value is returned.
     */
    public ExifOrientationTransform(int rotationDegrees, boolean flipHorizontalAfterRotation) {
        this.rotationDegrees = rotationDegrees;
        this.flipHorizontalAfterRotation = flipHorizontalAfterRotation;
        if (!od.l_2.p1(new Integer[]{-90, 0, 90, 180}).contains(rotationDegrees)) {
            throw new IllegalArgumentException("Unsupported EXIF rotation.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExifOrientationTransform) {
                ExifOrientationTransform that = (ExifOrientationTransform) other;
                if (rotationDegrees == that.rotationDegrees && flipHorizontalAfterRotation == that.flipHorizontalAfterRotation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: rotation 90 without flip gives 90 * 31 + Boolean.hashCode(false) = 2790 + 1237
        // = 4027. Equal objects share both fields and therefore this value.
        int i = Integer.hashCode(rotationDegrees) * 31;
        return Boolean.hashCode(flipHorizontalAfterRotation) + i;
    }

    @Override
    public final String toString() {
        return "ExifOrientationTransform(rotationDegrees=" + rotationDegrees + ", flipHorizontalAfterRotation=" + flipHorizontalAfterRotation + ")";
    }
}
