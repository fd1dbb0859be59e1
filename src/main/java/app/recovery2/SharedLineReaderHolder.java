/*
 * Holds another LineReader, separate from LineReader.INSTANCE and LineReaderHolder.READER.
 */
package app.recovery2;

public final class SharedLineReaderHolder {
    public static final LineReader READER = new LineReader();
}
