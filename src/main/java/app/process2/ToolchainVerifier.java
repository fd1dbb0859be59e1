/*
 * Builds a toolchain health report from a resolved command closure. verifyToolchain walks the
 * fixed ROLES list and turns each role into a probe record. Unresolved or blocked roles get a
 * static record without running anything. The rest run a version or shell probe through
 * ProcessUtils.runCommand with a timeout, and are judged by their exit status and an identity
 * check on their output. The method then records whether each expected native library and payload
 * file is present in the closure, reads the clock for the report time, and classifies the bash
 * role's launch mode into a shell-compatibility verdict.
 */
package app.process2;

import pd.MutableFileList;
import app.callbacks.ValueSupplier;
import app.config.ConfigUtils;
import app.hashing.HashUtils;
import app.importer.SharedHelpers;
import app.labels.BooleanLabelAppender;
import app.resolve.MathUtils;
import app.runtime3.StringFormatter;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import kotlin.collections.EmptyList;
import app.tasks.Formatter;
import app.text.StringUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ToolchainVerifier {  
    /**
     * The order of this list sets the order of the probes in the report: one probe per role, ten
     * in all.
     */
    public static final List<CommandRole> ROLES = SharedHelpers.listOfElements(new CommandRole[]{CommandRole.NODE, CommandRole.NPM, CommandRole.NPX, CommandRole.PNPM, CommandRole.PIP, CommandRole.PYTHON, CommandRole.RIPGREP, CommandRole.CURL, CommandRole.GIT, CommandRole.BASH});
    public final ProcessUtils executor;
    /**
     * Each read is cast to Number and taken as a long. verifyToolchain reads it before and after
     * every probe that runs, and once more for the report time.
     */
    public final ValueSupplier clock;
    /**
     * The clock is always WallClockFunction.INSTANCE, and no constructor lets a caller replace it.
     */
    public ToolchainVerifier(ProcessUtils executor) {
        WallClockFunction defaultTime = WallClockFunction.INSTANCE;
        this.executor = executor;
        clock = defaultTime;
    }
    /**
     * Adds one NATIVE_LIBRARY dependency for fileName. The expected path is nativeLibraryDir with
     * its trailing '/' trimmed, then "/" and the name; for example, "/lib/" and "libdshrg.so" give
     * "/lib/libdshrg.so". Both the present flag and the status text come from whether the
     * closure's nativeLibraries set holds the bare name.
     */
    public static final void addNativeLibraryCheck(MutableFileList target, DshCommandClosureModel closure, String fileName) {
        Set set = closure.nativeLibraries;
        target.add(new DshToolDependency(fileName, DependencyKind.NATIVE_LIBRARY, StringFormatter.concat3(StringUtils.trimTrailingChar(closure.nativeLibraryDir, '/'), "/", fileName), set.contains(fileName), set.contains(fileName) ? "packaged in nativeLibraryDir" : "not packaged in nativeLibraryDir; no Android equivalent of this role"));
    }
    /**
     * Follows the same pattern as the native check, but tests relativePath against payloadFiles,
     * while label names the entry in the report. For example, payloadDir "/p" and "bin/git" give
     * the path "/p/bin/git".
     */
    public static final void addPayloadFileCheck(MutableFileList target, DshCommandClosureModel closure, String relativePath, String label) {
        Set set = closure.payloadFiles;
        target.add(new DshToolDependency(label, DependencyKind.PAYLOAD_FILE, StringFormatter.concat3(StringUtils.trimTrailingChar(closure.payloadDir, '/'), "/", relativePath), set.contains(relativePath), set.contains(relativePath) ? "present in the verified payload" : "absent from the verified payload"));
    }
    /**
     * environment, file and timeoutMillis are passed unchanged to every probe. Probes run one at a
     * time in ROLES order.
     */
    public static DshToolchainReport verifyToolchain(ToolchainVerifier verifier, DshCommandClosureModel closure, LinkedHashMap environment, File file, long timeoutMillis) {
        ValueSupplier clock = verifier.clock;
        // Maps each CommandRole to its availability in the closure; a role missing from the map is
        // treated as unresolved.
        LinkedHashMap indexRoles = MathUtils.indexRoles(closure);
        int capacity = CollectionUtils2.collectionSizeOrDefault(ROLES, 10);
        ArrayList arrayList = new ArrayList(capacity);
        for (CommandRole commandRole : ROLES) {
            DshCommandAvailability availability = (DshCommandAvailability) indexRoles.get(commandRole);
            DshToolProbe probe;
            // args starts empty and stays empty for unresolved roles, blocked roles and roles
            // whose argv cannot be built, so those records carry no command line.
            List args = EmptyList.INSTANCE;
            if (availability == null) {
                PackageRequest packageRequest = PackageRequest.BLOCKED;
                // No process runs for an unresolved role, so the record has a null exit code,
                // empty output and zero elapsed time.
                probe = new DshToolProbe(commandRole, args, "UNRESOLVED", packageRequest, null, "", "the closure did not resolve this role", 0L);
            } else {
            LaunchMode dshLaunchMode = availability.launch;
            if (dshLaunchMode instanceof Blocked) {
            // The message joins the Blocked reason and its detail with ": ".
            PackageRequest packageRequest1 = PackageRequest.BLOCKED; String message = ((Blocked) dshLaunchMode).reason + ": " + ((Blocked) dshLaunchMode).detail;
            probe = new DshToolProbe(commandRole, args, "BLOCKED", packageRequest1, null, "", message, 0L);
        } else {
            List probeArgs;
            // Ordinals 11 and 12 run a shell command that prints a fixed marker. Every other role,
            // including ordinals 9 and 10, is asked for --version.
            switch (commandRole.ordinal()) {
                case 9:
                case 10:
                    probeArgs = SharedHelpers.singletonListOf("--version");
                    break;
                case 11:
                case 12:
                    probeArgs = SharedHelpers.listOfElements(new String[]{"-c", "printf dsh-toolchain-ok"});
                    break;
                default:
                    probeArgs = SharedHelpers.singletonListOf("--version");
                    break;
            }
            runProbe: {
                    try {
                        // buildArgv combines the launch mode with the probe arguments into a full
                        // argv. If it throws IllegalStateException, the role is recorded as
                        // BLOCKED with the exception's message, or with a fallback text when the
                        // message is null.
                        args = MathUtils.buildArgv(dshLaunchMode, probeArgs);
                    } catch (IllegalStateException ex) {
                        String label = availability.describe();
                        PackageRequest packageRequest2 = PackageRequest.BLOCKED;
                        String msg = ex.getMessage();
                        String displayReason;
                        displayReason = (msg != null) ? msg : "argv cannot be built";
                        probe = new DshToolProbe(commandRole, args, label, packageRequest2, null, "", displayReason, 0L);
                        // Leaves the block without running a process; the probe built in the catch
                        // is the one added to the list.
                        break runProbe;
                    }
                    // The elapsed time is the clock difference around runCommand, clamped at zero
                    // so that a clock stepping backwards never yields a negative duration.
                    long startedAt = ((Number) clock.get()).longValue();
                    CommandResult result = ProcessUtils.runCommand(args, environment, file, timeoutMillis);
                    int exitCode = result.exitCode;
                    String stderr = result.stderr;
                    String stdout = result.stdout;
                    long elapsed = Math.max(0L, ((Number) clock.get()).longValue() - startedAt);
                    
                    // The first non-blank line of stdout, else of stderr, becomes the probe's summary.
                    Object next = null;
                    Iterator it = StringUtils.lines(stdout).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object line = it.next();
                        if (!StringUtils.isBlank((String) line)) {
                            next = line;
                            break;
                        }
                    }
                    String firstLine = (String) next;
                    String stderrLine;
                    if (firstLine == null) {
                        Iterator stderrLines = StringUtils.lines(stderr).iterator();
                        stderrLine = null;
                        while (true) {
                            if (!stderrLines.hasNext()) {
                                break;
                            }
                            Object line = stderrLines.next();
                            if (!StringUtils.isBlank((String) line)) {
                                stderrLine = (String) line;
                                break;
                            }
                        }
                        firstLine = (stderrLine != null) ? stderrLine : "";
                    }
                    // Characters below space, and DEL, become spaces so the summary stays on one
                    // printable line; for example, a tab in "v20\t1" gives "v20 1".
                    List arrayList_char = new ArrayList(firstLine.length());
                    for (int i_char = 0; i_char < firstLine.length(); i_char++) {
                        char c = firstLine.charAt(i_char);
                        char c2 = (c < ' ' || c == '\u007f') ? ' ' : c;
                        arrayList_char.add(Character.valueOf(c2));
                    }
                    // The cleaned summary is joined back into a string and passed to truncate with
                    // a limit of 180.
                    String truncated = Formatter.truncate(180, CollectionUtils.joinToString(arrayList_char, "", null, null, null, 62));
                    // The state is chosen in this order: timeout first, then spawn failure, then a
                    // non-zero exit. Only a zero exit goes on to the identity check.
                    boolean timeOut = result.timedOut;
                    PackageRequest nextState;
                    if (timeOut) {
                        nextState = PackageRequest.TIMED_OUT;
                    } else if (exitCode == Integer.MIN_VALUE) {
                        // Integer.MIN_VALUE marks a process that could not be spawned.
                        nextState = PackageRequest.SPAWN_FAILED;
                    } else {
                        if (timeOut || exitCode != 0) {
                            nextState = PackageRequest.FAILED;
                        } else {
                            // stdout and stderr are joined and trimmed, so the identity check sees
                            // output from either stream, and empty output never passes.
                            String output = StringUtils.trim(stdout + "\n" + stderr).toString();
                            boolean isIdentityVerified;
                            if (output.length() == 0) {
                                isIdentityVerified = false;
                            } else {
                                // Each role ordinal has its own test: a version pattern at line
                                // start, a substring test, or an exact match on the marker. For
                                // example, stdout "dsh-toolchain-ok" with empty stderr trims to
                                // exactly the marker and passes.
                                switch (commandRole.ordinal()) {
                                    case 0:
                                        isIdentityVerified = BooleanLabelAppender.matchesPattern("(?m)^v\\d+\\.\\d+", "compile(...)", output);
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        isIdentityVerified = BooleanLabelAppender.matchesPattern("(?m)^\\d+\\.\\d+", "compile(...)", output);
                                        break;
                                    case 4:
                                        isIdentityVerified = StringUtils.containsIgnoreCase(output, "pip", true);
                                        break;
                                    case 5:
                                        isIdentityVerified = StringUtils.containsIgnoreCase(output, "Python", true);
                                        break;
                                    case 6:
                                        isIdentityVerified = StringUtils.containsIgnoreCase(output, "ripgrep", true);
                                        break;
                                    case 7:
                                        isIdentityVerified = StringUtils.containsIgnoreCase(output, "curl", true);
                                        break;
                                    case 8:
                                        isIdentityVerified = StringUtils.containsIgnoreCase(output, "git version", true);
                                        break;
                                    case 9:
                                    case 10:
                                        isIdentityVerified = StringUtils.containsIgnoreCase(output, "git", true);
                                        break;
                                    case 11:
                                    case 12:
                                        isIdentityVerified = output.equals("dsh-toolchain-ok");
                                        break;
                                    default:
                                        // An ordinal outside the listed cases ends verification
                                        // with an exception instead of producing a probe.
                                        throw new androidx.media3.exoplayer.q0(false);
                                }
                            }
                            // A zero exit alone does not pass: unless the output also proves the
                            // tool's identity, the state is FAILED.
                            nextState = isIdentityVerified ? PackageRequest.PASSED : PackageRequest.FAILED;
                        }
                    }
                    String label = availability.describe();
                    // The Integer.MIN_VALUE marker is stored as a null exit code; any real code is
                    // kept as it is.
                    Integer codeObj = (exitCode != Integer.MIN_VALUE) ? exitCode : null;
                    // The proof text is chosen by the state's ordinal: an acceptance note, a
                    // deadline message built from timeoutMillis, a start-failure note, or a
                    // default that names the role which was not proven.
                    String proof; switch (nextState.ordinal()) {
                        case 0:
                            proof = "probe accepted";
                            break;
                        case 3:
                            proof = ConfigUtils.concatWithLong(timeoutMillis, "bounded deadline ", "ms elapsed");
                            break;
                        case 4:
                            proof = "the process could not be started";
                            break;
                        default:
                            proof = "probe exited without proving ".concat(commandRole.describe());
                            break;
                    }
                    probe = new DshToolProbe(commandRole, args, label, nextState, codeObj, truncated, proof, elapsed);
            }
            }
        }
            arrayList.add(probe);
        }
        
        // The dependency checks follow in a fixed order: nine native libraries, three JavaScript
        // entry files, the python stdlib, and four launcher files.
        MutableFileList target = SharedHelpers.newBuilderList();
        addNativeLibraryCheck(target, closure, "libdshnode.so");
        addNativeLibraryCheck(target, closure, "libdshcmd.so");
        addNativeLibraryCheck(target, closure, "libdshpty.so");
        addNativeLibraryCheck(target, closure, "libdshpython.so");
        addNativeLibraryCheck(target, closure, "libdshrg.so");
        addNativeLibraryCheck(target, closure, "libdshcurl.so");
        addNativeLibraryCheck(target, closure, "libdshgit.so");
        addNativeLibraryCheck(target, closure, "libdshgitremotehttp.so");
        addNativeLibraryCheck(target, closure, "libdshgitremotehttps.so");

        addPayloadFileCheck(target, closure, "npm/bin/npm-cli.js", "npm-cli.js");
        addPayloadFileCheck(target, closure, "npm/bin/npx-cli.js", "npx-cli.js");

        addPayloadFileCheck(target, closure, "pnpm/bin/pnpm.cjs", "pnpm.cjs");

        // The stdlib counts as present whether the closure lists it as a directory or as a file,
        // and either way it is recorded as PAYLOAD_DIRECTORY.
        boolean containsStdlib = closure.payloadDirectories.contains("python/lib/python3.14") || closure.payloadFiles.contains("python/lib/python3.14");
        DshToolDependency dependency = new DshToolDependency("python stdlib", DependencyKind.PAYLOAD_DIRECTORY, HashUtils.concat(StringUtils.trimTrailingChar(closure.payloadDir, '/'), "/python/lib/python3.14"), containsStdlib, containsStdlib ? "present in the verified payload" : "absent from the verified payload");
        target.add(dependency);

        addPayloadFileCheck(target, closure, "bin/bash", "bash wrapper");
        addPayloadFileCheck(target, closure, "bin/git", "git launcher");
        addPayloadFileCheck(target, closure, "runtime/bin/rg", "rg launcher");
        addPayloadFileCheck(target, closure, "runtime/bin/curl", "curl launcher");

        // buildList turns the builder into the check list that goes into the report.
        MutableFileList checkList = SharedHelpers.buildList(target);
        // checkedAt is taken after every probe has finished, so it marks the end of verification.
        long checkedAt = ((Number) clock.get()).longValue();
        // Shell compatibility is judged from the bash role's launch mode alone, with no further
        // process run. The cases are tried in order: unresolved, Blocked, DispatcherLink,
        // PlatformShell, then any other mode.
        DshCommandAvailability bashAvailability = (DshCommandAvailability) indexRoles.get(CommandRole.BASH);
        DshShellCompatibility shellCompat;
        if (bashAvailability == null) {
            ConfigSnapshot cfgSnap = ConfigSnapshot.NONE;
            shellCompat = new DshShellCompatibility(cfgSnap, "UNRESOLVED", "the closure did not resolve the bash role", DiagnosisSummary.EMPTY);
        } else {
            LaunchMode launchMode = bashAvailability.launch;
            if (launchMode instanceof Blocked) {
            ConfigSnapshot cfgSnap = ConfigSnapshot.NONE;
            String desc = bashAvailability.describe();
            String msg = ((Blocked) launchMode).reason + ": " + ((Blocked) launchMode).detail;
            shellCompat = new DshShellCompatibility(cfgSnap, desc, msg, DiagnosisSummary.EMPTY);
        } else {
            // A DispatcherLink bash is reported as a shim and not as GNU bash.
            if (launchMode instanceof DispatcherLink) {
            ConfigSnapshot cfgSnap = ConfigSnapshot.DISPATCHER_SHIM;
            String desc = bashAvailability.describe();
            String msg = "the payload bash name is a libdshcmd.so shim that forwards to /system/bin/sh; gnuBash=false and GNU-only syntax fails";
            shellCompat = new DshShellCompatibility(cfgSnap, desc, msg, DiagnosisSummary.EMPTY);
        } else {
            if (launchMode instanceof PlatformShell) {
            ConfigSnapshot cfgSnap = ConfigSnapshot.ANDROID_SH;
            String desc = bashAvailability.describe();
            // The message names the resolved platform shell path.
            String msg = StringFormatter.concatParts("the bash role resolves to the Android platform shell (", ((PlatformShell) launchMode).shell, ") with bash-only leading options stripped; gnuBash=false");
            shellCompat = new DshShellCompatibility(cfgSnap, desc, msg, DiagnosisSummary.EMPTY);
        } else {
            // Any other launch mode is reported as unproven for GNU features rather than as
            // passed.
            ConfigSnapshot cfgSnap = ConfigSnapshot.OTHER_EXECUTABLE;
            String desc = bashAvailability.describe();
            String msg = "an executable was resolved for bash but its GNU identity is unproven; GNU features stay unverified until a device probe passes";
            shellCompat = new DshShellCompatibility(cfgSnap, desc, msg, DiagnosisSummary.EMPTY);
        }
        }
        }
        }
        // The report bundles the probes in ROLES order, the dependency checks, the finish time and
        // the shell verdict.
        return new DshToolchainReport(arrayList, checkList, checkedAt, shellCompat);
    }
}
