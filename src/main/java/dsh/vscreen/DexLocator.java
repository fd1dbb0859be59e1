package dsh.vscreen;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where the privileged (Shizuku/rish) route looks for its pieces. KNOWN_SHELL_PATHS lists the
 * platform shells a command line is handed to, the system one first. Worked out from
 * SandboxStartupTask's Shizuku lookup, which reads it beside the Shizuku APK's sourceDir.
 */
public final class DexLocator {
    public static final List<String> KNOWN_SHELL_PATHS =
            Collections.unmodifiableList(Arrays.asList("/system/bin/sh", "/system/xbin/sh", "/vendor/bin/sh"));

    private DexLocator() {
    }
}
