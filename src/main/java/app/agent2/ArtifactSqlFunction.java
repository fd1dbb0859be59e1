/*
 * Packs four unrelated behaviours behind one callback, chosen by kind when c is invoked, and each
 * reads the same three string fields. Kinds 0 and 1 run SQL against agent_artifacts rows that
 * share taskId and relativePath but not artifactId. Kind 2 builds a copy of an
 * ImageTranslationFields from the strings, and every other kind builds a copy of a
 * RuntimeProfileFields. The argument of c must match the chosen kind, which is a connection for 0
 * and 1, or the cast fails.
 */
package app.agent2;

import app.runtime3.StringFormatter;
import com.ralbetro.mca.ImageTranslationFields;
import com.ralbetro.mca.RuntimeProfileFields;
import ee.l_2;
import n6.a_2;
import n6.c_2;

public final class ArtifactSqlFunction implements app.callbacks.UnaryFunction {
    public final int kind;
    public final String taskId;
    public final String relativePath;
    public final String artifactId;

    public ArtifactSqlFunction(final int kind, final String taskId, final String relativePath, final String artifactId) {
        this.kind = kind;
        this.taskId = taskId;
        this.relativePath = relativePath;
        this.artifactId = artifactId;
    }

    @Override
    public final Object c(final Object arg) {
        switch (this.kind) {
            case 0: {
                final a_2 _connection = (a_2) arg;
                l_2.i("_connection", _connection);
                // Clears the latest markers on every other artifact at the same task and path. The
                // artifact named by artifactId is excluded, so it keeps whatever markers it
                // already has.
                final String _sql = "UPDATE agent_artifacts SET isLatest = 0, latestKey = NULL WHERE taskId = ? AND relativePath = ? AND artifactId != ?";
                final c_2 _stmt = _connection.w0(_sql);
                try {
                    final c_2 _argIndex = _stmt;
                    _argIndex.G(1, this.taskId);
                    _argIndex.G(2, this.relativePath);
                    _argIndex.G(3, this.artifactId);
                    _argIndex.r0();
                    // Kind 0 returns a boxed Integer, while kind 1 returns a boxed Long, so
                    // callers must unbox by kind.
                    return Integer.valueOf(androidx.media3.common.audio.k_2.j0(_connection));
                } finally {
                    _stmt.close();
                }
            }
            case 1: {
                final a_2 _connection = (a_2) arg;
                l_2.i("_connection", _connection);
                // COALESCE turns MAX over no matching rows into 0. With other versions 1, 2 and 3
                // the result is 3, and with none it is 0.
                final String _sql = "SELECT COALESCE(MAX(version), 0) FROM agent_artifacts WHERE taskId = ? AND relativePath = ? AND artifactId != ?";
                final c_2 _stmt = _connection.w0(_sql);
                try {
                    final c_2 _argIndex = _stmt;
                    _argIndex.G(1, this.taskId);
                    _argIndex.G(2, this.relativePath);
                    _argIndex.G(3, this.artifactId);
                    long maxVersion;
                    if (_argIndex.r0()) {
                        maxVersion = _argIndex.getLong(0);
                    } else {
                        maxVersion = 0;
                    }
                    return maxVersion;
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                final ImageTranslationFields state = (ImageTranslationFields) arg;
                // Only the length of artifactId is used here. Above 96 characters, for example 97,
                // the suffix is "...", otherwise it is empty, and the artifactId text itself is
                // not passed on.
                final String bridgeTruncated = this.artifactId.length() > 96 ? "..." : "";
                final String taskId = this.taskId;
                return ImageTranslationFields.copy(
                        state,
                        StringFormatter.format(taskId, " \u82f1\u6587\u8bd1\u6587\uff1a", this.relativePath, bridgeTruncated),
                        null,
                        StringFormatter.formatStatus("Hy-MT2 \u5df2\u5b8c\u6210", taskId,
                                " \u79bb\u7ebf\u7ffb\u8bd1\uff1b\u82f1\u6587\u8349\u7a3f\u5df2\u751f\u6210\uff0c\u53ef\u7f16\u8f91\u5e76\u786e\u8ba4\u4f7f\u7528。"),
                        5
                );
            }
            default: {
                // Any kind other than 0, 1 or 2, including negative values, lands here and expects
                // a RuntimeProfileFields argument. relativePath is written into two separate
                // positions of the copy.
                final RuntimeProfileFields state = (RuntimeProfileFields) arg;
                return RuntimeProfileFields.copy(
                        state, null, null, null, null, null, false, false, null,
                        null, null, false, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, this.taskId, null, this.relativePath,
                        null, null, null, null, null, null, null, this.relativePath, this.artifactId,
                        null, null, null, null, 1610612671, 7807
                );
            }
        }
    }
}
