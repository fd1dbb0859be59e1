package bundle;

import java.io.File;
import java.io.IOException;
import mediatek.contract.AssetPaths;
import mediatek.contract.FailureStage;
import mediatek.contract.GraphContract;
import mediatek.contract.StageException;

/**
 * Where a MediaTek NPU bundle keeps its files: a graph contract names its file relative to the
 * bundle root ("graphs/..."; GraphContract.validate checks the form). Worked out from NpuRuntime,
 * which takes a layout and compiles the file resolveGraphFile gives for each graph.
 */
public final class BundleLayout {
    public final File root;

    public BundleLayout(File root) {
        this.root = root;
    }

    /**
     * The graph's file under bundleRoot. A path that leaves the bundle, or a file that is missing,
     * fails the ARTIFACT stage before anything is compiled.
     */
    public static File resolveGraphFile(File bundleRoot, GraphContract graph) {
        File file = new File(bundleRoot, AssetPaths.normalizePath(graph.file));
        try {
            String rootPath = bundleRoot.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(rootPath)) {
                throw new StageException(FailureStage.ARTIFACT, "graph file escapes the bundle: " + graph.file, null, null, 12);
            }
        } catch (IOException e) {
            throw new StageException(FailureStage.ARTIFACT, "graph file cannot be resolved: " + graph.file, e, null, 8);
        }
        if (!file.isFile()) {
            throw new StageException(FailureStage.ARTIFACT, "graph file missing: " + graph.file, null, null, 12);
        }
        return file;
    }
}
