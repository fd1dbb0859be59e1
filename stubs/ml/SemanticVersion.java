/** Stands for ml.SemanticVersion (stand-in: members as the code names them; behaviour not reproduced). */
package ml;

public class SemanticVersion {
    public SemanticVersion() {
    }

    public static <R> R isNewerThan(Object p0) {
        throw new UnsupportedOperationException("stand-in: SemanticVersion.isNewerThan");
    }
}
