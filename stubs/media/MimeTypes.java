/** Stands for media3's MimeTypes under the name media.MimeTypes (hands on to androidx.media3.common.MimeTypes: normalize = normalizeMimeType). */
package media;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static String normalize(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }
}
