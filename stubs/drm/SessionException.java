/** Stands for media3's DrmSession.DrmSessionException under the name drm.SessionException (hands on to androidx.media3.exoplayer.drm). */
package drm;

public class SessionException extends androidx.media3.exoplayer.drm.DrmSession.DrmSessionException {
    public SessionException(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }
}
