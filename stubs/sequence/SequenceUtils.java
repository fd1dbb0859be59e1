/** Stands for Kotlin's SequencesKt under the name sequence.SequenceUtils (extends sequences.SequenceUtils). */
package sequence;

public class SequenceUtils extends sequences.SequenceUtils {
    protected SequenceUtils() {
    }
}
