package com.ralbetro.mca;

import app.callbacks.ValueSupplier;
import app.runtime.VoidResult;

/**
 * Both constructors take the same two types in swapped order, and that order alone chooses the
 * mode.
 */
public final class BackupExportAction implements ValueSupplier {
    // 0 launches the backup export, 1 refreshes the owner and launches with no input.
    public final int mode;
    public final MainActivity activity;
    public final h.e_2 fileLauncher;

    public BackupExportAction(h.e_2 exportLauncher, MainActivity activity) {
        this.mode = 0;
        this.fileLauncher = exportLauncher;
        this.activity = activity;
        this.exportArgs = null;
    }

    public BackupExportAction(MainActivity activity, h.e_2 exportLauncher) {
        this.mode = 1;
        this.activity = activity;
        this.fileLauncher = exportLauncher;
        this.exportArgs = null;
    }

    /**
     * The backup export step BackupExporter runs in its transaction (mode 2): the transactor, the
     * selection, the host, the progress, the backup file, the scope, the options and the config, kept
     * as given. Only that private class builds it; the step's body is not in the first commit.
     */
    public final Object[] exportArgs;

    public BackupExportAction(Object transactor, Object selection, Object host, Object progress, Object backupFile,
            Object scope, Object options, Object config) {
        this.mode = 2;
        this.activity = null;
        this.fileLauncher = null;
        this.exportArgs = new Object[]{transactor, selection, host, progress, backupFile, scope, options, config};
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        if (i == 2) {
            throw new UnsupportedOperationException("BackupExportAction mode 2: the backup export step is not in the first commit");
        }
        VoidResult unit = VoidResult.INSTANCE;
        h.e_2 exportLauncher = this.fileLauncher;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.NO_FLAGS;
                mainActivity.getActiveSession();
                // The suggested name carries the current millisecond time, so a time of 1000 gives
                // mca-backup-1000.json.
                exportLauncher.launch("mca-backup-" + System.currentTimeMillis() + ".json");
                return unit;
            default:
                int i3 = MainActivity.NO_FLAGS;
                // The owner is replaced from the active session before the launch.
                mainActivity.assistantCardOwner = SettingsSerializer.createViewModelFactory(mainActivity.getActiveSession());
                exportLauncher.launch(unit);
                return unit;
        }
    }
}
