/** Stands for org.webrtc.VideoFrame.Buffer (stand-in: members as the code names them; behaviour not reproduced). */
package org.webrtc.VideoFrame;

public class Buffer {
    public Buffer() {
    }

    public <R> R getHeight() {
        throw new UnsupportedOperationException("stand-in: Buffer.getHeight");
    }

    public <R> R getWidth() {
        throw new UnsupportedOperationException("stand-in: Buffer.getWidth");
    }
}
