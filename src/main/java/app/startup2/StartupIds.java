/*
 * Resource id whose string AppInitializer matches against metadata values.
 */
package app.startup2;

public abstract class StartupIds {
    public static int androidx_startup = 2131361794;
}
