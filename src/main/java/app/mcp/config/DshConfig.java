/*
 * Holds the settings for starting and supervising a local DSH process: the data location, the
 * packaged asset names, the native library name, the loopback host, timeouts, log and request
 * limits, and notification values. The home, payload, tmp and workspace directories each come from
 * an optional DshRoots override, or fall back to a child of dataRoot, and the config file sits
 * under the resolved home. Neither constructor calls f(), so an instance can hold out-of-range
 * values until f() runs. f() throws IllegalArgumentException at the first rule broken and returns
 * normally only when every check passes.
 */
package app.mcp.config;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import a.a_2;
import ad.n0_2;
import ah.q_2;
import ah.x_2;
import pointer.icon.StringBuilderUtils;
import ee.l_2;
import kotlin.Pair;
import nd.n_2;

public final class DshConfig implements settings.HostSettings {
    /**
     * These are the names f() forbids for workspaceDirName, and they equal the fallback child
     * names that b(), c() and d() use under dataRoot.
     */
    public static final Set managedDirNames = od.l_2.p1(new String[]{"home", "payload", "tmp"});
    public final File dataRoot;

    /**
     * Optional overrides, which f() requires to be absolute. A null object, or a null field inside
     * it, sends that directory to its child of dataRoot.
     */
    public final DshRoots explicitRoots;
    public final String host;
    public final String manifestAsset;
    public final String payloadAsset;

    /**
     * May be null, as the three-argument constructor shows. f() requires the path to be absolute
     * only when it is present.
     */
    public final File sandboxRunnerFile;

    /**
     * Each timeout and interval here is in milliseconds. f() range-checks these fields but not
     * pollIntervalMillis, maxPendingRequests or maxLineBytes.
     */
    public final long authLineTimeoutMillis;
    public final long readinessTimeoutMillis;
    public final long pollIntervalMillis;
    public final long stopGraceMillis;
    public final long stopKillMillis;
    public final int logRingLines;
    public final long nodeExecProbeTimeoutMillis;
    public final int notificationId;
    public final long maxPendingRequests;
    public final int maxLineBytes;
    public final String nodeLibraryName;
    public final String notificationChannelId;
    public final String workspaceDirName;

    /**
     * Stores every argument as given, and all range and path rules are left to f().
     */
    public DshConfig(File dataRoot, String payloadAsset, String manifestAsset, String nodeLibraryName, File sandboxRunnerFile, String host, long authLineTimeoutMillis, long readinessTimeoutMillis, long pollIntervalMillis, long stopGraceMillis, long stopKillMillis, int logRingLines, long nodeExecProbeTimeoutMillis, String notificationChannelId, int notificationId, String workspaceDirName, long maxPendingRequests, int maxLineBytes, DshRoots explicitRoots) {
        l_2.i("payloadAsset", payloadAsset);
        l_2.i("manifestAsset", manifestAsset);
        l_2.i("nodeLibraryName", nodeLibraryName);
        l_2.i("host", host);
        l_2.i("notificationChannelId", notificationChannelId);
        l_2.i("workspaceDirName", workspaceDirName);
        this.dataRoot = dataRoot;
        this.payloadAsset = payloadAsset;
        this.manifestAsset = manifestAsset;
        this.nodeLibraryName = nodeLibraryName;
        this.sandboxRunnerFile = sandboxRunnerFile;
        this.host = host;
        this.authLineTimeoutMillis = authLineTimeoutMillis;
        this.readinessTimeoutMillis = readinessTimeoutMillis;
        this.pollIntervalMillis = pollIntervalMillis;
        this.stopGraceMillis = stopGraceMillis;
        this.stopKillMillis = stopKillMillis;
        this.logRingLines = logRingLines;
        this.nodeExecProbeTimeoutMillis = nodeExecProbeTimeoutMillis;
        this.notificationChannelId = notificationChannelId;
        this.notificationId = notificationId;
        this.workspaceDirName = workspaceDirName;
        this.maxPendingRequests = maxPendingRequests;
        this.maxLineBytes = maxLineBytes;
        this.explicitRoots = explicitRoots;
    }

    // Default configuration; bit 0x10 of the default mask leaves the sandbox runner unset.
    public DshConfig(File dataRoot, File sandboxRunnerFile, int defaultsMask) {
        // The defaults are: auth 150000, readiness 60000, poll 350, stop grace 10000 and stop kill
        // 5000 ms; 400 log lines; a 40000 ms probe; 100 pending requests; 4096 line bytes; no
        // explicit roots. Only bit 0x10 is read, so a mask of 0x11 gives a null runner and a mask
        // of 0x01 keeps the file passed in.
        this(dataRoot, "dsh/payload.zip", "dsh/MANIFEST.json", "libdshnode.so", (defaultsMask & 0x10) != 0 ? null : sandboxRunnerFile, "127.0.0.1", 150000L, 60000L, 350L, 10000L, 5000L, 400, 40000L, "mca_dsh_runtime", 1146308609, "workspace", 100L, 4096, null);
    }

