/*
 * Result of resolving QNN runtime directories: the candidate directory list plus an optional
 * staged runtime and an optional staging error message. It is a plain value holder whose equality,
 * hash and text form all cover the three fields.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import app.metadata.MetadataUtils;

public final class QnnRuntimeDirectoryResolution {

    /**
     * Stored as given, not copied. equals and hashCode call its methods directly, so it must not
     * be null.
     */
    public final ArrayList directories;

    /**
     * Plain accessor; the field it returns is public as well.
     */
    public final QnnImageStagedRuntime getStagedRuntime() {
        return stagedRuntime;
    }

    public final QnnImageStagedRuntime stagedRuntime;
    public final String stagingError;

    public QnnRuntimeDirectoryResolution(
            ArrayList directories,
            QnnImageStagedRuntime stagedRuntime,
            String stagingError
    ) {
        this.directories = directories;
        this.stagedRuntime = stagedRuntime;
        this.stagingError = stagingError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof QnnRuntimeDirectoryResolution) {
            QnnRuntimeDirectoryResolution qnn_runtime_directory_resolution =
                    (QnnRuntimeDirectoryResolution) other;

            // directories uses its own equals, while the two nullable fields go through ee.l_2.e.
            return directories.equals(qnn_runtime_directory_resolution.directories)
                    && ee.l_2.e(
                    stagedRuntime,
                    qnn_runtime_directory_resolution.stagedRuntime
            )
                    && ee.l_2.e(
                    stagingError,
                    qnn_runtime_directory_resolution.stagingError
            );
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: an empty list, null runtime and null error give (1*31 + 0)*31 + 0 = 961, since
        // an empty ArrayList hashes to 1.
        int i = directories.hashCode() * 31;

        QnnImageStagedRuntime qnn_image_staged_runtime = stagedRuntime;

        int i2 = (i + (qnn_image_staged_runtime == null ? 0
                : qnn_image_staged_runtime.hashCode())) * 31;

        String string = stagingError;

        return i2 + (string != null ? string.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return MetadataUtils.appendTwo(new StringBuilder(
                "QnnRuntimeDirectoryResolution(directories="
        ).append(directories).append(", stagedRuntime=").append(
                stagedRuntime
        ).append(", stagingError="), stagingError, ")");
    }
}
