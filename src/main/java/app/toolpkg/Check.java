package app.toolpkg;

import com.google.common.base.Preconditions;

/** Index checks for lists; a failed check throws IndexOutOfBoundsException with a message naming the bound. */
public final class Check {
    private Check() {
    }

    /** Valid when 0 <= index < size; returns the index. */
    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /** Valid when 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /** The message for a position that is negative or past size; a position may equal size. */
    public static String badPositionIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
