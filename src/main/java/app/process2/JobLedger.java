package app.process2;

import java.io.File;

/**
 * The ledger of the jobs that one DSH host generation runs, kept under the runtime's jobs
 * directory. Worked out from the host exit watcher (com.ralbetro.mca.TimeoutRunnable), which stops
 * the ledger of a host that exited unexpectedly before the failure snapshot is applied: a stopped
 * ledger takes no further job.
 */
public final class JobLedger {
    public final File directory;
    public final long epoch;
    private volatile boolean stopped;

    public JobLedger(File directory, long epoch) {
        this.directory = directory;
        this.epoch = epoch;
    }

    /** True until stop is called. */
    public boolean isOpen() {
        return !stopped;
    }

    /** Closes the ledger for this generation; a second call does nothing. */
    public void stop() {
        stopped = true;
    }

    @Override
    public String toString() {
        return "JobLedger(directory=" + directory + ", epoch=" + epoch + ", stopped=" + stopped + ")";
    }
}
