package media;

/**
 * The commit a Loader loads against; Loader's callers use no members of it.
 */
public class ArtifactCommitRow {
}
