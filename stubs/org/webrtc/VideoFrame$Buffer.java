/** Stands for WebRTC's VideoFrame.Buffer, which the code names by its binary name (stand-in: a reference-counted frame buffer). */
package org.webrtc;

public interface VideoFrame$Buffer {

    int getWidth();

    int getHeight();

    void retain();

    void release();
}
