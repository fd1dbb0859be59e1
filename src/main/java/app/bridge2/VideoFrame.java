/*
 * Mutable holder whose three public fields play different roles depending on which constructor
 * built it. It can hold a video buffer with rotation and a nanosecond timestamp, a raw byte frame
 * with an orientation, or a bounded StringBuilder. Only the buffer form supports getWidth and
 * getHeight, which report the size after rotation.
 */
package app.bridge2;

import org.webrtc.VideoFrame$Buffer;

public final class VideoFrame {
    public long timestamp;
    public int rotation;
    public Object content;

    /**
     * Get the video frame width.
     */
    public int getWidth() {
        // The cast needs content to hold a buffer, which only the buffer constructor guarantees.
        // After the byte[], int or no-argument constructor, this throws.
        VideoFrame$Buffer buffer = (VideoFrame$Buffer) content;
        // At rotation 90 or 270 the buffer lies sideways, so the width comes from the buffer's
        // height. For example, a 640x480 buffer at rotation 90 reports width 480.
        boolean isRotated = (rotation % 180 != 0);
        return isRotated ? buffer.getHeight() : buffer.getWidth();
    }

    /**
     * Get the video frame height.
     */
    public int getHeight() {
        VideoFrame$Buffer buffer = (VideoFrame$Buffer) content;
        boolean isRotated = (rotation % 180 != 0);
        return isRotated ? buffer.getWidth() : buffer.getHeight();
    }

    public VideoFrame(long timestamp, byte[] frame, int orientation) {
        this.timestamp = timestamp;
        this.rotation = orientation;
        this.content = frame;
    }

    public VideoFrame(VideoFrame$Buffer buffer, int rotation, long timestampNs) {
        // Only multiples of 90 pass. 0, 90, 270, 360 and -90 are all accepted, while 45 throws.
        if (rotation % 90 != 0) {
            throw new IllegalArgumentException("rotation must be a multiple of 90");
        }
        this.content = buffer;
        this.rotation = rotation;
        this.timestamp = timestampNs;
    }

    // Output-buffer form: rotation holds the character limit and content a StringBuilder.
    public VideoFrame(int limit) {
        this.rotation = limit;
        if (limit <= 0) {
            throw new IllegalArgumentException("output buffer limit must be positive");
        }
        // A limit of 0 or less has already thrown. Initial capacity is capped at 4096, so a limit
        // of 100000 reserves only 4096 chars up front while rotation still keeps the full limit.
        this.content = new StringBuilder(Math.min(limit, 4096));
    }

    public VideoFrame() {
    }
}
