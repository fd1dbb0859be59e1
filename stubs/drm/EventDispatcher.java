/** Stands for media3's DrmSessionEventListener.EventDispatcher under the name drm.EventDispatcher (hands on to androidx.media3.exoplayer.drm). */
package drm;

public class EventDispatcher extends androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher {
    public EventDispatcher() {
        super();
    }
}
