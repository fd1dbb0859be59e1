/*
 * Exposes one shared instance and a fixed set of two file names, config.json and llm_config.json.
 */
package app.imageengine;

import java.util.Set;

import app.task.SetFactory;

public final class ConfigFileFilter implements StopContinuation {
    public static final ConfigFileFilter INSTANCE = new ConfigFileFilter();
    public static final Set CONFIG_FILE_NAMES = SetFactory.setOf(new String[]{"config.json", "llm_config.json"});
}
