/*
 * Stops a running child process and the pids it can find under it. It snapshots the descendant
 * tree from rootPid, sends signal 15 to the tree and waits, then rescans and sends signal 9 to
 * every collected pid unless all of them have provably exited. Payload matches from findOrphans
 * are merged into the pid set at each check, so processes outside the tree are signalled too. When
 * rootPid is null it only destroys the Process object and checks payloads. process, rootPid and
 * knownPayloads are volatile and read once per stopTree call, and progress lines go to the
 * RingLogger that recentLogText reads back.
 */
package app.process2;

import results.ResultUtils;
import app.callbacks.ValueSupplier;
import account.LaunchEntry;
import logging.RingLogger;
import app.task.CollectionUtils;
import app.task.SharedEmptyList;
import app.task.SetOperations;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stops a managed child process together with its descendants and the
 * known payload processes, escalating from SIGTERM to SIGKILL.
 */
public final class ProcessTreeKiller {
    /**
     * stopTree reads this once into a local, so reassigning it during a stop does not switch
     * processes partway through.
     */
    public volatile Process process;
    /**
     * Root of the descendant scan; when null, stopTree skips both signal phases and relies on
     * Process.destroy alone.
     */
    public volatile Integer rootPid;
    public volatile Integer killedPid;
    public volatile LaunchEntry stopListener;
    // Time source used for the stop deadlines.
    public final ValueSupplier clock = CurrentTimeMillisRefAlt.INSTANCE;
    /**
     * Built from the constructor's line and byte limits; each stop phase writes progress here and
     * recentLogText reads it back.
     */
    public final RingLogger logger;
    /**
     * Read once per stopTree call, so every findOrphans call in one stop sees the same list
     * reference.
     */
    public volatile List knownPayloads;

    /**
     * Payloads start as the shared empty list, so every orphan scan returns an empty list until
     * knownPayloads is replaced.
     */
    public ProcessTreeKiller(int maxLiveLines, int maxLiveBytes) {
        RingLogger created = new RingLogger(maxLiveLines, maxLiveBytes);
        logger = created;
        knownPayloads = SharedEmptyList.INSTANCE;
    }

    /**
     * Keeps only the pids that processAlive reports, in iteration order; elements must be Numbers.
     * For example, [101, 102] with 102 gone gives [101].
     */
    public static List aliveOnly(Collection pids) {
        List copied = new ArrayList();
        for (Object element : pids) {
            if (ProcessUtils.processAlive(((Number) element).intValue())) {
                copied.add(element);
            }
        }
        return CollectionUtils.copyOf(copied);
    }

    /**
     * Returns the currently visible payload processes. Empty when there are no
     * payloads to match; null when the process-table scan failed.
     */
    public static List findOrphans(List payloads, Collection excludeRoot) {
        // An empty payload list has nothing to match, so it returns an empty list.
        if (payloads.isEmpty()) return SharedEmptyList.INSTANCE;
        // Any Throwable from the scan, Errors included, becomes a null result, so callers can tell
        // a failed scan from an empty one.
        try {
            return ProcessUtils.findMatchingPids(payloads, excludeRoot, 12);
        } catch (Throwable t) {
            ResultUtils.toFailure(t);
            return null;
        }
    }

    /**
     * Reads the volatile field once so the null check and isAlive apply to the same Process.
     */
    public boolean isRunning() {
        Process current = process;
        return current != null && current.isAlive();
    }

