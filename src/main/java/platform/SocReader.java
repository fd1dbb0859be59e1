package platform;

import app.identity.IdentityUtils;
import app.metrics.SocInfo;

/**
 * Reads the device's SoC for QnnImageSupport's runtime-variant choice; the same reading
 * QnnRuntimeProbe takes (IdentityUtils.currentSocInfo).
 */
public final class SocReader {
    private SocReader() {
    }

    public static SocInfo readSocInfo() {
        return IdentityUtils.currentSocInfo();
    }
}
