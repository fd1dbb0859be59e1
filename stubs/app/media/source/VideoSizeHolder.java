/** Stands for media3's MediaLoadData under the name app.media.source.VideoSizeHolder (stand-in: type is its C.DATA_TYPE_* data type). */
package app.media.source;

public class VideoSizeHolder {
    public final int type;

    public VideoSizeHolder(int type) {
        this.type = type;
    }
}
