/** Stands for media3's Timeline.Window under the name media.WindowInfo (holds an androidx.media3.common.Timeline.Window, which is final). */
package media;

public class WindowInfo {
    public final androidx.media3.common.Timeline.Window window = new androidx.media3.common.Timeline.Window();

    public WindowInfo() {
    }
}
