/** Stands for media3's Format under the name media.Format, built as R8 left it from a builder (new Format(builder); the real constructor is private): holds the media3 Format (app.media.mpeg.TrackOutput.setFormat takes either). */
package media;

public final class Format {
    public final androidx.media3.common.Format format;

    public Format(FormatBuilder builder) {
        this.format = builder.build();
    }
}
