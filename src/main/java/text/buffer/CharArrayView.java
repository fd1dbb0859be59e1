package text.buffer;

/** Exposes a char array as a CharSequence without copying it; toString() creates and caches a string. */
public final class CharArrayView implements CharSequence {
    public char[] chars;
    public String cached;

    public final char charAt(int index) { return chars[index]; }
    public final int length() { return chars.length; }
    /**
     * Copies the range into a new String.
     */
    public final CharSequence subSequence(int startIndex, int endIndex) { return new String(chars, startIndex, endIndex - startIndex); }
    @Override
    public final String toString() {
        // The cache is tied to the current chars array; anyone who replaces chars must also reset
        // cached to null.
        if (cached == null) cached = new String(chars);
        return cached;
    }
}