    public final File a() {
        // Placed under the resolved home, so an explicit home root moves the config file as well.
        return new File(b(), "config");
    }

    public final File b() {
        File file;
        DshRoots dshRoots = this.explicitRoots;
        // Uses explicitRoots.home only when both the object and the field are non-null. For
        // example, a null roots object gives dataRoot/home.
        return (dshRoots == null || (file = dshRoots.home) == null) ? new File(this.dataRoot, "home") : file;
    }

    public final File c() {
        File file;
        DshRoots dshRoots = this.explicitRoots;
        // Follows the same fallback rule as the home root, with dataRoot/payload as the default.
        return (dshRoots == null || (file = dshRoots.payload) == null) ? new File(this.dataRoot, "payload") : file;
    }

    public final File d() {
        File file;
        DshRoots dshRoots = this.explicitRoots;
        // Follows the same fallback rule, with dataRoot/tmp as the default.
        return (dshRoots == null || (file = dshRoots.tmp) == null) ? new File(this.dataRoot, "tmp") : file;
    }

    public final File e() {
        File file;
        DshRoots dshRoots = this.explicitRoots;
        // Unlike the other three, the fallback name comes from workspaceDirName, which defaults to
        // "workspace" and is not a fixed literal.
        return (dshRoots == null || (file = dshRoots.workspace) == null) ? new File(this.dataRoot, this.workspaceDirName) : file;
    }

    /** The resolved roots under the names their callers read (a() .. e()). */
    public final File getConfigFile() {
        return a();
    }

    public final File getHomeDir() {
        return b();
    }

    public final File getPayloadDir() {
        return c();
    }

    public final File getTmpDir() {
        return d();
    }

    public final File getWorkspaceDir() {
        return e();
    }

