/** Stands for kotlin-reflect's LazyJavaScope as the main scope a static scope is built over, under the name scope.lookup.ArtifactCommitRow (stand-in: kotlin-reflect is not on the class path; the base of scope.lookup.CacheState). */
package scope.lookup;

public abstract class ArtifactCommitRow {
    protected ArtifactCommitRow() {
    }
}
