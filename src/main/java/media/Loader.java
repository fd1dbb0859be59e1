/*
 * Contract for producing a c5.q_2 from a RunHistoryContinuation and an ArtifactCommitRow, and for
 * exposing a c5.q_2 target.
 */
package media;

public interface Loader {

    c5.q_2 load(RunHistoryContinuation artifactPayload, ArtifactCommitRow commit);

    c5.q_2 getTarget();
}