    // Validates the configuration and throws IllegalArgumentException on the first invalid value.
    public final void f() {
        File dataRoot = this.dataRoot;
        // A relative dataRoot would make every fallback directory depend on the process working
        // directory.
        if (!dataRoot.isAbsolute()) {
            throw new IllegalArgumentException(("dsh: dataRoot must be absolute, was " + dataRoot.getPath()).toString());
        }
        String host = this.host;
        // Only these three exact strings pass, and any other spelling of an address is refused.
        if (!l_2.e(host, "127.0.0.1") && !l_2.e(host, "::1") && !l_2.e(host, "localhost")) {
            throw new IllegalArgumentException(("dsh: host must be a loopback literal, was \"" + host + "\"").toString());
        }
        long authLineTimeoutMillis = this.authLineTimeoutMillis;
        // Each upper bound is written as >= limit+1, so every range is inclusive: here
        // 1000..600000 ms. The 150000 default passes.
        if (1000L > authLineTimeoutMillis || authLineTimeoutMillis >= 600001L) {
            throw new IllegalArgumentException("dsh: authLineTimeoutMillis out of range");
        }
        long readinessTimeoutMillis = this.readinessTimeoutMillis;
        if (1000L > readinessTimeoutMillis || readinessTimeoutMillis >= 600001L) {
            throw new IllegalArgumentException("dsh: readinessTimeoutMillis out of range");
        }
        long stopGraceMillis = this.stopGraceMillis;
        // The accepted range is 1000..120000 ms.
        if (1000L > stopGraceMillis || stopGraceMillis >= 120001L) {
            throw new IllegalArgumentException("dsh: stopGraceMillis out of range");
        }
        long stopKillMillis = this.stopKillMillis;
        // The accepted range is 500..60000 ms.
        if (500L > stopKillMillis || stopKillMillis >= 60001L) {
            throw new IllegalArgumentException("dsh: stopKillMillis out of range");
        }
        int logRingLines = this.logRingLines;
        // The accepted range is 20..4000 lines, and the default is 400.
        if (20 > logRingLines || logRingLines >= 4001) {
            throw new IllegalArgumentException("dsh: logRingLines out of range");
        }
        long nodeExecProbeTimeoutMillis = this.nodeExecProbeTimeoutMillis;
        // The accepted range is 2000..120000 ms, and the 40000 default passes.
        if (2000L > nodeExecProbeTimeoutMillis || nodeExecProbeTimeoutMillis >= 120001L) {
            throw new IllegalArgumentException("dsh: nodeExecProbeTimeoutMillis out of range");
        }
        // Zero is the only value refused, so negative ids pass.
        if (this.notificationId == 0) {
            throw new IllegalArgumentException("dsh: notificationId must not be 0");
        }
        if (q_2.J0(this.payloadAsset) || q_2.J0(this.manifestAsset)) {
            throw new IllegalArgumentException("dsh: payload assets must be named");
        }
        String nodeLibraryName = this.nodeLibraryName;
        // This starts false for the library-name check and later becomes the case flag for the
        // path comparisons, which is true only on backslash-separator platforms.
        boolean ignoreCase = false;
        // Requires both the "lib" prefix and the ".so" suffix. For example, libdshnode.so passes,
        // and dshnode.so or libdsh.a fail.
        if (!x_2.m0(nodeLibraryName, "lib", false) || !x_2.b0(nodeLibraryName, ".so", false)) {
            throw new IllegalArgumentException("dsh: nodeLibraryName must be an APK native-library name (lib*.so), was ".concat(nodeLibraryName).toString());
        }
        File sandboxRunnerFile = this.sandboxRunnerFile;
        // A null runner is accepted here.
        if (sandboxRunnerFile != null && !sandboxRunnerFile.isAbsolute()) {
            throw new IllegalArgumentException(("dsh: sandboxRunnerFile must be absolute, was " + sandboxRunnerFile.getPath()).toString());
        }
        String workspaceDirName = this.workspaceDirName;
        // Refuses "." and "..", any name containing '/' or '\\', and names rejected by q_2.J0, so
        // the fallback in e() stays one segment below dataRoot. For example, "ws" passes and "a/b"
        // fails.
        if (q_2.J0(workspaceDirName) || workspaceDirName.equals(".") || workspaceDirName.equals("..") || q_2.t0(workspaceDirName, '/') || q_2.t0(workspaceDirName, '\\')) {
            throw new IllegalArgumentException(("dsh: workspaceDirName must be one path segment below dataRoot, was \"" + workspaceDirName + "\"").toString());
        }
        Iterable managed = (Iterable) DshConfig.managedDirNames;
        // The loop is skipped only when the set is an empty Collection.
        if (!(managed instanceof Collection) || !((Collection) managed).isEmpty()) {
            for (String managedName : (Iterable<String>) managed) {
                // The third argument is true only when File.separatorChar is a backslash, which is
                // the same flag the later path comparison uses.
                if (x_2.d0(managedName, workspaceDirName, File.separatorChar == '\\')) {
                    throw new IllegalArgumentException(("dsh: workspaceDirName must not reuse a managed DSH directory, was \"" + workspaceDirName + "\"").toString());
                }
            }
        }
        DshRoots explicitRoots = this.explicitRoots;
        if (explicitRoots != null) {
            // Pairs each root with its name so the error can say which explicit root is relative,
            // and null roots are skipped.
            Pair[] pairs = new Pair[4];
            File tmp = explicitRoots.tmp;
            File workspace = explicitRoots.workspace;
            File home = explicitRoots.home;
            pairs[0] = new Pair("home", home);
            pairs[1] = new Pair("workspace", workspace);
            pairs[2] = new Pair("tmp", tmp);
            File payload = explicitRoots.payload;
            pairs[3] = new Pair("payload", payload);
            for (Pair pair : (List<Pair>) n0_2.P(pairs)) {
                String rootName = (String) pair.getFirst();
                File root = (File) pair.getSecond();
                if (root != null && !root.isAbsolute()) {
                    throw new IllegalArgumentException(("dsh: explicit " + rootName + " root must be absolute, was " + root.getPath()).toString());
                }
            }
            // Compares home with workspace and tmp, and workspace with tmp, while null fields
            // never conflict. Payload is not compared here and is left to the workspace check
            // below.
            if ((home != null && (home.equals(workspace) || home.equals(tmp))) || (workspace != null && workspace.equals(tmp))) {
                throw new IllegalArgumentException("dsh: explicit home/workspace/tmp roots must be distinct");
            }
        }
        if (File.separatorChar == '\\') {
            ignoreCase = true;
        }
        // Fall back to the absolute path when the canonical one cannot be resolved.
        Object canonicalWorkspace;
        try {
            // Canonical forms resolve ".." and symbolic links, so a workspace that reaches into
            // payload by a link is compared by its real location.
            canonicalWorkspace = e().getCanonicalFile();
        } catch (Throwable failure) {
            canonicalWorkspace = a_2.s(failure);
        }
        File absoluteFile = (File) (n_2.a(canonicalWorkspace) != null ? e().getAbsoluteFile() : canonicalWorkspace);
        Object canonicalPayload;
        try {
            canonicalPayload = c().getCanonicalFile();
        } catch (Throwable failure) {
            canonicalPayload = a_2.s(failure);
        }
        File absoluteFile2 = (File) (n_2.a(canonicalPayload) != null ? c().getAbsoluteFile() : canonicalPayload);
        // This is the exact-match case, where the workspace and payload resolve to the same
        // directory.
        boolean equalsPath = x_2.d0(absoluteFile.getPath(), absoluteFile2.getPath(), ignoreCase);
        String path = absoluteFile.getPath();
        l_2.h("getPath(...)", path);
        // Also checks whether the workspace lies under the payload path, using the platform
        // separator and the same case flag.
        boolean underPayload = StringBuilderUtils.isUnderPath(absoluteFile2.getPath(), File.separator, path, ignoreCase);
        // Either case throws. The message gives the reason: the payload tree is treated as
        // replaceable.
        if (equalsPath || underPayload) {
            throw new IllegalArgumentException(("dsh: the tool workspace must not live inside the replaceable payload tree: " + absoluteFile.getPath()).toString());
        }
    }
}
