/*
 * Settings for a plugin client loader. The caller supplies a ToolRuntime transport, a delay and a
 * maximum delay; a fixed 250 ms poll interval, a wall-clock supplier and a ListTransform scheduler
 * are set internally. CLIENT_SCRIPT_PATTERN is a shared regex for a client script path, and
 * loaderNotReady builds the LOADER_NOT_READY failure.
 */
package pluginclient;

import ah.o_2;

import de.a_2;
import de.k_2;

import app.dsh.ListTransform;

import dsh.model.FailureCode;

import agent.workflow.ToolRuntime;

public final class LoaderConfig {
    /**
     * Matches an optional "./" or "/", then "plugins/" and two literal question marks. Next comes
     * a shortest run of characters other than quotes, whitespace and angle brackets, then
     * "dsh-client-modules/client.js" and any further such characters. For example,
     * "/plugins/??x/dsh-client-modules/client.js?v" matches.
     */
    public static final o_2 CLIENT_SCRIPT_PATTERN = new o_2("(?:\\./|/)?plugins/\\?\\?[^\"'\\s<>]*?dsh-client-modules/client\\.js[^\"'\\s<>]*");
    public final ToolRuntime transport;
    public final long delayMillis;
    public final long maxDelayMillis;
    public final long pollMillis;
    public final a_2 clock;
    public final k_2 scheduler;

    /**
     * pollMillis, clock and scheduler are fixed here rather than taken from arguments. The two
     * delays are stored unchanged, with no check that delayMillis is at most maxDelayMillis.
     */
    public LoaderConfig(ToolRuntime toolRuntime, long j2, long j3) {
        this.transport = toolRuntime;
        this.delayMillis = j2;
        this.maxDelayMillis = j3;
        this.pollMillis = 250L;
        this.clock = CurrentTimeFunction.INSTANCE;
        this.scheduler = new ListTransform(27);
    }

    public static FailedWithDiagnostics loaderNotReady(LoaderConfig loaderConfig, String str) {
        // getClass() throws NullPointerException for a null config; nothing else is read from it.
        loaderConfig.getClass();
        return new FailedWithDiagnostics(FailureCode.LOADER_NOT_READY, str, null);
    }
}
