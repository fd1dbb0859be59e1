/** Stands for ml.SemanticVersion, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ml;

public class SemanticVersion {
    public SemanticVersion() {
    }

    public static <R> R isNewerThan(Object p0) {
        throw new UnsupportedOperationException("stand-in: SemanticVersion.isNewerThan");
    }
}
