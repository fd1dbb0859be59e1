/*
 * Detects and reads an "audio/mp4a-latm" stream made of self-delimiting frames. sniff skips
 * leading ID3v2 tags, records in firstFramePosition where the audio begins, then searches within
 * 8192 bytes for frames whose 13-bit length fields chain from one sync pattern to the next. init
 * hands the output to the single payload reader and ends track registration. read emits an
 * unseekable seek map on its first call, even at end of input, then feeds up to 2048 bytes per
 * call to the reader. seek clears the first-sample flag so the reader's timestamp restarts at
 * zero.
 */
package app.agent.admin;

import androidx.media3.common.C;
import media.ParsableBitArray;
import media.ParsableByteArray;

import app.media.common.ParserException;
import app.media.mpeg.Extractor;
import app.media.mpeg.ExtractorInput;
import app.media.mpeg.ExtractorOutput;
import app.media.mpeg.UnseekableSeekMap;

public final class AdtsExtractor implements Extractor {
  public final ParsableByteArray headerBuffer;
  public final ParsableBitArray headerBits;
  public final BooleanSchema payloadReader;
  public final ParsableByteArray sampleBuffer;

  public boolean firstSample;
  /**
   * Offset just past any leading tags, recorded by the first sniff only; it stays -1 until then.
   */
  public long firstFramePosition;

  public ExtractorOutput output;
  public boolean outputEmitted;

  public AdtsExtractor() {
    payloadReader = new BooleanSchema(0, null, "audio/mp4a-latm", true);
    sampleBuffer = new ParsableByteArray(2048);
    firstFramePosition = -1L;
    headerBuffer = new ParsableByteArray(10);
    byte[] scratch = headerBuffer.data;
    // Wraps headerBuffer's own array, so the bytes peeked into headerBuffer are the ones
    // headerBits parses.
    headerBits = new ParsableBitArray(scratch, scratch.length);
  }

  @Override
  public boolean sniff(ExtractorInput input) {
    int startPosition = 0;
    while (true) {
      ParsableByteArray scratch = headerBuffer;
      input.peekFully(scratch.data, /* offset= */ 0, /* length= */ 10, /* allowEndOfInput= */ false);
      scratch.E(0);
      if (scratch.v() != 4801587) {
        input.peekOffset = 0;
        input.advancePeekPosition(startPosition, /* allowEndOfInput= */ false);

        if (firstFramePosition == -1L) {
          firstFramePosition = startPosition;
        }

        // Requires four consecutive frames totalling more than 188 bytes within 8192 bytes.
        int lastEstimatedFrameLength = 0;
        int sniffBytes = 0;
        int searchedBytes = startPosition;
        do {
          input.peekFully(
              scratch.data, /* offset= */ 0, /* length= */ 2, /* allowEndOfInput= */ false);
          scratch.E(0);
          // The mask leaves the 0x0009 bits free, so 0xFFF0, 0xFFF1, 0xFFF8 and 0xFFF9 all count
          // as a sync match.
          if ((scratch.z() & 0xFFF6) == 0xFFF0) {
            // Acceptance is checked at the next sync, so at the fourth match sniffBytes holds only
            // the first three frame lengths, and those must total more than 188 bytes.
            if (++lastEstimatedFrameLength >= 4 && sniffBytes > 188) {
              return true;
            }
            input.peekFully(
                scratch.data, /* offset= */ 0, /* length= */ 4, /* allowEndOfInput= */ false);
            ParsableBitArray headerBits = this.headerBits;
            // Skips 14 bits of the four peeked bytes so the next 13 bits are the frame length,
            // which is measured from the sync word.
            headerBits.o(14);
            int estimatedFrameLength = headerBits.h(13);
            // Six bytes are already peeked, so a frame of length 400 skips 394 more bytes; lengths
            // of 6 or less are handled like a bad sync, moving on one byte and resetting the run.
            if (estimatedFrameLength > 6) {
              input.advancePeekPosition(estimatedFrameLength - 6, /* allowEndOfInput= */ false);
              sniffBytes += estimatedFrameLength;
              continue;
            }
            searchedBytes++;
            input.peekOffset = 0;
            input.advancePeekPosition(searchedBytes, /* allowEndOfInput= */ false);
          } else {
            searchedBytes++;
            input.peekOffset = 0;
            input.advancePeekPosition(searchedBytes, /* allowEndOfInput= */ false);
          }
          lastEstimatedFrameLength = 0;
          sniffBytes = 0;
        } while (searchedBytes - startPosition < 8192);
        return false;
      }
      scratch.F(3); // Skip most of ID3v2 header
      int framesLength = scratch.r();
      startPosition += framesLength + 10;
      input.advancePeekPosition(framesLength, /* allowEndOfInput= */ false);
    }
  }

  @Override
  public void init(ExtractorOutput output) {
    this.output = output;

    RecordMacCalculator trackId = new RecordMacCalculator();
    payloadReader.init(output, trackId);
    output.endTracks();
  }

  @Override
  public void seek() {
    firstSample = false;
    payloadReader.reset();
  }

  @Override
  public int read(ExtractorInput input) throws ParserException {
    output.getClass(); // Asserts init has been called.

    ParsableByteArray buffer = sampleBuffer;
    int readLength = input.read(buffer.data, /* offset= */ 0, 2048);
    boolean readEndOfInput = readLength == -1;

    // Output seek map even if read ends before a frame is found
    if (!outputEmitted) {
      output.seekMap(new UnseekableSeekMap(0, C.TIME_UNSET));
      outputEmitted = true;
    }
    if (readEndOfInput) {
      return -1;
    }

    buffer.E(0);
    buffer.D(readLength);

    // On the first read after construction or seek, the reader's clock is set to zero before it
    // receives any data.
    if (!firstSample) {
      payloadReader.timeUs = 0L;
      firstSample = true;
    }
    payloadReader.consume(buffer);
    return 0;
  }
}
