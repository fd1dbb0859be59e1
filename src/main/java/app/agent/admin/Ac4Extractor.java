/*
 * Detects and reads a raw audio stream of the "audio/ac4" type. sniff first skips any leading
 * ID3v2 tags, then scans up to 8192 bytes for frames whose sync words and size fields chain one to
 * the next, and accepts once four have been seen in a row. init attaches the single payload reader
 * to the output, ends track registration and publishes an unseekable map of unknown duration. read
 * then pushes up to 16384 bytes per call into that reader, and seek clears the first-frame flag so
 * the reader's timestamp restarts at zero.
 */
package app.agent.admin;

import androidx.media3.common.C;
import media.ParsableByteArray;

import app.media.mpeg.Extractor;
import app.media.mpeg.ExtractorInput;
import app.media.mpeg.ExtractorOutput;
import app.media.mpeg.UnseekableSeekMap;

public final class Ac4Extractor implements Extractor {
  public final ActiveProbeRequest payloadReader;
  public final ParsableByteArray sampleBuffer;

  /**
   * Set by the first read after construction or seek, and used to reset the reader's timestamp
   * exactly once per run.
   */
  public boolean firstFrameRead;

  public Ac4Extractor() {
    payloadReader = new ActiveProbeRequest(0, null, "audio/ac4", 1);
    sampleBuffer = new ParsableByteArray(16384);
  }

  @Override
  public boolean sniff(ExtractorInput input) {
    ParsableByteArray scratch = new ParsableByteArray(10);
    int headerStartPosition = 0;
    // Each pass skips one leading tag; headerStartPosition adds each tag's size plus its 10-byte
    // header, so the frame scan begins at the first byte after the last tag.
    while (true) {
      input.peekFully(scratch.data, /* offset= */ 0, /* length= */ 10, /* allowEndOfInput= */ false);
      scratch.E(0);
      if (scratch.v() != 4801587) {
        // The tag check peeked 10 bytes, so the peek window is rewound and moved to where the
        // audio data starts.
        input.peekOffset = 0;
        input.advancePeekPosition(headerStartPosition, /* allowEndOfInput= */ false);

        int validStartPosition = 0;
        int searchPosition = headerStartPosition;
        while (true) {
          int headerSize = 7;
          input.peekFully(
              scratch.data, /* offset= */ 0, /* length= */ 7, /* allowEndOfInput= */ false);
          scratch.E(0);
          int syncBytes = scratch.z();
          // Any value other than 0xAC40 or 0xAC41 breaks the run: the scan moves one byte further
          // on and the chained-frame count restarts at zero.
          if (syncBytes != 44096 && syncBytes != 44097) {
            input.peekOffset = 0;
            searchPosition++;
            // The search is limited to 8192 bytes past the tags; beyond that it falls through and
            // sniff returns false.
            if (searchPosition - headerStartPosition < 8192) {
              input.advancePeekPosition(searchPosition, /* allowEndOfInput= */ false);
              validStartPosition = 0;
              continue;
            }
          } else {
            // Four consecutive frames whose sizes land exactly on the next sync word are required
            // before the stream is accepted.
            if (++validStartPosition >= 4) {
              return true;
            }
            // 16-bit frame size, or 24-bit when the 16-bit field is 0xFFFF; sync 0xAC41 adds 2 bytes.
            byte[] header = scratch.data;
            int frameSize;
            if (header.length < 7) {
              frameSize = -1;
            } else {
              int size = (header[2] & 0xff) << 8 | header[3] & 0xff;
              if (size == 65535) {
                size = (header[4] & 0xff) << 16 | (header[5] & 0xff) << 8 | header[6] & 0xff;
              } else {
                headerSize = 4;
              }
              if (syncBytes == 44097) {
                headerSize += 2;
              }
              frameSize = size + headerSize;
            }
            if (frameSize != -1) {
              // Seven header bytes are already peeked, so only the rest of the frame is skipped;
              // e.g. sync 0xAC40 with size field 256 gives frameSize 260 and a skip of 253, which
              // lands on the next expected sync word.
              input.advancePeekPosition(frameSize - 7, /* allowEndOfInput= */ false);
              continue;
            }
          }
          return false;
        }
      }
      scratch.F(3); // Skip most of ID3v2 header
      int framesLength = scratch.r();
      headerStartPosition += framesLength + 10;
      input.advancePeekPosition(framesLength, /* allowEndOfInput= */ false);
    }
  }

  @Override
  public void init(ExtractorOutput output) {
    RecordMacCalculator trackId = new RecordMacCalculator();
    payloadReader.init(output, trackId);
    output.endTracks();
    output.seekMap(new UnseekableSeekMap(0, C.TIME_UNSET));
  }

  @Override
  public void seek() {
    firstFrameRead = false;
    payloadReader.reset();
  }

  @Override
  public int read(ExtractorInput input) {
    ParsableByteArray buffer = sampleBuffer;
    int readLength = input.read(buffer.data, /* offset= */ 0, 16384);
    if (readLength == -1) {
      return -1;
    }
    buffer.E(0);
    buffer.D(readLength);

    if (!firstFrameRead) {
      payloadReader.timeUs = 0L;
      firstFrameRead = true;
    }
    payloadReader.consume(buffer);
    return 0;
  }
}
