/** Stands for media3's Timeline as the player stand-in's playback info holds it (hands on to androidx.media3.common.Timeline: isEmpty, windowCount = getWindowCount). */
package media;

public class PlaybackTimeline {
    public final androidx.media3.common.Timeline timeline;

    public PlaybackTimeline(androidx.media3.common.Timeline timeline) {
        this.timeline = timeline;
    }

    public boolean isEmpty() {
        return timeline.isEmpty();
    }

    public int windowCount() {
        return timeline.getWindowCount();
    }
}
