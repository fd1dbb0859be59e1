/*
 * Marks one artifact row as committed: given a database connection, it updates agent_artifacts for
 * artifactId with the stored size, hash, storage reference, media type, latest key, commit id and
 * version. It forces commitState to COMMITTED and isLatest to 1. Fields are captured in the
 * constructor, so the same object binds the same values each time c runs.
 */
package app.agent2;

public final class ArtifactCommit implements app.callbacks.UnaryFunction {
    public final String sha256;
    public final long sizeBytes;
    public final String artifactId;
    public final String storageRef;
    public final String mediaType;
    public final String latestKey;
    public final String commitId;
    public final long version;

    public ArtifactCommit(long sizeBytes, long version, String sha256, String storageRef, String mediaType, String latestKey, String commitId, String artifactId) {
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.storageRef = storageRef;
        this.mediaType = mediaType;
        this.latestKey = latestKey;
        this.commitId = commitId;
        this.version = version;
        this.artifactId = artifactId;
    }

    @Override
    public final Object c(Object _connection) {
        long sizeBytes = this.sizeBytes;
        String sha256 = this.sha256;
        String storageRef = this.storageRef;
        String mediaType = this.mediaType;
        long version = this.version;
        String artifactId = this.artifactId;
        n6.a_2 _connection2 = (n6.a_2) _connection;
        ee.l_2.i("_connection", _connection2);
        // Ten placeholders are bound by position, 1 to 10, matching the column order in the SQL;
        // artifactId is bound last for the WHERE clause.
        n6.c_2 _stmt = _connection2.w0("UPDATE agent_artifacts SET commitState = ?, sizeBytes = ?, sha256 = ?, storageRef = ?, mediaType = ?, isLatest = ?, latestKey = ?, commitId = ?, version = ? WHERE artifactId = ?");
        try {
            _stmt.G(1, "COMMITTED");
            _stmt.f(2, sizeBytes);
            _stmt.G(3, sha256);
            _stmt.G(4, storageRef);
            _stmt.G(5, mediaType);
            _stmt.f(6, (long) (true ? 1 : 0));
            String latestKey = this.latestKey;
            // latestKey and commitId may be null and are bound with h instead of G; the other
            // strings are bound with G directly.
            if (latestKey == null) {
                _stmt.h(7);
            } else {
                _stmt.G(7, latestKey);
            }
            String commitId = this.commitId;
            if (commitId == null) {
                _stmt.h(8);
            } else {
                _stmt.G(8, commitId);
            }
            _stmt.f(9, version);
            _stmt.G(10, artifactId);
            _stmt.r0();
            return androidx.media3.common.audio.k_2.j0(_connection2);
        } finally {
            // Closing in finally releases the statement even if a bind or r0 throws.
            _stmt.close();
        }
    }
}
