/*
 * Contract for staging, installing, committing, rolling back and recovering payloads by
 * generation. The state-changing calls answer with a HostStatus.
 */
package app.recovery;

import java.io.File;

public interface StorageBackend {

    HostStatus install(File payload, String expectedSha256);

    HostHealth current();

    HostHealth previous();

    HostStatus stage(File payload, String expectedSha256);

    HostStatus commitTo(long generation);

    HostStatus rollbackTo(long generation);

    HostStatus recover();

    /**
     * Implementations that do not override this method get DefaultTheme.INSTANCE.
     */
    default RecoveryOutcome rootPolicy() {
        return DefaultTheme.INSTANCE;
    }
}
