/*
 * Holds one more LineReader, separate from LineReader.INSTANCE.
 */
package app.recovery2;

public final class LineReaderHolder {
    public static final LineReader READER = new LineReader();
}
