/** Stands for Kotlin's SequencesKt under the name sequences.SequenceHelpers (extends sequences.SequenceUtils: toList). */
package sequences;

public class SequenceHelpers extends SequenceUtils {
    protected SequenceHelpers() {
    }
}
