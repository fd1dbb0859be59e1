package app.process2;

import files.FileOpsKt;
import redaction.Redactor;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class TaskSyncer {
    public final ProcessUtils source;
    public final com.google.android.gms.common.api.internal.e_2 ledger;
    public final long jobId;
    public final int sessionId;
    public final long pollIntervalMs;
    public final de.a_2 clock;
    public final de.k_2 log;
    public final AtomicBoolean started;
    public volatile Thread runningThread;
    public final String jobIdText;

    public TaskSyncer(ProcessUtils source, com.google.android.gms.common.api.internal.e_2 ledger, long jobId, int sessionId, de.a_2 clock, de.k_2 log) {
        ee.l_2.i("source", source);
        ee.l_2.i("ledger", ledger);
        ee.l_2.i("clock", clock);
        ee.l_2.i("log", log);
        this.source = source;
        this.ledger = ledger;
        this.jobId = jobId;
        this.sessionId = sessionId;
        this.pollIntervalMs = 1000L;
        this.clock = clock;
        this.log = log;
        this.started = new AtomicBoolean(false);
        this.jobIdText = String.valueOf(jobId);
    }

    public final void syncTasks() throws NoSuchAlgorithmException {
        String command;
        long now = ((Number) this.clock.b()).longValue();
        HashSet seenTaskIds = new HashSet<>();
        ProcessUtils processUtils = this.source;
        processUtils.getClass();
        int sessionId = this.sessionId;
        Iterable descendantPids = sessionId > 0 ? ProcessUtils.descendantPids(sessionId) : od.w_2.a;
        long jobId = this.jobId;
        Iterator it = descendantPids.iterator();
        com.google.android.gms.common.api.internal.e_2 serviceCallbackRegistry;
        while (true) {
            boolean hasNext = it.hasNext();
            serviceCallbackRegistry = this.ledger;
            if (!hasNext) {
                break;
            }
            int pid = ((Number) it.next()).intValue();
            if (pid > 0 && pid != sessionId) {
                String readGeneration = processUtils.readGeneration(pid);
                if (readGeneration != null && readGeneration.equals(this.jobIdText)) {
                    Long readStartTime = processUtils.readStartTime(pid);
                    if (readStartTime != null) {
                        long startTime = readStartTime.longValue();
                        byte[] readCmdline = processUtils.readCmdline(pid);
                        if (readCmdline != null) {
                            String taskId = "mca-job-" + jobId + "-" + pid + "-" + startTime;
                            String cmdlineHash = FileOpsKt.hash(readCmdline);
                            if (readCmdline.length == 0) {
                                command = null;
                            } else {
                                // The command line is NUL-separated; empty parts are dropped.
                                Iterable parts = ah.q_2.X0(new String(readCmdline, ah.a_2.a), new char[]{'\u0000'}, 0, 6);
                                ArrayList nonEmptyParts = new ArrayList();
                                while (true) {
                                    command = null;
                                    for (Object obj : parts) {
                                        if (((String) obj).length() > 0) {
                                            nonEmptyParts.add(obj);
                                        }
                                    }
                                    break;
                                }
                                if (!nonEmptyParts.isEmpty()) {
                                    command = Redactor.redactLine(512, od.p_2.T0(nonEmptyParts, " ", null, null, null, 62));
                                    if (ah.q_2.J0(command)) {
                                        command = null;
                                    }
                                }
                            }
                            serviceCallbackRegistry.getClass();
                            ee.l_2.i("taskId", taskId);
                            ReentrantLock reentrantLock = (ReentrantLock) serviceCallbackRegistry.X;
                            reentrantLock.lock();
                            try {
                                serviceCallbackRegistry.i();
                                DshJobRecord existing = (DshJobRecord) ((LinkedHashMap) serviceCallbackRegistry.Y).get(taskId);
                                DshJobRecord updated = new DshJobRecord(taskId, jobId, sessionId, pid, startTime, cmdlineHash, command, existing != null ? existing.firstSeenMs : now, now, TaskState.OBSERVED);
                                // Write the record when it changed or was last written 30 s ago or more.
                                if (existing == null || existing.status != TaskState.OBSERVED || existing.generation != jobId || existing.startTime != startTime || !existing.cmdlineHash.equals(cmdlineHash) || !ee.l_2.e(existing.command, command) || now - existing.lastSeenMs >= 30000) {
                                    serviceCallbackRegistry.c(updated);
                                }
                            } finally {
                                reentrantLock.unlock();
                            }
                            seenTaskIds.add(taskId);
                        }
                    }
                }
            }
        }
        // Observed tasks of this job that were not seen and whose process is gone are marked exited.
        for (DshJobRecord record : (List<DshJobRecord>) serviceCallbackRegistry.r()) {
            long generation = record.generation;
            String recordTaskId = record.taskId;
            if (generation == jobId && record.status == TaskState.OBSERVED && !seenTaskIds.contains(recordTaskId) && !processUtils.processAlive(record.pid)) {
                serviceCallbackRegistry.n(recordTaskId, TaskState.EXITED, now);
            }
        }
    }
}
