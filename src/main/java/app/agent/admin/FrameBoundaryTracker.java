package app.agent.admin;

import androidx.media3.common.C;
import app.media.mpeg.TrackOutput;
import app.model.files.SharedUtils;

/**
 * Tracks one sample's start, time and keyframe flag, and emits it to output.
 */
public final class FrameBoundaryTracker {

    public final TrackOutput output;

    public boolean readingSample;
    public boolean lookingForCodingType;

    public boolean isKeyframe;

    public int startCodeValue;
    public int codingTypeBytesRead;

    public long samplePosition;
    public long sampleTimeUs;

    public FrameBoundaryTracker(TrackOutput output) {
        this.output = output;
    }

    public final void onData(byte[] data, int offset, int limit) {
        if (this.lookingForCodingType) {
            int bytesRead = this.codingTypeBytesRead;
            // The coding-type byte may arrive in a later chunk. codingTypeBytesRead counts the
            // bytes already seen, so this offset still lands on it.
            int headerOffset = offset + 1 - bytesRead;
            if (headerOffset < limit) {
                // The top two bits of the header byte hold the coding type; zero marks a keyframe.
                this.isKeyframe = (data[headerOffset] & 0xc0) >> 6 == 0;
                this.lookingForCodingType = false;
                return;
            }
            this.codingTypeBytesRead = limit - offset + bytesRead;
        }
    }

    public final void onDataEnd(int bytesWrittenPastPosition, long position, boolean hasOutputFormat) {
        // Only a 182 code, with a format and a sample being read, emits metadata; that fails when
        // the sample time is unknown.
        if (this.startCodeValue == 182 && hasOutputFormat && this.readingSample) {
            SharedUtils.checkStateFlag(this.sampleTimeUs != C.TIME_UNSET);
            int size = (int) (position - this.samplePosition);
            int flags = this.isKeyframe ? 1 : 0;
            long timeUs = this.sampleTimeUs;
            this.output.sampleMetadata(timeUs, flags, size, bytesWrittenPastPosition, null);
        }
        // After a 179 code the position stays put, so that header joins the next sample.
        if (this.startCodeValue != 179) {
            this.samplePosition = position;
        }
    }
}
