/*
 * Checks the logical paths that agent tools pass in, which take the form root/segments where the
 * root is inputs or artifacts, and maps them onto files inside one task's private directory.
 * validatePath and validateFilePath give back a path string rebuilt from the checked segments.
 * resolveSafePath turns such a path into a File under a task root, and relativePath turns a File
 * back into a path. taskRoot finds the directory for a workspace and task under the agent root,
 * and can create it. Each failure is an InvalidAgentStateException with code TOOL_INPUT_INVALID,
 * or STORAGE_NO_SPACE when a directory cannot be made.
 */
package app.agent2;

import app.importer.SharedHelpers;
import ah.q_2;
import ah.x_2;
import ee.Intrinsics;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import agent.AgentValidation;
import od.l_2;
import od.p_2;
import app.runtime3.StringFormatter;
import vk.BooleanLabelAppender;

public final class ArtifactPaths {
    public static final ArtifactPaths INSTANCE;
    /**
     * Holds the two root names that a logical path may begin with; validatePath checks the root
     * segment against this set and lists its members in the error message.
     */
    public static final Set allowedRoots;

    static {
        ArtifactPaths agentPaths = new ArtifactPaths();
        INSTANCE = agentPaths;
        allowedRoots = l_2.p1(new String[]{"inputs", "artifacts"});
        l_2.p1(new String[]{"", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""});
        Intrinsics.h("compile(...)", Pattern.compile(""));
    }

    // Checks a logical path; unless allowRoot is set, a bare root without a file part is rejected.
    public static String validatePath(ArtifactPaths paths, String raw, boolean allowRoot) {
        Set roots = allowedRoots;
        Intrinsics.i("raw", raw);
        Intrinsics.i("allowedRoots", roots);
        // Both size limits here apply to the raw UTF-16 length, before normalization. An empty
        // string fails first, so no later step ever sees one.
        if (raw.length() == 0) {
            throw error("path must not be empty");
        }
        if (raw.length() > 1024) {
            throw error("path is too long");
        }
        // Any char below space or equal to DEL (127) is refused, so tab (9), newline (10) and NUL
        // all fail. Chars from 128 upward pass this check.
        for (int i = 0; i < raw.length(); i++) {
            char ch = raw.charAt(i);
            if (ch < ' ' || ch == 127) {
                throw error("path contains control characters");
            }
        }
        if (q_2.t0(raw, '\\')) {
            throw error("path must use '/' separators");
        }
        if (x_2.m0(raw, "/", false) || x_2.m0(raw, "~", false)) {
            throw error("absolute paths are not allowed");
        }
        if (BooleanLabelAppender.p("", "compile(...)", raw)) {
            throw error("drive-letter paths are not allowed");
        }
        if (q_2.s0(raw, "//", false)) {
            throw error("path contains an empty segment");
        }
        String normalized = Normalizer.normalize(raw, Normalizer.Form.NFC);
        Intrinsics.f(normalized);
        // This limit counts code points of the NFC form, not chars. A path of 600 ASCII chars
        // passes the 1024-char check above but fails here. A supplementary character counts 2
        // toward 1024 but only 1 toward 512.
        if (normalized.codePointCount(0, normalized.length()) > 512) {
            throw error("path exceeds 512 characters");
        }
        List segments = q_2.X0(normalized, new char[]{'/'}, 0, 6);
        // The root counts as a segment, so a path of 17 parts is refused.
        if (segments.size() > 16) {
            throw error("path exceeds 16 segments");
        }
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            String segment = (String) it.next();
            // Every segment is checked, the root included, so "." or ".." anywhere in the path is
            // refused and never resolved.
            if (segment.length() == 0) {
                throw error("path contains an empty segment");
            }
            if (segment.equals(".") || segment.equals("..")) {
                throw error("path traversal segments are not allowed");
            }
            if (!segment.equals(Normalizer.normalize(segment, Normalizer.Form.NFC))) {
                throw error("path is not Unicode-normalized");
            }
        }
        String root = (String) p_2.M0(segments);
        // The root is the element the helper picks from the segment list, and it must be a member
        // of allowedRoots.
        if (!roots.contains(root)) {
            throw error("path must start with " + p_2.T0(p_2.m1(roots), "", null, null, null, 62) + "/");
        }
        // With allowRoot false, a bare "inputs" throws here. With allowRoot true, it is returned
        // as a valid path.
        if (segments.size() == 1 && !allowRoot) {
            throw error("a file path is required");
        }
        // Only "artifacts" with ".versions" as its second segment is refused. "inputs/.versions"
        // and "artifacts/x/.versions" both pass.
        if (Intrinsics.e(root, "artifacts") && segments.size() >= 2 && Intrinsics.e(segments.get(1), ".versions")) {
            throw error("artifacts/.versions is internal storage");
        }
        // The result is built from the segments of the NFC form and not from raw.
        return p_2.T0(segments, "/", null, null, null, 62);
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes "throw error(...)".
     * Every message is tagged TOOL_INPUT_INVALID.
     */
    public static InvalidAgentStateException error(String message) {
        return new InvalidAgentStateException("TOOL_INPUT_INVALID", message);
    }

    /** The key files of a task root are listed by: their relative path under it. */
    public static String sortKey(File root, File file) {
        return relativePath(root, file);
    }

