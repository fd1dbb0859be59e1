/*
 * Runs the payload's pnpm CLI as a child process for one plugin target and turns the run into an
 * Outcome. runPnpmCommand refuses while runningFlag reports true, when the home's profiles/web
 * directory is absent, or when PayloadInspector offers no usable pnpm launch. Otherwise it
 * resolves argv and spawns the process in profiles/web, with the environment from buildEnvironment
 * and a 180-second limit. It then maps timeout, exit code and output text to Succeeded or to a
 * FailedResult reason. The environment config serves both methods and also supplies the data root
 * used to mask paths in error text.
 */
package dsh.pnpm;

import text.ReplaceUtils;
import text.StringUtils;

import app.chat4.DshProvider;
import app.console.ActionTarget;
import app.console.FailedResult;
import app.console.Outcome;
import app.console.RejectedWithReason;
import app.console.Succeeded;
import app.dsh.ListTransform;
import app.mcp.config.DshConfig;
import app.process2.Blocked;
import app.process2.CommandResult;
import app.process2.CommandRole;
import app.process2.DshCommandAvailability;
import app.process2.LaunchMode;
import app.process2.PayloadInspector;
import app.process2.ProcessUtils;
import app.task.CollectionUtils;

import base.ResultUtils;

import common.MathUtils;

import result.FailureHolder;
import results.ResultSupport;

import sequences.SequenceUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

/**
 *  runtime/payload 内置 pnpm CLI 子进程执行器
 */
public final class PnpmRunner {

    public final DshConfig environment;
    public final File workspaceDir;
    /**
     * get() is cast to Boolean; true blocks every command, so plugins are not changed while the
     * runtime runs.
     */
    public final DshProvider runningFlag;

    public PnpmRunner(DshConfig environment,
                       File workspaceDir,
                       DshProvider runningFlag) {
        this.environment = environment;
        this.workspaceDir = workspaceDir;
        this.runningFlag = runningFlag;
    }

    /** 构造 pnpm 子进程环境变量（runtime/lib + payload/bin） */
    public final LinkedHashMap buildEnvironment() {
        // Every path comes from environment; runtime/lib and bin are resolved under the payload
        // directory.
        return ProcessUtils.buildEnvironment(
                environment.getHomeDir(),
                environment.getConfigFile(),
                environment.getWorkspaceDir(),
                environment.getTmpDir(),
                environment.getPayloadDir(),
                new File(environment.getPayloadDir(), "runtime/lib"),
                new File(environment.getPayloadDir(), "bin"),
                0L
        );
    }

