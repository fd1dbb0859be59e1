package app.resolve;

import app.process2.Blocked;
import app.process2.CommandRole;
import app.process2.CommitRejected;
import app.process2.DispatcherLink;
import app.process2.DshCommandAvailability;
import app.process2.DshCommandClosureModel;
import app.process2.LaunchMode;
import app.process2.NativeExecutable;
import app.process2.NodeScript;
import app.process2.PathStatus;
import app.process2.PlatformShell;
import app.process2.PythonModule;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Resolves the toolchain's command roles from an inspected closure (PayloadInspector.inspect) and
 * builds the argv of a resolved launch. Worked out from ToolchainVerifier (one probe per role, the
 * native libraries and payload files it checks, the shell classification of the bash role) and the
 * launch modes of app.process2: the executables are the packaged native libraries of
 * nativeLibraryDir (libdshnode.so, libdshpython.so, libdshrg.so, libdshcurl.so, libdshgit.so,
 * libdshcmd.so for the bash shim), the scripts and the PATH entries live in the payload.
 */
public class MathUtils {
    private static final String PLATFORM_SHELL = "/system/bin/sh";
    private static final String PYTHON_STDLIB = "python/lib/python3.14";

    protected MathUtils() {
    }

    /** Every command role, in CommandRole order, with how it launches and its PATH entry. */
    public static LinkedHashMap<CommandRole, DshCommandAvailability> indexRoles(DshCommandClosureModel closure) {
        LinkedHashMap<CommandRole, DshCommandAvailability> roles = new LinkedHashMap<>();
        LaunchMode node = nativeLaunch(closure, "libdshnode.so", "node");
        put(roles, closure, CommandRole.NODE, node, "runtime/bin/node");
        put(roles, closure, CommandRole.NPM, nodeScript(closure, node, "npm/bin/npm-cli.js"), "bin/npm");
        put(roles, closure, CommandRole.NPX, nodeScript(closure, node, "npm/bin/npx-cli.js"), null);
        put(roles, closure, CommandRole.PNPM, nodeScript(closure, node, "pnpm/bin/pnpm.cjs"), "bin/pnpm");
        LaunchMode python = nativeLaunch(closure, "libdshpython.so", "python3");
        if (!(python instanceof Blocked) && !closure.payloadDirectories.contains(PYTHON_STDLIB)
                && !closure.payloadFiles.contains(PYTHON_STDLIB)) {
            python = new Blocked(CommitRejected.PAYLOAD_FILE_MISSING, PYTHON_STDLIB + " is absent from the verified payload");
        }
        LaunchMode pip = python instanceof Blocked
                ? new Blocked(CommitRejected.DEPENDENCY_BLOCKED, "pip runs through python, which is blocked")
                : new PythonModule(((NativeExecutable) python).executable);
        put(roles, closure, CommandRole.PIP, pip, null);
        put(roles, closure, CommandRole.PYTHON, python, "python/bin/python3.14");
        put(roles, closure, CommandRole.RIPGREP, nativeLaunch(closure, "libdshrg.so", "rg"), "runtime/bin/rg");
        put(roles, closure, CommandRole.CURL, nativeLaunch(closure, "libdshcurl.so", "curl"), "runtime/bin/curl");
        put(roles, closure, CommandRole.GIT, nativeLaunch(closure, "libdshgit.so", "git"), "bin/git");
        put(roles, closure, CommandRole.GIT_UPLOAD_PACK, nativeLaunch(closure, "libdshgit.so", "git-upload-pack"), null);
        put(roles, closure, CommandRole.GIT_RECEIVE_PACK, nativeLaunch(closure, "libdshgit.so", "git-receive-pack"), null);
        boolean platformShell = closure.platformShells.contains(PLATFORM_SHELL);
        LaunchMode shell = platformShell
                ? new PlatformShell(PLATFORM_SHELL, 4)
                : new Blocked(CommitRejected.NO_SHELL, PLATFORM_SHELL + " is not available");
        put(roles, closure, CommandRole.SHELL, shell, null);
        LaunchMode bash;
        if (closure.payloadFiles.contains("bin/bash") && closure.nativeLibraries.contains("libdshcmd.so")) {
            // The payload's bash is the libdshcmd.so dispatcher shim.
            bash = new DispatcherLink(joinPath(closure.payloadDir, "bin/bash"));
        } else if (platformShell) {
            bash = new PlatformShell(PLATFORM_SHELL, 0);
        } else {
            bash = new Blocked(CommitRejected.NO_SHELL, "neither the payload bash shim nor " + PLATFORM_SHELL + " is available");
        }
        put(roles, closure, CommandRole.BASH, bash, "bin/bash");
        return roles;
    }

