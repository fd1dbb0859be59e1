package app.agent.admin;

import app.bridge.CommandList;
import app.geometry.ScrollState;
import strings.StringArray;
import app.runtime3.ScopeFactory;
import ii.BufferedSource;
import app.text.StringUtils;

import com.ralbetro.mca.ExecutionStageBase;

import java.io.EOFException;

/**
 * `source` holds a byte[], ScopeFactory, ExecutionStageBase or BufferedSource depending on use.
 * `packedValue` is either two floats packed into one long, or a remaining byte limit for
 * parseHeaders.
 */
public final class AxisPosition {

  public Object source;
  public long packedValue;

  public AxisPosition() {}

  public AxisPosition(long packedValue, byte[] source) {
    this.packedValue = packedValue;
    this.source = source;
  }

  public AxisPosition(long packedValue, ScopeFactory source) {
    this.source = source;
    this.packedValue = packedValue;
  }

  /** Bit 0 of {@code mask} leaves the orientation unset. */
  public AxisPosition(ScopeFactory orientation, int mask) {
    this(0L, (mask & 1) != 0 ? null : orientation);
  }

  /** Clears the populated fields so the object can be reused. */
  public void reset() {
    source = null;
    packedValue = 0L;
  }

  public boolean releaseIfOwner(ExecutionStageBase source) {
    // Ownership is by reference, not equals().
    if ((ExecutionStageBase) this.source != source) {
      return false;
    }
    this.source = null;
    return true;
  }

  public float componentOf(long packedPoint) {
    ScopeFactory current = (ScopeFactory) source;
    // Horizontal reads the high 32 bits; any other orientation reads the low 32.
    long bits =
        current == ScopeFactory.Horizontal ? packedPoint >> 32 : packedPoint & 0xFFFFFFFFL;
    return Float.intBitsToFloat((int) bits);
  }

  /**
   * Advances the packed position by {@code delta}, storing the result when {@code commit} is set.
   * Once that result reaches {@code limit}, returns a packed value built from the stored position
   * and the limit; otherwise returns a packed value whose halves are both NaN.
   */
  public long clampedMove(float limit, long delta, boolean commit) {
    // With commit set, the stored position is updated before the limit check, even when the limit
    // is not reached.
    long candidate =
        commit
            ? (packedValue = ScrollState.step(packedValue, delta))
            : ScrollState.step(packedValue, delta);
    float candidateDistance =
        source == null
            ? ScrollState.magnitude(candidate)
            : Math.abs(componentOf(candidate));

    // The negated form also returns here when the distance is NaN.
    if (!(candidateDistance >= limit)) {
      return 9205357640488583168L;
    }

    // With no orientation, the limit applies along the direction of the whole stored vector.
    if (source == null) {
      long position = packedValue;
      long offset =
          ScrollState.deltaFor(limit, ScrollState.divide(ScrollState.magnitude(position), position));
      return ScrollState.offsetBy(packedValue, offset);
    }

    // Moves the axis component back toward zero by `limit`: 30 with limit 10 gives 20, and -30
    // gives -20.
    float offsetDirection =
        componentOf(packedValue) - Math.signum(componentOf(packedValue)) * limit;

    long boundary = packedValue;
    ScopeFactory orientation = (ScopeFactory) source;
    // This reads the opposite half from componentOf, so the cross-axis component passes through
    // unchanged.
    long rawDirection =
        orientation == ScopeFactory.Horizontal ? boundary & 0xFFFFFFFFL : boundary >> 32;
    float horizontalOffset = Float.intBitsToFloat((int) rawDirection);
    // The new value goes into the same half componentOf reads for this orientation.
    if ((ScopeFactory) source == ScopeFactory.Horizontal) {
      return (long) Float.floatToRawIntBits(offsetDirection) << 32
          | Float.floatToRawIntBits(horizontalOffset) & 0xFFFFFFFFL;
    }
    long crossBits = Float.floatToRawIntBits(horizontalOffset);
    return Float.floatToRawIntBits(offsetDirection) & 0xFFFFFFFFL | crossBits << 32;
  }

  /** Reads header lines until a blank line, charging each line's length against the limit. */
  public StringArray parseHeaders() throws EOFException {
    CommandList ret = new CommandList(12, (byte) 0);
    while (true) {
      String line = ((BufferedSource) source).readLine(packedValue);
      // Each line's length is charged against the remaining limit passed to readLine.
      packedValue -= (long) line.length();
      if (line.length() == 0) {
        return ret.toStringArray();
      }
      // The search starts at index 1, so a leading colon is never the separator. "a:b" gives name
      // "a" and value "b".
      int index = StringUtils.indexOfChar(line, ':', 1, 4);
      if (index != -1) {
        String name = line.substring(0, index);
        String value = line.substring(index + 1);
        ret.addPair(name, value);
      } else if (line.charAt(0) == ':') {
        ret.addPair("", line.substring(1));
      } else {
        // A line with no colon is stored whole as the value, with an empty name.
        ret.addPair("", line);
      }
    }
  }
}
