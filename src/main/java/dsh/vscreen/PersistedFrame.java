/*
 * Validated reference to a stored frame image: a path plus the image's width and height in whole
 * units. The constructor assigns the fields, then throws for a path that q_2.J0 flags or that is
 * longer than 240 chars, and for any size that is not positive. equals, hashCode and toString
 * cover all three fields.
 */
package dsh.vscreen;

import ah.q_2;
import app.chat3.i_2;
import s.z_2;
import vk.x_2;

public final class PersistedFrame {
    public final int height;
    public final String path;
    public final int width;

    public PersistedFrame(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
        if (q_2.J0(path) || path.length() > 240) {
            throw new IllegalArgumentException("persisted frame path is invalid");
        }
        // Both sizes must be above zero: 1x1 returns here, while 0x480 or 640x-1 reaches the throw
        // below.
        if (width > 0 && height > 0) {
            return;
        }
        throw new IllegalArgumentException("persisted frame dimensions must be positive");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof PersistedFrame) {
            PersistedFrame other = (PersistedFrame) object;
            if (this.path.equals(other.path) && this.width == other.width && this.height == other.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the path, passes width, the running hash and 31 to i_2.a, then adds
        // the hash of height.
        int hash = this.path.hashCode() * 31;
        hash = i_2.a(this.width, hash, 31);
        return Integer.hashCode(this.height) + hash;
    }

    @Override
    public final String toString() {
        // In the text form, width and height are labeled imageWidth and imageHeight.
        StringBuilder stringBuilder = z_2.o(this.width, "DshVscreenPersistedFrame(path=", this.path, ", imageWidth=", ", imageHeight=");
        return x_2.g(this.height, ")", stringBuilder);
    }
}