    /**
     * The argv that runs launch with args. A blocked launch throws IllegalStateException with
     * "reason: detail".
     */
    public static List<String> buildArgv(LaunchMode launch, List<String> args) {
        ArrayList<String> argv = new ArrayList<>();
        if (launch instanceof NativeExecutable) {
            NativeExecutable executable = (NativeExecutable) launch;
            argv.add(executable.executable);
            // The packaged git answers its helpers as subcommands, since a library file cannot be
            // started under the helper's own name.
            if (executable.argv0 != null && executable.argv0.startsWith("git-")) {
                argv.add(executable.argv0.substring(4));
            }
            argv.addAll(args);
        } else if (launch instanceof NodeScript) {
            NodeScript script = (NodeScript) launch;
            argv.addAll(script.execPrefix);
            argv.add(script.node);
            argv.addAll(script.scriptPrefixArgs);
            argv.add(script.script);
            argv.addAll(args);
        } else if (launch instanceof PythonModule) {
            argv.add(((PythonModule) launch).python);
            argv.add("-m");
            argv.add("pip");
            argv.addAll(args);
        } else if (launch instanceof PlatformShell) {
            PlatformShell shell = (PlatformShell) launch;
            argv.add(shell.shell);
            int first = 0;
            if (shell.stripBashOnlyOptions) {
                // Leading long options (--norc, --noprofile, --login ...) are bash's own; the
                // platform shell refuses them. "--" ends the options and is kept.
                while (first < args.size() && args.get(first).startsWith("--") && !args.get(first).equals("--")) {
                    first++;
                }
            }
            argv.addAll(args.subList(first, args.size()));
        } else if (launch instanceof DispatcherLink) {
            argv.add(((DispatcherLink) launch).linkPath);
            argv.addAll(args);
        } else if (launch instanceof Blocked) {
            Blocked blocked = (Blocked) launch;
            throw new IllegalStateException(blocked.reason + ": " + blocked.detail);
        } else {
            throw new IllegalStateException("no argv for the launch " + launch);
        }
        return Collections.unmodifiableList(argv);
    }

    private static LaunchMode nativeLaunch(DshCommandClosureModel closure, String library, String argv0) {
        if (!closure.nativeLibraries.contains(library)) {
            return new Blocked(CommitRejected.NATIVE_LIBRARY_MISSING, library + " is not packaged in nativeLibraryDir");
        }
        return new NativeExecutable(joinPath(closure.nativeLibraryDir, library), argv0);
    }

    private static LaunchMode nodeScript(DshCommandClosureModel closure, LaunchMode node, String script) {
        if (node instanceof Blocked) {
            return new Blocked(CommitRejected.DEPENDENCY_BLOCKED, script + " runs through node, which is blocked");
        }
        if (!closure.payloadFiles.contains(script)) {
            return new Blocked(CommitRejected.PAYLOAD_FILE_MISSING, script + " is absent from the verified payload");
        }
        return new NodeScript(((NativeExecutable) node).executable, joinPath(closure.payloadDir, script),
                Collections.<String>emptyList(), Collections.<String>emptyList());
    }

    private static void put(LinkedHashMap<CommandRole, DshCommandAvailability> roles, DshCommandClosureModel closure,
            CommandRole role, LaunchMode launch, String pathEntry) {
        PathStatus status;
        String target = null;
        if (pathEntry == null) {
            status = PathStatus.NONE;
        } else if (closure.payloadFiles.contains(pathEntry)) {
            status = PathStatus.PRESENT;
            target = joinPath(closure.payloadDir, pathEntry);
        } else {
            status = PathStatus.ABSENT;
        }
        String detail = launch instanceof Blocked ? "" : "resolved from the verified closure";
        roles.put(role, new DshCommandAvailability(role, launch, status, target, detail));
    }

    private static String joinPath(String dir, String relative) {
        return dir.endsWith("/") ? dir + relative : dir + "/" + relative;
    }
}
