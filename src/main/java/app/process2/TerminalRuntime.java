/*
 * Wires the terminal service from configuration and exposes it through path routes. The
 * constructor derives the payload, runtime/lib, bin, home, workspace, config and tmp locations
 * from DshConfig into a single DshToolchainEnvironment. It then builds a TerminalManager from a
 * PTY launcher and three SwitchedSupplier views of that environment, and wraps both in a
 * TerminalOwner. buildRouter maps each path to a RequestHandler around that owner. stopAllSessions
 * closes every registered session and reports whether all of them settled.
 */
package app.process2;

import access.capability.QueryParams;
import app.chat3.MultiCaseLambda;
import app.dispatch.ToolHelper;
import shell.CloseReason;
import shell.CloseResult;
import app.mcp.config.DshConfig;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.callbacks.UnaryFunction;
import app.work.CommitOutcome;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import workflow.PtySessionFactory;

public final class TerminalRuntime {
    public final DshConfig config;
    public final TerminalOwner service;
    public TerminalRuntime(DshConfig config, File nativeLibraryDir, UnaryFunction dispatchLocalTool, ToolHelper resolveAppWorkspace) {
        this.config = config;
        // The caller supplies nativeLibraryDir, while runtime/lib and bin are resolved under the
        // payload dir. getPayloadDir is read once for each derived path.
        File payloadDir = config.getPayloadDir();
        File nativeLibraryDir2 = config.getPayloadDir();
        File runtimeLibDir = new File(nativeLibraryDir2, "runtime/lib");
        File nativeLibraryDir3 = config.getPayloadDir();
        File binDir = new File(nativeLibraryDir3, "bin");
        File homeDir = config.getHomeDir();
        File workspaceDir = config.getWorkspaceDir();
        File configFile = config.getConfigFile();
        File tmpDir = config.getTmpDir();
        DshToolchainEnvironment environmentProvider = new DshToolchainEnvironment(payloadDir, nativeLibraryDir, runtimeLibDir, binDir, homeDir, workspaceDir, configFile, tmpDir);
        PtySessionFactory launcher = new PtySessionFactory(false);
        // The three suppliers share one environment and differ only by the selector 0, 1 or 2. The
        // local-tool dispatcher and the workspace resolver are passed through unchanged.
        TerminalManager registry = new TerminalManager(launcher, new SwitchedSupplier(environmentProvider, 0), new SwitchedSupplier(environmentProvider, 1), new SwitchedSupplier(environmentProvider, 2), dispatchLocalTool, resolveAppWorkspace);
        // The registry is built once, here. buildRouter reaches it through service, and
        // stopAllSessions reaches it through service.registry.
        this.service = new TerminalOwner(environmentProvider, registry, true);
    }
    public final QueryParams buildRouter() {
        List routes = TerminalResponses.routes;
        // Each route gets its own RequestHandler, but all of them wrap the same service, so every
        // path acts on one shared session registry.
        CommitOutcome builder = new CommitOutcome(3);
        // The open and attach routes use MultiCaseLambda cases 28 and 29. The remaining terminal
        // routes and the toolchain verify route use TerminalCase 0 through 6, one case per route.
        MultiCaseLambda tc28 = new MultiCaseLambda(28, (byte) 0); 
        RequestHandler rh28 = new RequestHandler(0, tc28, this.service);
        builder.route("/terminal/open", rh28);
        
        MultiCaseLambda tc29 = new MultiCaseLambda(29, (byte) 0); 
        RequestHandler rh29 = new RequestHandler(0, tc29, this.service);
        builder.route("/terminal/attach", rh29);
        
        RequestHandler rh_read = new RequestHandler(0, new TerminalCase(0), this.service);
        builder.route("/terminal/read", rh_read);
        RequestHandler rh_write = new RequestHandler(0, new TerminalCase(1), this.service);
        builder.route("/terminal/write", rh_write);
        RequestHandler rh_control = new RequestHandler(0, new TerminalCase(2), this.service);
        builder.route("/terminal/control", rh_control);
        TerminalCase rc = new TerminalCase(3);
        RequestHandler rh_resize = new RequestHandler(0, rc, this.service);
        builder.route("/terminal/resize", rh_resize);
        RequestHandler rh_list = new RequestHandler(0, new TerminalCase(4), this.service);
        builder.route("/terminal/list", rh_list);
        RequestHandler rh_close = new RequestHandler(0, new TerminalCase(5), this.service);
        builder.route("/terminal/close", rh_close);
        RequestHandler rh_verify = new RequestHandler(0, new TerminalCase(6), this.service);
        builder.route("/toolchain/verify", rh_verify);
        return builder.build();
    }
    public static TerminalHostShutdown stopAllSessions(TerminalRuntime tr) {
        DshConfig tr2 = tr.config;
        long graceMillis = tr2.stopGraceMillis;
        long killMillis = tr2.stopKillMillis;
        TerminalManager registry = tr.service.registry;
        CloseReason reason = CloseReason.SERVICE_STOPPED;
        boolean allStopped = true;
        // stopped is set before the sessions are snapshotted, so the registry is flagged before
        // any session is taken for closing.
        registry.stopped = true;
        Iterable sessions;
        // The session map is copied under sessionLock, so the closes run without holding the lock
        // and without iterating the live map.
        synchronized (registry.sessionLock) {
            Collection values = registry.sessions.values();
            sessions = CollectionUtils.toList((Iterable) values);
        }
        ArrayList reports = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sessions, 10));
        for (TerminalSession session : (Iterable<TerminalSession>) sessions) {
            // Every session is closed with the same SERVICE_STOPPED reason and the configured
            // grace and kill times. The closes run one after another, so the total time grows with
            // the number of sessions.
            CloseResult outcome = registry.close(session, reason, graceMillis, killMillis);
            // The status is read after close returns, so the report records each session's state
            // following its close.
            reports.add(new TerminalCloseReport(session.sessionId, session.status, outcome));
        }
        // The shutdown is clean only when every session reports a stopped outcome.
        if (!reports.isEmpty()) {
            Iterator iterator = reports.iterator();
            while (iterator.hasNext()) {
                // The scan stops at the first report whose outcome is not settled.
                if (!((TerminalCloseReport) iterator.next()).outcome.settled) {
                    allStopped = false;
                    break;
                }
            }
        }
        return new TerminalHostShutdown(reports, allStopped);
    }
}
