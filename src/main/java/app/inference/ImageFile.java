/*
 * Content part naming an image by its absolute path, compared and hashed by that path string
 * alone.
 */
package app.inference;

import app.runtime3.StringFormatter;

public final class ImageFile implements ContentPart {
    public final String absolutePath;

    public ImageFile(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageFile)) {
            return false;
        }
        return ee.l_2.e(this.absolutePath, ((ImageFile) obj).absolutePath);
    }

    @Override
    public final int hashCode() {
        // Equal paths give equal hashes, matching equals.
        return this.absolutePath.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format("ImageFile(absolutePath=", this.absolutePath, ")");
    }
}
