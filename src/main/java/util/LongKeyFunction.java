package util;

/**
 * Maps a number to the key it is ordered by. Worked out from ChainedComparator (kind 21), which
 * compares two numbers only by their keys.
 */
public interface LongKeyFunction {
    Comparable keyFor(long value);
}
