package models;

import app.models.BundleDiagnostic;
import app.models.BundleStatus;
import app.models.CommitCommitted;
import app.models.CommitRejected;
import app.models.QairtBundleReadiness;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Checks a downloaded JalviMex QAIRT bundle before it is registered (com.ralbetro.mca.ActionCallback
 * kind 1 throws with the issues when it is not ready). Reading, from QairtBundleReadiness (its message
 * counts the root context/bin files and notes a vision pipeline) and the runtime config names the app
 * knows (RepoFileUtils: genie_config.json, tokenizer.json), in the way MNN bundles are checked
 * (app.models.RunHistoryContinuation.inspectBundle: each required component must be a readable,
 * non-empty file): the root must be a directory holding genie_config.json, tokenizer.json and at
 * least one .bin context file, none of them empty. A root file whose name holds "vision" or "veg"
 * (the vision encoder's graph) marks the bundle as carrying a vision pipeline. The model id is the
 * directory's name.
 */
public final class QairtBundleChecker {
    public static final QairtBundleChecker INSTANCE = new QairtBundleChecker();

    private static final List<String> REQUIRED_FILES = Arrays.asList("genie_config.json", "tokenizer.json");

    private QairtBundleChecker() {
    }

    public final QairtBundleReadiness check(File root) {
        List<String> rootBins = new ArrayList<>();
        List<String> required = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        List<String> invalid = new ArrayList<>();
        List<BundleDiagnostic> diagnostics = new ArrayList<>();
        String rootPath = root == null ? null : root.getAbsolutePath();
        String modelId = root == null ? null : root.getName();
        if (root == null || !root.isDirectory()) {
            diagnostics.add(new BundleDiagnostic(CommitCommitted.NOT_A_DIRECTORY, CommitRejected.ERROR, rootPath,
                    "The QAIRT bundle path is not a directory."));
            return new QairtBundleReadiness(BundleStatus.INVALID, rootPath, modelId, false, rootBins, required, missing, invalid, diagnostics);
        }
        for (String name : REQUIRED_FILES) {
            required.add(name);
            checkFile(new File(root, name), name, missing, invalid, diagnostics);
        }
        boolean vision = false;
        int invalidBefore = invalid.size();
        File[] files = root.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                String lower = name.toLowerCase(Locale.ROOT);
                if (file.isFile() && (lower.contains("vision") || lower.contains("veg"))) {
                    vision = true;
                }
                if (file.isFile() && lower.endsWith(".bin")) {
                    required.add(name);
                    if (checkFile(file, name, missing, invalid, diagnostics)) {
                        rootBins.add(name);
                    }
                }
            }
        }
        if (rootBins.isEmpty() && invalid.size() == invalidBefore) {
            missing.add("*.bin");
            diagnostics.add(new BundleDiagnostic(CommitCommitted.MISSING_REQUIRED_COMPONENT, CommitRejected.ERROR, "*.bin",
                    "Required component is missing: *.bin"));
        }
        BundleStatus status = missing.isEmpty() && invalid.isEmpty() ? BundleStatus.READY : BundleStatus.INCOMPLETE;
        return new QairtBundleReadiness(status, rootPath, modelId, vision, rootBins, required, missing, invalid, diagnostics);
    }

    /** True for a readable non-empty file; else the component is recorded as missing or empty. */
    private static boolean checkFile(File file, String name, List<String> missing, List<String> invalid, List<BundleDiagnostic> diagnostics) {
        if (!file.isFile() || !file.canRead()) {
            missing.add(name);
            diagnostics.add(new BundleDiagnostic(CommitCommitted.MISSING_REQUIRED_COMPONENT, CommitRejected.ERROR, name,
                    "Required component is missing: " + name));
            return false;
        }
        if (file.length() <= 0) {
            invalid.add(name);
            diagnostics.add(new BundleDiagnostic(CommitCommitted.EMPTY_REQUIRED_COMPONENT, CommitRejected.ERROR, name,
                    "Required component is empty: " + name));
            return false;
        }
        return true;
    }
}
