/*
 * Maps an integer kind, fixed at construction, to a single value that invoke hands to the stored
 * sink and then returns UnitResult.INSTANCE. Kinds 0 to 7 send console command objects, 8 and 9
 * send the strings "IMAGE" and "CHAT", 12 and 13 send ModelConfig constants, and 14 to 21 send
 * fixed web address strings. Kinds 10, 11 and 22 to 24 send a Boolean, and so does every kind
 * outside 0 to 24. Each call to invoke makes exactly one sink call.
 */
package app.maintenance;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

import app.console.ApplyConsolePatch;
import app.console.CreateBackupCommand;
import app.console.ExportDiagnosticsCommand;
import app.console.ListBackupsCommand;
import app.console.ListSessionsCommand;
import app.console.RepairManagedFiles;
import app.console.RollbackConsolePatch;
import app.console.RunSelfCheck;

import app.imageengine.ImageEngineRemoteBundleSpec;
import app.ui2.ModelConfig;

import app.runtime.UnitResult;


public class ChannelActionDispatcher implements ValueSupplier {
    /**
     * Chooses the switch branch in invoke; it is final, so one dispatcher always sends the same
     * kind of value.
     */
    public final int kind;
    /**
     * Receives the value chosen by invoke; its own return value is ignored.
     */
    public final UnaryFunction sink;

    public ChannelActionDispatcher(int kind, UnaryFunction uiFunction) {
        this.kind = kind;
        this.sink = uiFunction;
    }

    @Override
    public Object invoke() {
        // Any kind not listed, including negative numbers, reaches default and sends TRUE, the
        // same value as kinds 10 and 23.
        switch (kind) {
            case 0:
                sink.invoke(ExportDiagnosticsCommand.INSTANCE);
                break;
            case 1:
                sink.invoke(ListBackupsCommand.INSTANCE);
                break;
            case 2:
                sink.invoke(ListSessionsCommand.INSTANCE);
                break;
            case 3:
                sink.invoke(RunSelfCheck.INSTANCE);
                break;
            case 4:
                // Kinds 4, 5 and 6 build a new command object on every invoke, while kinds 0 to 3
                // and 7 pass a shared INSTANCE.
                RepairManagedFiles repairManagedFiles = new RepairManagedFiles(false);
                sink.invoke(repairManagedFiles);
                break;
            case 5:
                CreateBackupCommand createBackupCommand = new CreateBackupCommand();
                sink.invoke(createBackupCommand);
                break;
            case 6:
                ApplyConsolePatch applyConsolePatch = new ApplyConsolePatch();
                sink.invoke(applyConsolePatch);
                break;
            case 7:
                sink.invoke(RollbackConsolePatch.INSTANCE);
                break;
            case 8:
                // Kinds 8 and 9 pass plain strings rather than command objects, so the sink must
                // accept strings as well as commands and Booleans.
                sink.invoke("IMAGE");
                break;
            case 9:
                sink.invoke("CHAT");
                break;
            case 10:
                sink.invoke(Boolean.TRUE);
                break;
            case 11:
                sink.invoke(Boolean.FALSE);
                break;
            case 12:
                sink.invoke(ModelConfig.FILTER);
                break;
            case 13:
                sink.invoke(ModelConfig.SORT);
                break;
            case 14:
                sink.invoke("https://modelscope.cn/models/example-user/anima-npug-dla-mt6993-nc/resolve/9abfacd6606c044a786bdf85ea74b248b6744ea8/LICENSE.md");
                break;
            case 15:
                sink.invoke("https://modelscope.cn/models/example-user/anima-npug-dla-mt6993-nc/resolve/9abfacd6606c044a786bdf85ea74b248b6744ea8/NOTICE.txt");
                break;
            case 16:
                // Kinds 17, 18 and 20 pass the same address string, and so do kinds 19 and 21;
                // which branch runs changes only the kind, not the text sent.
                sink.invoke("https://github.com/example-user");
                break;
            case 17:
                sink.invoke("https://github.com/example-user/MuYu-Chat-Agent");
                break;
            case 18:
                sink.invoke("https://github.com/example-user/MuYu-Chat-Agent");
                break;
            case 19:
                sink.invoke("https://github.com/example-user/MuYu-Chat-Agent/issues");
                break;
            case 20:
                sink.invoke("https://github.com/example-user/MuYu-Chat-Agent");
                break;
            case 21:
                sink.invoke("https://github.com/example-user/MuYu-Chat-Agent/issues");
                break;
            case 22:
                // Kinds 22 and 24 send FALSE, and 23 sends TRUE, matching the values of kinds 11
                // and 10.
                sink.invoke(Boolean.FALSE);
                break;
            case 23:
                sink.invoke(Boolean.TRUE);
                break;
            case 24:
                sink.invoke(Boolean.FALSE);
                break;
            default:
                sink.invoke(Boolean.TRUE);
                break;
        }
        return UnitResult.INSTANCE;
    }

    public ChannelActionDispatcher(UnaryFunction uiFunction, ImageEngineRemoteBundleSpec owner, int kind) {
        this.kind = kind;
        this.sink = uiFunction;
    }
}
