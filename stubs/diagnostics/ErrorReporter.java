/**
 * Stands for Compose's composition error context (the context element that tells where in the composition an error
 * came from) under the name diagnostics.ErrorReporter (stand-in: the element and its key; the composition lookup is
 * com.ralbetro.mca.WorkLoadQuery kind 16 over it).
 */
package diagnostics;

public interface ErrorReporter extends context.Element {
    context.Key KEY = new context.Key() {
        @Override
        public String toString() {
            return "CompositionErrorContext";
        }
    };
}
