package app.chat3;

import app.runtime3.StringFormatter;

public final class ImageLibraryDimensions {
    public final int height;
    public final String sizeLabel;
    public final String sizeLabelScaled;
    public final int width;
    /** sizeLabel (1024x768) under the name the size lookup of app.agent.ui2.SkillListLambda matches by. */
    public final String id;
    /** sizeLabelScaled (1024×768) under the name that lookup shows. */
    public final String label;
    /** sizeLabel again, as the size filter's menu rows (ActionStep kind 9) hand it to the filter: the key that lookup matches. */
    public final String value;

    public ImageLibraryDimensions(int width, int height) {
        this.width = width;
        this.height = height;
        // The fields are assigned before this check, but the exception ends construction. No
        // instance with a width or height of 0 or less is ever returned.
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Image library dimensions must be positive.");
        }
        // Builds two labels for the same size: 1024x768 with an ASCII x, and 1024×768 with the
        // multiplication sign.
        this.sizeLabel = width + "x" + height;
        this.sizeLabelScaled = width + "\u00d7" + height;
        this.id = this.sizeLabel;
        this.label = this.sizeLabelScaled;
        this.value = this.sizeLabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLibraryDimensions)) {
            return false;
        }
        ImageLibraryDimensions imageLibraryDimensions = (ImageLibraryDimensions) obj;
        return this.width == imageLibraryDimensions.width && this.height == imageLibraryDimensions.height;
    }

    public final int hashCode() {
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public final String toString() {
        return StringFormatter.format(this.width, "ImageLibraryDimensions(width=", ", height=", ")", this.height);
    }

}
