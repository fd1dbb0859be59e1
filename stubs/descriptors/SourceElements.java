/** Stands for kotlin-reflect's SourceElement.NO_SOURCE under the name descriptors.SourceElements (stand-in: the one "no source" element). */
package descriptors;

public final class SourceElements {
    public static final sources.SourceInfo NONE = new sources.SourceInfo() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };

    private SourceElements() {
    }
}
