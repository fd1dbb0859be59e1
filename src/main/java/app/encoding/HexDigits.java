package app.encoding;

/**
 * The hex-digit step DshHostConfig builds its binding id with (an R8 outline of the loop body).
 */
public final class HexDigits {
    private HexDigits() {
    }

    /** Appends the digit for nibble from alphabet and gives the next index (index + step). */
    public static int appendDigit(int nibble, int index, int step, String alphabet, StringBuilder builder) {
        builder.append(alphabet.charAt(nibble));
        return index + step;
    }
}
