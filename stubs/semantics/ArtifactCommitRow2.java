/** Stands for Compose's autofill semantics keys (SemanticsProperties.ContentType / ContentDataValue) under the name semantics.ArtifactCommitRow2 (stand-in keys). */
package semantics;

public final class ArtifactCommitRow2 {
    /** The autofill content type of a node (an AutofillTypes value). */
    public static final CacheState contentType = new CacheState("ContentType");
    /** The node's current autofill value (an AutofillData). */
    public static final CacheState contentValue = new CacheState("ContentValue");

    private ArtifactCommitRow2() {
    }
}
