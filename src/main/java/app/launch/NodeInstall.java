package app.launch;

import java.io.File;

/** An installed node payload: its directory layout (AgentSuspendTask kind 7 starts the process in the root). */
public final class NodeInstall {
    public final Layout layout;

    public NodeInstall(Layout layout) {
        this.layout = layout;
    }

    /** The payload's directories. */
    public static final class Layout {
        public final File rootDir;

        public Layout(File rootDir) {
            this.rootDir = rootDir;
        }
    }
}
