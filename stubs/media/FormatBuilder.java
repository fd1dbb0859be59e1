/** Stands for media3's Format.Builder under the name media.FormatBuilder, with the fields R8 left public that app.agent.admin.Mpeg2VideoReader sets (stand-in: build() hands on to androidx.media3.common.Format.Builder). */
package media;

public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    /** -1: not set (Format.NO_VALUE). */
    public int width = -1;
    public int height = -1;
    public float pixelWidthHeightRatio = 1.0f;
    public java.util.List<byte[]> initializationData;

    /** The media3 Format these fields describe. */
    public androidx.media3.common.Format build() {
        return new androidx.media3.common.Format.Builder()
                .setId(id)
                .setContainerMimeType(containerMimeType)
                .setSampleMimeType(sampleMimeType)
                .setWidth(width)
                .setHeight(height)
                .setPixelWidthHeightRatio(pixelWidthHeightRatio)
                .setInitializationData(initializationData)
                .build();
    }
}
