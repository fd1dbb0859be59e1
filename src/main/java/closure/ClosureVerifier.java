package closure;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * What a DSH closure (the installed runtime tree under dsh/closure) is checked against, as DshMaintenance
 * builds it: the closure directory, the device's supported ABIs, the directories a closure may never
 * touch (the home folder and dsh/workspace), and the sources of the committed and the previous closure
 * root (PayloadProvider kinds 9 and 10). DshMaintenance only keeps it; nothing in the tree reads it yet.
 */
public final class ClosureVerifier {
    public final File closureDir;
    public final Set supportedAbis;
    public final List protectedDirs;
    public final de.a_2 committedRoot;
    public final de.a_2 previousRoot;

    public ClosureVerifier(File closureDir, Set supportedAbis, List protectedDirs, de.a_2 committedRoot, de.a_2 previousRoot) {
        this.closureDir = closureDir;
        this.supportedAbis = supportedAbis;
        this.protectedDirs = protectedDirs;
        this.committedRoot = committedRoot;
        this.previousRoot = previousRoot;
    }
}
