/*
 * Runs version checks against a bundled node library file as one of two coroutine bodies, chosen
 * by variant. Variant 0 works out how the library can be executed: first directly, and only if
 * that fails, through /system/bin/linker64, returning a Choice with the working command and the
 * reported version, or null. Variant 1 runs both forms unconditionally and returns a one-line
 * summary of their exit codes, timeouts and stderr. Both take the environment from the
 * LaunchRequest, the working directory from the profile's roots.workspace and the timeout from the
 * NodeRuntimeLauncher.
 */
package app.launch;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import app.process2.Choice;
import app.process2.CommandResult;
import app.process2.DshNodeExecutable;
import app.process2.ExecStrategy;
import app.process2.ProcessUtils;
import app.tasks.Formatter;
import java.io.File;
import java.util.LinkedHashMap;

public final class NodeProbe extends ud.i_2 implements app.callbacks.BinaryFunction {
    /**
     * Selects the body run in invokeSuspend; create carries it over to every fresh copy.
     */
    public final int variant;
    public final NodeRuntimeLauncher launcher;
    public final File nodeLibrary;
    public final LaunchRequest request;
    public final LaunchProfile profile;

    public NodeProbe(NodeRuntimeLauncher nodeRuntimeLauncher, File file, LaunchRequest launchRequest, LaunchProfile launchProfile, sd.d_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.launcher = nodeRuntimeLauncher;
        this.nodeLibrary = file;
        this.request = launchRequest;
        this.profile = launchProfile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each call builds a new instance through create and runs it, so the captured
                // fields are shared but no run state carries over between calls.
                return ((NodeProbe) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
            default:
                return ((NodeProbe) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
        }
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        switch (this.variant) {
            case 0:
                LaunchProfile launchProfile = this.profile;
                // The literal 0 here and 1 below match the branch, keeping the copy on the same
                // variant.
                return new NodeProbe(this.launcher, this.nodeLibrary, this.request, launchProfile, continuation, 0);
            default:
                LaunchProfile launchProfile2 = this.profile;
                return new NodeProbe(this.launcher, this.nodeLibrary, this.request, launchProfile2, continuation, 1);
        }
    }

    // Variant 0 picks how to run the node library (directly or through linker64);
    // variant 1 reports exit codes and errors of both attempts.
    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        switch (this.variant) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                ProcessUtils processUtils = this.launcher.processUtils;
                LinkedHashMap environment = this.request.environment;
                File workspace = this.profile.roots.workspace;
                long timeout = this.launcher.commandTimeout;
                processUtils.getClass();
                ee.l_2.i("nodeLibrary", this.nodeLibrary);
                Choice choice = null;
                // A missing path or a directory makes no attempt at all and leaves the result
                // null.
                if (this.nodeLibrary.isFile()) {
                    CommandResult nodeCommandResult = ProcessUtils.runCommand(ad.n0_2.P(new String[]{this.nodeLibrary.getAbsolutePath(), "--version"}), environment, workspace, timeout);
                    String nodeOutput = nodeCommandResult.stdout;
                    // The direct run is accepted only when it finished within the timeout, exited
                    // 0 and printed text that ProcessUtils.isVersionTag accepts; any other outcome
                    // falls through to the linker attempt.
                    if (!nodeCommandResult.timedOut && nodeCommandResult.exitCode == 0 && ProcessUtils.isVersionTag(nodeOutput)) {
                        // The command is just the library path, tagged NATIVE_LIBRARY, and the
                        // version comes from that run's stdout.
                        choice = new Choice(new DshNodeExecutable(ad.n0_2.O(this.nodeLibrary.getAbsolutePath()), ExecStrategy.NATIVE_LIBRARY), ah.q_2.l1(nodeOutput).toString());
                    } else {
                        // Runs the same file through the system linker64 as the fallback when the
                        // direct run is rejected.
                        CommandResult linkerCommandResult = ProcessUtils.runCommand(ad.n0_2.P(new String[]{"/system/bin/linker64", this.nodeLibrary.getAbsolutePath(), "--version"}), environment, workspace, timeout);
                        String linkerOutput = linkerCommandResult.stdout;
                        if (!linkerCommandResult.timedOut && linkerCommandResult.exitCode == 0 && ProcessUtils.isVersionTag(linkerOutput)) {
                            // The stored command has two elements, linker64 followed by the
                            // library path, tagged LINKER64.
                            choice = new Choice(new DshNodeExecutable(ad.n0_2.P(new String[]{"/system/bin/linker64", this.nodeLibrary.getAbsolutePath()}), ExecStrategy.LINKER64), ah.q_2.l1(linkerOutput).toString());
                        }
                    }
                }
                // Null means neither form produced an accepted version.
                return choice;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                ProcessUtils processUtils2 = this.launcher.processUtils;
                LinkedHashMap environment2 = this.request.environment;
                File workspace2 = this.profile.roots.workspace;
                long timeout2 = this.launcher.commandTimeout;
                processUtils2.getClass();
                ee.l_2.i("nodeLibrary", this.nodeLibrary);
                // Unlike variant 0 there is no isFile check, and the linker run happens even when
                // the direct run succeeds, so both outcomes are reported.
                CommandResult nodeCommandResult2 = ProcessUtils.runCommand(ad.n0_2.P(new String[]{this.nodeLibrary.getAbsolutePath(), "--version"}), environment2, workspace2, timeout2);
                CommandResult linkerCommandResult2 = ProcessUtils.runCommand(ad.n0_2.P(new String[]{"/system/bin/linker64", this.nodeLibrary.getAbsolutePath(), "--version"}), environment2, workspace2, timeout2);
                int directExit = nodeCommandResult2.exitCode;
                boolean directTimedOut = nodeCommandResult2.timedOut;
                // Both stderr texts are passed through Formatter.truncate with a limit of 200.
                String directErr = Formatter.truncate(200, nodeCommandResult2.stderr);
                int linkerExit = linkerCommandResult2.exitCode;
                boolean linkerTimedOut = linkerCommandResult2.timedOut;
                String linkerErr = Formatter.truncate(200, linkerCommandResult2.stderr);
                // The summary starts with direct[exit= and the direct values; the helper calls are
                // handed the remaining labels, "] linker64[exit=", ",timedOut=", ",err=" and "]",
                // with the linker values.
                StringBuilder sb = new StringBuilder("direct[exit=");
                sb.append(directExit);
                sb.append(",timedOut=");
                sb.append(directTimedOut);
                sb.append(",err=");
                ComposeUtilsKt.appendFieldsAndNumber(sb, directErr, "] linker64[exit=", linkerExit, ",timedOut=");
                str = MetadataUtils.appendFlagAndFinish(",err=", linkerErr, "]", sb, linkerTimedOut);
                break;
        }
        return str;
    }
}
