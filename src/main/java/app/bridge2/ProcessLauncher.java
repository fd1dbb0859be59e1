package app.bridge2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import androidx.media3.exoplayer.q0;

import app.access.AccessState;
import app.collections.EnvironmentMap;
import app.intrinsics.Intrinsics;

public final class ProcessLauncher {
    public static final ProcessLauncher INSTANCE;

    static {
        INSTANCE = new ProcessLauncher();
    }

    /**
     * Maps by ordinal, so reordering AccessState changes these codes. Ordinals 0 and 4 both map to
     * CAPABILITY_UNAVAILABLE.
     */
    public static CheckRunner failureCodeFor(AccessState state) {
        switch(state.ordinal()) {
            case 0: {
                return CheckRunner.CAPABILITY_UNAVAILABLE;
            }
            case 1: 
            case 2: {
                return CheckRunner.PERMISSION_DENIED;
            }
            case 3: {
                return CheckRunner.NOT_ENABLED;
            }
            case 4: {
                return CheckRunner.CAPABILITY_UNAVAILABLE;
            }
            default: {
                // Any ordinal above 4 throws.
                throw new q0(false);
            }
        }
    }

    public Process start(List command, EnvironmentMap environment) throws IOException {
        ProcessBuilder processBuilder = new ProcessBuilder(command);
        // The child gets only the given environment, nothing inherited.
        Map processEnvironment = processBuilder.environment();
        processEnvironment.clear();
        // An empty map starts the child with no environment variables at all.
        processEnvironment.putAll(environment);
        // Throws IOException if the command cannot be started.
        Process process = processBuilder.start();
        Intrinsics.checkNotNullExpressionValue("start(...)", process);
        return process;
    }
}
