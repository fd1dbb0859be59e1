/** Stands for org.webrtc.VideoSink, a WebRTC class (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.webrtc;

public interface VideoSink {
    /** onFrame: a captured frame (the code's VideoFrame is app.bridge2.VideoFrame). */
    default void onFrame(app.bridge2.VideoFrame frame) {
        throw new UnsupportedOperationException("stand-in: VideoSink.onFrame");
    }
}
