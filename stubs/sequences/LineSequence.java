/** Stands for Kotlin's LinesSequence (BufferedReader.lineSequence) under the name sequences.LineSequence: the reader's lines, read lazily, once. */
package sequences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class LineSequence implements Sequence<String> {
    private final BufferedReader reader;
    private boolean iterated;

    public LineSequence(BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        if (this.iterated) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        this.iterated = true;
        return new Iterator<String>() {
            private String next;
            private boolean done;

            @Override
            public boolean hasNext() {
                if (this.next == null && !this.done) {
                    try {
                        this.next = LineSequence.this.reader.readLine();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    if (this.next == null) {
                        this.done = true;
                    }
                }
                return this.next != null;
            }

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = this.next;
                this.next = null;
                return line;
            }
        };
    }
}
