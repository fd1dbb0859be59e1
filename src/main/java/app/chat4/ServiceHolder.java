package app.chat4;

import app.callbacks.UnaryFunction;

import com.ralbetro.mca.McaApplication;

/** Also the DSH diagnostics share's target (CallbackDispatcher 6 reads the assembly's runtime part as a ShareTarget: context, launcher). */
public final class ServiceHolder extends ShareTarget implements hub.HostRuntime {
    public final McaApplication application;
    public final UnaryFunction provider;
    /**
     * The console shell's terminal lane (DshProvider 31 gives its active generation's terminal owner; the service
     * link starts and stops it with the runtime): the terminal
     * seam and shell-env assets, the DSH data root, the DSH config (SandboxStartupTask 11, 12, 10), the log.
     */
    public final TerminalLane terminalLane;

    public ServiceHolder(McaApplication mcaApplication) {
        // The provider is a CallbackDispatcher built on the same application with variant 5.
        this(mcaApplication, new CallbackDispatcher(mcaApplication, 5));
    }

    private ServiceHolder(McaApplication mcaApplication, CallbackDispatcher callbackDispatcher) {
        super(mcaApplication, callbackDispatcher);
        this.application = mcaApplication;
        this.provider = callbackDispatcher;
        this.terminalLane = new TerminalLane(new app.bridge2.SandboxStartupTask(mcaApplication, 11), new java.io.File(mcaApplication.getFilesDir(), "dsh"),
                new app.bridge2.SandboxStartupTask(mcaApplication, 12), new app.bridge2.SandboxStartupTask(mcaApplication, 10),
                UnaryFunction.of(line -> android.util.Log.i("DshTerminalLane", String.valueOf(line))), null);
    }
}
