/*
 * Value holder for an image's width and height, compared and hashed by both fields.
 */
package app.chat3;

import app.runtime3.StringFormatter;

public final class GenerationImageDimensions {
    public final int width;
    public final int height;

    public GenerationImageDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Equal only to another instance with the same width and the same height; the class is final,
     * so no subclass can take part.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationImageDimensions)) {
            return false;
        }
        GenerationImageDimensions generationImageDimensions = (GenerationImageDimensions) obj;
        if (this.width != generationImageDimensions.width) {
            return false;
        }
        return this.height == generationImageDimensions.height;
    }

    public final int hashCode() {
        int widthHash = Integer.hashCode(this.width);
        // Combines as 31 * width + height, so width 2 and height 3 give 65.
        return Integer.hashCode(this.height) + (widthHash * 31);
    }

    public final String toString() {
        return StringFormatter.concat(this.width, "GenerationImageDimensions(width=", ", height=", ")", this.height);
    }
}