    public static String relativePath(File root, File file) {
        // Both files are canonicalized before the comparison, so ".." parts and symbolic links are
        // already resolved. A file equal to the root, or one outside it, is refused. An
        // IOException from canonicalization is passed on unchanged through sneakyThrow, without
        // being declared.
        try {
            Intrinsics.i("file", file);
            Path path = root.getCanonicalFile().toPath();
            Path path2 = file.getCanonicalFile().toPath();
            if (!path2.startsWith(path) || Intrinsics.e(path2, path)) {
                throw ArtifactPaths.error("file is outside the task root");
            }
            String string = path.relativize(path2).toString();
            return x_2.i0(string, File.separatorChar, '/');
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static void validateName(String raw, String name) {
        Intrinsics.i("raw", raw);
        try {
            // Any IllegalArgumentException from this validation becomes an
            // InvalidAgentStateException with code TOOL_INPUT_INVALID. A null message falls back
            // to the field name, so name "taskId" gives "taskId is invalid".
            AgentValidation.b(raw, name);
        } catch (IllegalArgumentException e) {
            String message = e.getMessage();
            if (message == null) {
                message = name.concat(" is invalid");
            }
            throw new InvalidAgentStateException("TOOL_INPUT_INVALID", message);
        }
    }

    public static File resolveSafePath(File taskRoot, String logicalPath) throws IOException {
        Intrinsics.i("taskRoot", taskRoot);
        Intrinsics.i("logicalPath", logicalPath);
        // The file is built one piece at a time from the canonical task root, using the list made
        // from logicalPath and '/'. Each step is refused if it is a symbolic link. The end result
        // is then canonicalized and must lie under the root. Unlike relativePath, a result equal
        // to the root itself is accepted.
        File canonicalFile = taskRoot.getCanonicalFile();
        File next = canonicalFile;
        Iterator it = q_2.X0(logicalPath, new char[]{'/'}, 0, 6).iterator();
        while (it.hasNext()) {
            next = new File(next, (String) it.next());
            if (Files.isSymbolicLink(next.toPath())) {
                throw ArtifactPaths.error("path contains a symbolic link");
            }
        }
        File canonicalFile2 = next.getCanonicalFile();
        Intrinsics.f(canonicalFile);
        Intrinsics.f(canonicalFile2);
        if (canonicalFile2.toPath().startsWith(canonicalFile.toPath())) {
            return canonicalFile2;
        }
        throw ArtifactPaths.error("path escapes the task root");
    }

    public static File taskRoot(File agentRoot, String workspaceId, String taskId, boolean createIfMissing) throws IOException {
        Intrinsics.i("agentRoot", agentRoot);
        Intrinsics.i("workspaceId", workspaceId);
        Intrinsics.i("taskId", taskId);
        // Both ids pass validateName before the filesystem is touched. The directory layout is
        // agentRoot/workspaces/<workspaceId>/tasks/<taskId>.
        validateName(workspaceId, "workspaceId");
        validateName(taskId, "taskId");
        File canonicalFile = agentRoot.getCanonicalFile();
        File workspacesDir = new File(canonicalFile, "workspaces");
        File workspaceDir = new File(workspacesDir, workspaceId);
        File tasksDir = new File(workspaceDir, "tasks");
        File taskDir = new File(tasksDir, taskId);
        // The symbolic-link check covers all four levels and runs before anything is created, so a
        // linked level is refused even when createIfMissing is false.
        for (File dir : SharedHelpers.listOfElements(new File[]{workspacesDir, workspaceDir, tasksDir, taskDir})) {
            if (Files.isSymbolicLink(dir.toPath())) {
                throw new InvalidAgentStateException("TOOL_INPUT_INVALID", "task root component is a symbolic link");
            }
        }
        if (createIfMissing) {
            // Levels are created parent first, in list order, because mkdir makes only one
            // directory. A level that already exists is skipped. A failed mkdir is reported as
            // STORAGE_NO_SPACE whatever its cause.
            for (File dir : SharedHelpers.listOfElements(new File[]{workspacesDir, workspaceDir, tasksDir, taskDir})) {
                if (!dir.exists() && !dir.mkdir()) {
                    throw new InvalidAgentStateException("STORAGE_NO_SPACE", "cannot create private workspace directory");
                }
            }
            // The four per-task roots are created only when createIfMissing is set. With it false,
            // the returned directory may not exist.
            Iterator it = SharedHelpers.listOfElements(new String[]{"inputs", "artifacts", "payloads", "staging"}).iterator();
            while (it.hasNext()) {
                String rootName = (String) it.next();
                File rootDir = new File(taskDir, rootName);
                if (!rootDir.exists() && !rootDir.mkdir()) {
                    throw new InvalidAgentStateException("STORAGE_NO_SPACE", StringFormatter.j("cannot create workspace root '", rootName, "'"));
                }
            }
        }
        Intrinsics.f(canonicalFile);
        File canonicalFile2 = taskDir.getCanonicalFile();
        Intrinsics.h("getCanonicalFile(...)", canonicalFile2);
        // The canonical task directory must lie under the canonical agent root, or the call fails
        // with "path escapes the task root".
        if (canonicalFile2.toPath().startsWith(canonicalFile.toPath())) {
            File canonicalFile3 = taskDir.getCanonicalFile();
            Intrinsics.h("getCanonicalFile(...)", canonicalFile3);
            return canonicalFile3;
        }
        throw ArtifactPaths.error("path escapes the task root");
    }

    public final String validateFilePath(String raw) {
        Intrinsics.i("raw", raw);
        // Applies validatePath with allowRoot false, then also refuses a result equal to a bare
        // root name such as "artifacts".
        String path = validatePath(this, raw, false);
        if (Intrinsics.e(path, "inputs") || Intrinsics.e(path, "artifacts")) {
            throw error("expected a file path");
        }
        return path;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time. The call site infers T as RuntimeException, so a
        // checked IOException is thrown without a throws clause. The RuntimeException return type
        // lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
