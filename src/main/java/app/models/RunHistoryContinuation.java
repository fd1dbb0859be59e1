package app.models;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Inspects an MNN model directory against the chat LLM bundle contract: each requirement is met by
 * the first of its paths that is a readable file (an empty one is unusable); the bundle is READY
 * when every requirement is met, BLOCKED otherwise, and NOT_APPLICABLE for another scope. Worked out
 * from its callers ModelManifestUtil.verifyEntry (inspectBundle: isUsable, describe, the required
 * component paths hashed and measured) and ModelScanner.scanMnn (inspect: whether a directory under
 * the managed root is an MNN model, and the relative files its size and fingerprint cover).
 */
public final class RunHistoryContinuation {
    /** What an MNN chat LLM bundle needs, each with the file names that satisfy it. */
    public static final List CHAT_LLM_REQUIREMENTS = Collections.unmodifiableList(Arrays.asList(
            new MnnBundleRequirement(Arrays.asList("llm.mnn"), "llm.mnn"),
            new MnnBundleRequirement(Arrays.asList("llm.mnn.weight"), "llm.mnn.weight"),
            new MnnBundleRequirement(Arrays.asList("llm_config.json"), "llm_config.json"),
            new MnnBundleRequirement(Arrays.asList("config.json"), "config.json"),
            new MnnBundleRequirement(Arrays.asList("tokenizer.txt", "tokenizer.mtok", "tokenizer.json"), "tokenizer")));

    private RunHistoryContinuation() {
    }

    /** The result of inspect: whether the directory holds a usable bundle, and its files. */
    public static final class Inspection {
        public final MnnBundleReadiness readiness;
        /** Every regular file below the bundle directory, relative and '/'-separated, sorted. */
        public final List files;

        Inspection(MnnBundleReadiness readiness, List files) {
            this.readiness = readiness;
            this.files = files;
        }

        public final boolean isValid() {
            return this.readiness.status == DefinitionsContinuation.READY;
        }
    }

    /**
     * Checks root against requirements (CHAT_LLM_REQUIREMENTS when null) for scope (CHAT_LLM when
     * null); bit 2 of mask defaults scope, bit 4 the requirements (bit 8 is the caller's marker).
     */
    public static final MnnBundleReadiness inspectBundle(File root, CacheError scope, List requirements, int mask) {
        CacheError kind = (mask & 2) != 0 || scope == null ? CacheError.CHAT_LLM : scope;
        List needed = (mask & 4) != 0 || requirements == null ? CHAT_LLM_REQUIREMENTS : requirements;
        if (kind != CacheError.CHAT_LLM) {
            return new MnnBundleReadiness(kind, DefinitionsContinuation.NOT_APPLICABLE, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        }
        ArrayList paths = new ArrayList();
        ArrayList missing = new ArrayList();
        ArrayList invalid = new ArrayList();
        ArrayList diagnostics = new ArrayList();
        boolean directory = root != null && root.isDirectory();
        if (!directory) {
            diagnostics.add(new BundleDiagnostic(CommitCommitted.NOT_A_DIRECTORY, CommitRejected.ERROR, root == null ? null : root.getPath(),
                    "The MNN bundle path is not a directory."));
        }
        for (Object item : needed) {
            MnnBundleRequirement requirement = (MnnBundleRequirement) item;
            String found = null;
            boolean empty = false;
            for (Object candidate : requirement.paths) {
                File file = directory ? new File(root, (String) candidate) : null;
                if (file != null && file.isFile() && file.canRead()) {
                    if (file.length() > 0) {
                        found = (String) candidate;
                        break;
                    }
                    empty = true;
                }
            }
            if (found != null) {
                paths.add(found);
            } else if (empty) {
                invalid.add(requirement.displayName);
                diagnostics.add(new BundleDiagnostic(CommitCommitted.EMPTY_REQUIRED_COMPONENT, CommitRejected.ERROR, requirement.displayName,
                        "Required component is empty: " + requirement.displayName));
            } else {
                missing.add(requirement.displayName);
                diagnostics.add(new BundleDiagnostic(CommitCommitted.MISSING_REQUIRED_COMPONENT, CommitRejected.ERROR, requirement.displayName,
                        "Required component is missing: " + requirement.displayName));
            }
        }
        DefinitionsContinuation status = missing.isEmpty() && invalid.isEmpty() ? DefinitionsContinuation.READY : DefinitionsContinuation.BLOCKED;
        return new MnnBundleReadiness(kind, status, paths, missing, invalid, diagnostics);
    }

    /** inspectBundle, together with the list of the directory's files. */
    public static final Inspection inspect(File root, CacheError scope, List requirements, int mask) {
        MnnBundleReadiness readiness = inspectBundle(root, scope, requirements, mask);
        ArrayList files = new ArrayList();
        if (root != null && root.isDirectory()) {
            collect(root, "", files);
            Collections.sort(files);
        }
        return new Inspection(readiness, files);
    }

    private static void collect(File dir, String prefix, List out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, prefix + child.getName() + "/", out);
            } else if (child.isFile()) {
                out.add(prefix + child.getName());
            }
        }
    }
}
