/*
 * Writer whose output lands directly in a caller-supplied StringBuilder, so text is in the builder
 * as soon as each write returns.
 */
package text.buffer;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

/**
 * Writer that appends into a StringBuilder.
 * Char arrays are passed through one reused CharArrayView instead of being copied first.
 */
public final class BufferWriter extends Writer {
    public final StringBuilder target;
    public final CharArrayView view = new CharArrayView();

    public BufferWriter(StringBuilder target) { this.target = target; }

    @Override
    public final void write(int character) throws IOException {
        @SuppressWarnings("unused") StringBuilder ignored = target.append((char) character);
    }

    @Override
    public final void write(char[] source, int offset, int length) throws IOException {
        // Clearing cached stops a toString call on the view from returning a string built from an
        // earlier array. The view keeps a reference to this array after the call returns.
        view.chars = source;
        view.cached = null;
        // StringBuilder.append(CharSequence, start, end) takes an end index, so offset + length
        // converts the Writer-style count; for offset 2 and length 3 it copies indices 2, 3 and 4.
        @SuppressWarnings("unused") StringBuilder ignored = target.append(view, offset, offset + length);
    }

    @Override
    public final void write(String source, int offset, int length) throws IOException {
        // A null string throws NullPointerException here instead of appending the text null.
        @SuppressWarnings("unused") StringBuilder ignored = target.append(Objects.requireNonNull(source), offset, offset + length);
    }

    @Override
    public final Writer append(CharSequence value) throws IOException {
        @SuppressWarnings("unused") StringBuilder ignored = target.append(value);
        return this;
    }

    @Override
    public final Writer append(CharSequence value, int startIndex, int endIndex) throws IOException {
        @SuppressWarnings("unused") StringBuilder ignored = target.append(value, startIndex, endIndex);
        return this;
    }

    /**
     * There is no buffering and nothing to release, so flush and close do nothing, and writes
     * after close still reach the builder.
     */
    @Override public final void flush() {}
    @Override public final void close() {}
}
