/** Stands for ml.SemanticVersion, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ml;

public class SemanticVersion {
    public SemanticVersion() {
    }

    /** Whether this version is newer than other (SortComparator kind 4 sorts newer versions first). */
    public boolean isNewerThan(SemanticVersion other) {
        throw new UnsupportedOperationException("stand-in: SemanticVersion.isNewerThan");
    }
}
