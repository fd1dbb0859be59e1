/*
 * Saves an endpoint string to one fixed file after normalizing it through StringUtils, creating
 * any missing parent directories. Any failure is caught and passed to ResultUtils.toFailure, so it
 * never reaches the caller.
 */
package adb;

import java.io.File;

public final class EndpointStore {
    public final File file;

    public EndpointStore(File file) {
        this.file = file;
    }

    public final void writeEndpoint(String endpoint) {
        try {
            File parent = this.file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            files.FileIO.writeText(this.file, text.StringUtils.normalize(endpoint).toString());
        } catch (Throwable e10) {
            results.ResultUtils.toFailure(e10);
        }
    }
}