    /**
     * Verifies the managed process representation, snapshots the descendant tree
     * and payload candidates, then runs SIGTERM -> verification -> SIGKILL.
     *
     * @param termWaitMs  Amount of time to wait after SIGTERM
     * @param killWaitMs  Amount of time to wait after SIGKILL
     */
    public StopOutcome stopTree(long termWaitMs, long killWaitMs) {
        // Substituted wherever a scan failed, so later list operations never receive null.
        List emptyPids = SharedEmptyList.INSTANCE;
        Process current = process;
        // With no Process assigned, nothing is signalled and no pids are reported.
        if (current == null) return new StopOutcome("no process", null, 48);

        // Snapshot the payload list and the root pid before signalling.
        List payloads = knownPayloads;
        Integer currentRoot = rootPid;

        if (currentRoot == null) {
            // Without a root pid, destroy the process directly and only report
            // settled when the orphan scan proves nothing is left.
            current.destroy();
            boolean exited;
            try {
                // The boolean distinguishes an exit within termWaitMs from a timeout.
                exited = current.waitFor(termWaitMs, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Interruption propagates as the original InterruptedException, thrown unchecked,
                // so no outcome is returned.
                throw rethrow(e);
            }
            // Passes an empty exclusion set because no tree was collected on this path.
            List orphansSnapshot = findOrphans(payloads, emptyPids);
            List survivors;
            // After an exit, scan hits are filtered by liveness; after a timeout the raw hits
            // count as survivors, and a failed scan yields none.
            if (exited) {
                survivors = aliveOnly(orphansSnapshot == null ? emptyPids : orphansSnapshot);
            } else if (orphansSnapshot == null) {
                survivors = emptyPids;
            } else {
                survivors = orphansSnapshot;
            }
            // All three must hold: the process exited, the scan succeeded and no payload is alive.
            // An exit with scan [] gives settled true and method "exited", while a timeout always
            // leaves fenceRequired true.
            boolean settled = exited && orphansSnapshot != null && survivors.isEmpty();
            boolean fenceRequired = !settled;
            String method;
            if (!exited) method = "pid unavailable";
            else if (orphansSnapshot == null) method = "pid unavailable; orphan scan unavailable";
            else if (!survivors.isEmpty()) method = "pid unavailable; orphan pids=" + survivors;
            else method = "exited";
            // The second flag is false here and true on the signal-9 path below.
            return new StopOutcome(settled, false, fenceRequired, method, orphansSnapshot == null ? emptyPids : orphansSnapshot, survivors);
        }

        // Taken before any signal; the LinkedHashSet keeps descendant order with the root last and
        // drops duplicate pids.
        List descendants = ProcessUtils.descendantPids(currentRoot);
        LinkedHashSet tree = new LinkedHashSet();
        tree.addAll(descendants);
        tree.add(currentRoot);

        // ---- Phase 1: SIGTERM ----
        RingLogger log = logger;
        log.log("dsh stop: SIGTERM tree root=" + currentRoot + " descendants=" + descendants.size());
        // The whole tree is signalled through the root first. Failures of the following destroy
        // call are swallowed, so the wait loop still runs.
        ProcessUtils.signalTree(currentRoot, 15); // SIGTERM = 15

        // Also ask the Process object itself to terminate.
        try { current.destroy(); } catch (Throwable t) { ResultUtils.toFailure(t); }

        // The deadline is fixed once. The loop ends when it passes or the process exits, or on
        // interrupt, where the flag is restored and waiting stops early.
        long termDeadline = ((Number) clock.get()).longValue() + termWaitMs;
        while (true) {
            if (!(((Number) clock.get()).longValue() < termDeadline && current.isAlive())) break;
            try {
                // Waits in slices of at most 200 ms and at least 1 ms. With 450 ms remaining it
                // waits 200 ms; with 30 ms remaining it waits 30 ms.
                long sliceMs = Math.min(200L, Math.max(1L, termDeadline - ((Number) clock.get()).longValue()));
                current.waitFor(sliceMs, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) { Thread.currentThread().interrupt(); break; }
        }
        // If the process is still alive, this block is skipped and control falls straight to the
        // signal-9 phase.
        if (!current.isAlive()) {
            // Parent process exited — check if all descendants and payloads also
            // exited before trusting the exit.
            ArrayList exitedChildren = new ArrayList();
            Iterator iterator = tree.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (ProcessUtils.processAlive(((Number) next).intValue())) exitedChildren.add(next);
            }
            // exited holds the tree pids that processAlive still reports; an empty list means
            // every collected pid is gone.
            List exited = CollectionUtils.copyOf(exitedChildren);
            List persistentOrphans = findOrphans(payloads, tree);
            // Returns early only when no tree pid is alive and the payload scan both succeeded and
            // found nothing; a failed scan always forces escalation.
            if (exited.isEmpty() && persistentOrphans != null && persistentOrphans.isEmpty()) {
                log.log("dsh stop: exited after SIGTERM");
                return new StopOutcome("SIGTERM", CollectionUtils.snapshotOf(tree), 32);
            }
            // Parent exited but children remain. Escalate immediately.
            if (persistentOrphans == null) {
                log.log("dsh stop: parent exited, orphan scan unavailable; escalating");
            } else {
                // Payload hits join the tree so the kill loop and the final verification cover
                // them.
                tree.addAll(persistentOrphans);
                if (!persistentOrphans.isEmpty())
                    log.log("dsh stop: parent exited, " + persistentOrphans.size() +
                            " reparented payload processes remain; escalating");
            }
            if (!exited.isEmpty())
                log.log("dsh stop: parent exited, " + exited.size() +
                        " child processes remain; escalating");
        }

        // ---- Phase 2: SIGKILL ----
        log.log("dsh stop: escalating to SIGKILL");

        // Re-scan descendant tree so children spawned after the SIGTERM scan
        // are also killed.
        Iterable newItems = ProcessUtils.descendantPids(currentRoot);
        ArrayList newPids = new ArrayList();
        Iterator rescan = newItems.iterator();
        while (rescan.hasNext()) {
            Object next = rescan.next();
            // Only pids not already in the tree are counted. With tree {10, 11, 5} and rescan [10,
            // 11, 12], pid 12 is added and additional=1 is logged.
            if (!tree.contains(((Number) next).intValue())) newPids.add(next);
        }
        tree.addAll(newPids);
        if (!newPids.isEmpty())
            log.log("dsh stop: re-scanned tree root=" + currentRoot +
                    " additional=" + newPids.size());

        // Excludes the enlarged tree, so only payload processes not yet collected are added.
        List orphansBeforeKill = findOrphans(payloads, tree);
        if (orphansBeforeKill != null) tree.addAll(orphansBeforeKill);
        else log.log("dsh stop: pre-SIGKILL orphan scan unavailable");

        // Kill every collected pid except the root, which is signalled afterwards.
        Iterator killIt = tree.iterator();
        while (killIt.hasNext()) {
            int descPid = ((Number) killIt.next()).intValue();
            if (descPid != currentRoot) {
                // Any Throwable from sendSignal is ignored so the loop moves on to the next pid.
                try { android.os.Process.sendSignal(descPid, 9); }
                catch (Throwable ignored) { }
            }
        }
        ProcessUtils.signalTree(currentRoot, 9); // SIGKILL = 9

        // Runs after the raw signals; a failure is passed to ResultUtils.toFailure and otherwise
        // ignored.
        try { current.destroyForcibly(); } catch (Throwable t) { ResultUtils.toFailure(t); }

        // Polls every 100 ms until killWaitMs elapses. It breaks early only once the process is
        // dead and every tree pid is gone, so a live process waits out the full window unless the
        // thread is interrupted.
        long killDeadline = ((Number) clock.get()).longValue() + killWaitMs;
        while (((Number) clock.get()).longValue() < killDeadline) {
            if (!current.isAlive()) {
                ArrayList stillAlive = new ArrayList();
                Iterator checkIt = tree.iterator();
                while (checkIt.hasNext()) {
                    Object next = checkIt.next();
                    if (ProcessUtils.processAlive(((Number) next).intValue())) stillAlive.add(next);
                }
                List alive = CollectionUtils.copyOf(stillAlive);
                if (alive.isEmpty()) break;
            }
            try { Thread.sleep(100L); } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt(); break;
            }
        }

        // Payload processes still found after SIGKILL are killed again.
        List reparentedAfterParentDeath = findOrphans(payloads, tree);
        // A null result skips this retry; whether a scan failure is reported depends only on the
        // final scan below.
        if (reparentedAfterParentDeath != null && !reparentedAfterParentDeath.isEmpty()) {
            tree.addAll(reparentedAfterParentDeath);
            log.log("dsh stop: " + reparentedAfterParentDeath.size() +
                    " reparented payload processes survived SIGKILL; re-killing");
            Iterator killOrphans = reparentedAfterParentDeath.iterator();
            while (killOrphans.hasNext()) {
                int descPid = ((Number) killOrphans.next()).intValue();
                try { android.os.Process.sendSignal(descPid, 9); }
                catch (Throwable ignored) { }
            }
            // The retry gets its own killWaitMs window and checks only the re-killed payload pids,
            // not the rest of the tree.
            long retryDeadline = ((Number) clock.get()).longValue() + killWaitMs;
            while (((Number) clock.get()).longValue() < retryDeadline) {
                ArrayList stillAlive = new ArrayList();
                Iterator checkIt = reparentedAfterParentDeath.iterator();
                while (checkIt.hasNext()) {
                    Object orphan = checkIt.next();
                    if (ProcessUtils.processAlive(((Number) orphan).intValue()))
                        stillAlive.add(orphan);
                }
                List alive = CollectionUtils.copyOf(stillAlive);
                if (alive.isEmpty()) break;
                try { Thread.sleep(100L); }
                catch (InterruptedException ignored) { Thread.currentThread().interrupt(); break; }
            }
        }

        List finalOrphans = findOrphans(payloads, tree);
        // Takes every tree pid except the root, plus fresh payload hits, still alive. With tree
        // {7, 8, 5}, root 5, finalOrphans [9] and only 9 alive, the result is [9].
        List remainingAfterKill = aliveOnly(SetOperations
                .union(SetOperations.without(tree, currentRoot), finalOrphans == null ? emptyPids : finalOrphans));
        boolean parentStillAlive = current.isAlive();
        // The root is left out of the pid check and is represented only by whether the Process
        // object is still alive.
        boolean unresolved = parentStillAlive || !remainingAfterKill.isEmpty() || finalOrphans == null;
        if (unresolved) {
            String reason = finalOrphans == null ? " (orphan scan unavailable)" : "";
            log.log("dsh stop: process tree not proven settled; stop fence raised pids=" +
                remainingAfterKill + reason);
        }
        String description;
        // A failed scan takes priority in the description even when pids are also reported alive.
        if (finalOrphans == null) description = "SIGKILL verification unavailable (orphan scan failed) root=" + currentRoot;
        else if (unresolved) description = "SIGKILL did not settle pids=" + remainingAfterKill + " root=" + currentRoot;
        else description = "SIGKILL";
        // The settled and fence flags are always opposites here; the second flag is true because
        // the signal-9 phase ran.
        return new StopOutcome(
            !unresolved,
            true,
            unresolved,
            description,
            CollectionUtils.snapshotOf(tree),
            remainingAfterKill
        );
    }

    /** Returns the last (up to 20) log lines joined by newlines. */
    public String recentLogText() {
        RingLogger log = logger;
        // The logger's monitor is held across the size reads and the snapshot, so the index and
        // sublist come from one lock hold.
        synchronized (log) {
            if (((ArrayDeque) log.lines).isEmpty()) return "";
            int from = ((ArrayDeque) log.lines).size() - 20;
            if (from < 0) from = 0;
            return CollectionUtils.joinToString(CollectionUtils.snapshotOf((ArrayDeque) log.lines).subList(from, ((ArrayDeque) log.lines).size()), "\n", null, null, null, 62);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so T is inferred as an unchecked type at the call site and the
        // original checked exception is thrown unchanged; no return value is ever produced.
        throw (T) thrown;
    }
}
