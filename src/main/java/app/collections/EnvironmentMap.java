package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The environment a child process starts with (variable name to value), in insertion order;
 * ProcessLauncher gives the child exactly these variables.
 */
public final class EnvironmentMap extends LinkedHashMap<String, String> {
    public EnvironmentMap() {
    }

    public EnvironmentMap(Map<String, String> variables) {
        super(variables);
    }
}
