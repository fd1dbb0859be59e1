package app.recovery;

import java.io.File;

/** The managed host as the upgrade flow drives it: the production host and an isolated trial host, strictly one at a time. */
public interface HostController {
    HostStatus status();

    HostStatus stop(long timeoutMs);

    HostStatus startTrial(File closureDir, String closureHash);

    HostStatus stopTrial(long timeoutMs);

    HealthReport trialHealth();

    HostStatus startProduction(File closureDir, String closureHash);

    HealthReport productionHealth();
}
