/** Stands for a Compose value under the name app.config.ConfigHolder (stand-in): the holder ComposeBlockLambda kind 0 passes on; no member is read. */
package app.config;

public class ConfigHolder {
}