    /**
     *  拼 argv + cwd=profiles/web + 跑子进程（180 秒超时）+ 映射 [Outcome]
     */
    public final Outcome runPnpmCommand(ActionTarget target, String pluginId, List<String> args) {
        if (((Boolean) runningFlag.get()).booleanValue()) {
            return new RejectedWithReason("DSH 运行时正在运行，请先在控制台停止运行时再改插件。");
        }
        File profilesRoot = new File(environment.getHomeDir(), "profiles/web");
        if (!profilesRoot.isDirectory()) {
            return new RejectedWithReason("DSH 配置尚未初始化（缺少 profiles/web），先启动一次运行时。");
        }
        DshCommandAvailability pnpmAvail = MathUtils.asMap(
                PayloadInspector.inspect(environment.getPayloadDir(), workspaceDir)).get(CommandRole.PNPM);
        // A missing PNPM entry and a Blocked launch both end in the same rejection.
        LaunchMode launch = pnpmAvail != null ? pnpmAvail.launch : null;
        if (launch instanceof Blocked) launch = null;
        if (launch == null) {
            return new RejectedWithReason("本机解析不到 pnpm CLI（payload 未安装完整）。");
        }
        Object argvResult;
        // Exceptions from argv resolution are captured as a failure value, so this step yields a
        // FailedResult instead of throwing.
        try { argvResult = MathUtils.resolveArgv(launch, args); }
        catch (Throwable t) { argvResult = ResultUtils.createFailure(t); }
        Throwable argvFailure = ResultSupport.exceptionOrNull(argvResult);
        if (argvFailure != null) {
            String cause = argvFailure.getMessage();
            if (cause == null) cause = "";
            // A null message becomes empty text, and the detail is capped with take(400, ...).
            return new FailedResult(target, pluginId, "argv_unavailable", StringUtils.take(400, cause));
        }
        List<String> argv = (List<String>) argvResult;

        Object cmdResult;
        // 180_000 ms is the 180-second limit, and profilesRoot is the working directory.
        try { cmdResult = ProcessUtils.runCommand(argv, buildEnvironment(), profilesRoot, 180_000L); }
        catch (Throwable t) { cmdResult = ResultUtils.createFailure(t); }
        Throwable spawnFailure = ResultSupport.exceptionOrNull(cmdResult);
        if (spawnFailure != null) {
            String cause = spawnFailure.getMessage();
            if (cause == null) cause = "";
            // Example: an IOException with message "denied" becomes "IOException: denied" before
            // the 400 cap.
            String detail = spawnFailure.getClass().getSimpleName() + ": " + cause;
            detail = StringUtils.take(400, detail);
            return new FailedResult(target, pluginId, "spawn_failed", detail);
        }
        CommandResult result = (CommandResult) cmdResult;
        String stdout = result.stdout;
        String stderr = result.stderr;
        // timedOut is checked before exitCode, so a timed-out run is reported as timeout with
        // empty detail whatever its exit code.
        if (result.timedOut) {
            return new FailedResult(target, pluginId, "timeout", "");
        }
        if (result.exitCode == 0) {
            return new Succeeded(target, pluginId);
        }
        // stderr is scanned unless it is blank, in which case stdout is used.
        String haystack = StringUtils.isBlank(stderr) ? stdout : stderr;
        String reason;
        // Checks run in order and the first match wins, so text holding both ERR_PNPM_FETCH_404
        // and ENOTFOUND maps to not_found; if nothing matches, the reason is cli_failed.
        if (StringUtils.contains(haystack, "ERR_PNPM_NO_MATCHING_VERSION", true)) reason = "no_matching_version";
        else if (StringUtils.contains(haystack, "ERR_PNPM_SPEC_NOT_SUPPORTED", true)) reason = "unsupported_spec";
        else if (StringUtils.contains(haystack, "ERR_PNPM_FETCH_404", true) || StringUtils.contains(haystack, "E404", false)) reason = "not_found";
        else if (StringUtils.contains(haystack, "ERR_PNPM_ADDING_TO_ROOT", true)) reason = "workspace_root_refused";
        else if (StringUtils.contains(haystack, "ERR_PNPM_NOT_FOUND", true)) reason = "not_installed";
        else if (StringUtils.contains(haystack, "ENOTFOUND", true) || StringUtils.contains(haystack, "ECONNREFUSED", true))
            reason = "network_unavailable";
        else if (StringUtils.contains(haystack, "EACCES", true)) reason = "permission_denied";
        else reason = "cli_failed";
        String detail = StringUtils.isBlank(stderr) ? stdout : stderr;
        // 输出前把绝对数据目录路径替换成 `<data>`
        Object homeResult;
        // If the absolute path cannot be read, the failure value makes home null and the detail is
        // left unmasked.
        try { homeResult = environment.dataRoot.getAbsolutePath(); }
        catch (Throwable t) { homeResult = ResultUtils.createFailure(t); }
        String home = (String) (!(homeResult instanceof FailureHolder) ? homeResult : null);
        // With a non-blank home, every occurrence of it is replaced by <data>. The text is then
        // split into lines, each line is mapped through ListTransform(4), take keeps 4 of them,
        // and they are joined with " | " and capped with take(400, ...). Example: six stderr lines
        // yield four joined lines.
        detail = StringUtils.take(400,
                CollectionUtils.joinToString(
                        CollectionUtils.take(
                                SequenceUtils.toList(
                                        SequenceUtils.map(
                                                StringUtils.lines(home != null && !StringUtils.isBlank(home)
                                                        ? ReplaceUtils.replace(detail, home, "<data>", false)
                                                        : detail),
                                                new ListTransform(4))),
                                4),
                        " | ", null, null, null, 62));
        return new FailedResult(target, pluginId, reason, detail);
    }

}
