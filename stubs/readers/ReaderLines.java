/** Stands for Kotlin's BufferedReader.lineSequence under the name readers.ReaderLines (stand-in: a sequences.LineSequence). */
package readers;

public final class ReaderLines {
    private ReaderLines() {
    }

    public static sequences.LineSequence lineSequence(java.io.BufferedReader reader) {
        return new sequences.LineSequence(reader);
    }
}
