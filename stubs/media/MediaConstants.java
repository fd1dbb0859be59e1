/** Stands for media3's C constants under the name media.MediaConstants (hands on to androidx.media3.common.C). */
package media;

import java.util.UUID;

public final class MediaConstants {
    /** C.UUID_NIL: the scheme of a DRM session that has none. */
    public static final UUID DEFAULT_SCHEME = androidx.media3.common.C.UUID_NIL;

    private MediaConstants() {
    }
}
