/*
 * Groups four one-shot background jobs in one continuation class, picked by caseIndex:
 * incrementing a counter, importing QAIRT model directories into the model index, starting an
 * animation controller, and confirming the committed upgrade selector after the host starts. c
 * builds a fresh instance through create and runs invokeSuspend with the unit value. create casts
 * subject to the type its index expects, so the subject must match the index or a
 * ClassCastException follows. Each branch passes result to a.a_2.o0 before doing its work.
 */
package com.ralbetro.mca;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class McaMaintenanceContinuation extends ud.i_2 implements app.callbacks.UnaryFunction {
    /**
     * Indexes 0 to 2 pick their own jobs. Any other value runs the confirmation job, and create
     * rebuilds such instances with index 3.
     */
    public final int caseIndex;
    public final Object subject;

    public McaMaintenanceContinuation(Object subject, sd.d_2 continuation, int index) {
        super(1, continuation);
        this.caseIndex = index;
        this.subject = subject;
    }

    @Override
    public final Object c(Object obj) {
        // Every index takes the same path: create a copy bound to the given continuation, then run
        // invokeSuspend on that copy.
        switch (this.caseIndex) {
            case 0:
                return ((McaMaintenanceContinuation) create((sd.d_2) obj)).invokeSuspend(nd.a0_2.a);
            case 1:
                return ((McaMaintenanceContinuation) create((sd.d_2) obj)).invokeSuspend(nd.a0_2.a);
            case 2:
                return ((McaMaintenanceContinuation) create((sd.d_2) obj)).invokeSuspend(nd.a0_2.a);
            default:
                return ((McaMaintenanceContinuation) create((sd.d_2) obj)).invokeSuspend(nd.a0_2.a);
        }
    }

    @Override
    public final sd.d_2 create(sd.d_2 continuation) {
        int i = this.caseIndex;
        Object obj = this.subject;
        switch (i) {
            case 0:
                return new McaMaintenanceContinuation((AtomicInteger) obj, continuation, 0);
            case 1:
                return new McaMaintenanceContinuation((ChatServices) obj, continuation, 1);
            case 2:
                return new McaMaintenanceContinuation((app.dsh.AnimationController) obj, continuation, 2);
            default:
                return new McaMaintenanceContinuation((app.chat4.DshHostAssembly) obj, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                ((AtomicInteger) this.subject).incrementAndGet();
                return nd.a0_2.a;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                app.models.ModelIndex repository = ((ChatServices) this.subject).modelStore;
                ArrayList list;
                // Listing, scanning and writing all happen while the index is locked. A second
                // import that locks the same index cannot read the old list between them and then
                // overwrite this import's entries.
                synchronized (repository) {
                    List existing = repository.listModels();
                    // The scan covers the jalvimex/models folder under the app's files directory
                    // and receives the existing list.
                    Iterable directories = app.models.ModelScanner.scanQairtDirectories(new File(repository.context.getFilesDir(), "jalvimex/models"), existing);
                    list = new ArrayList<>();
                    for (app.models.QairtModelDir modelDir : (Iterable<app.models.QairtModelDir>) directories) {
                        Object model = null;
                        Object attempt;
                        try {
                            File directory = modelDir.directory;
                            // nameUUIDFromBytes gives a name-based UUID from the prefixed
                            // canonical path, so rescanning the same directory gives the same id.
                            // Resolving the canonical path can throw IOException, which the catch
                            // below absorbs.
                            byte[] bytes = ("qairt-sdk:" + directory.getCanonicalPath()).getBytes(ah.a_2.a);
                            ee.l_2.h("getBytes(...)", bytes);
                            String id = UUID.nameUUIDFromBytes(bytes).toString();
                            ee.l_2.h("toString(...)", id);
                            String name = directory.getName();
                            ee.l_2.h("getName(...)", name);
                            String absolutePath = directory.getAbsolutePath();
                            ee.l_2.h("getAbsolutePath(...)", absolutePath);
                            app.models.BackendType backend = app.models.BackendType.JALVIMEX_QAIRT;
                            app.models.Transcript source = app.models.Transcript.HUGGING_FACE;
                            String sourceId = modelDir.sourceId;
                            String fileName = directory.getName();
                            ee.l_2.h("getName(...)", fileName);
                            long size = app.models.ApprovalContext.directorySize(repository, directory);
                            String fingerprint = app.models.ApprovalContext.sha256OfDirectory(repository, directory);
                            long lastModified = directory.lastModified();
                            Long modifiedAt = lastModified;
                            // File.lastModified returns 0 when the time is unknown or the file is
                            // missing. In that case the current time is used instead.
                            if (lastModified <= 0L) {
                                modifiedAt = null;
                            }
                            long timestamp = modifiedAt != null ? modifiedAt.longValue() : System.currentTimeMillis();
                            attempt = new app.models.ModelConfig(id, name, absolutePath, backend, source, sourceId, null, fileName, size, fingerprint, "w4a16 QAIRT",
                                    "JalviMex QAIRT", null, timestamp, 16510976);
                        } catch (Throwable e) {
                            // A failure here drops only this directory, and the rest of the scan
                            // goes on.
                            attempt = a.a_2.s(e);
                        }
                        // A value of type nd.m_2 is skipped, so model stays null and nothing is
                        // added for that directory.
                        if (!(attempt instanceof nd.m_2)) {
                            model = attempt;
                        }
                        app.models.ModelConfig modelConfig = (app.models.ModelConfig) model;
                        if (modelConfig != null) {
                            list.add(modelConfig);
                        }
                    }
                    // Nothing is written when no new directory produced a config. The list
                    // returned holds only the configs built in this scan and may be empty.
                    if (!list.isEmpty()) {
                        app.models.ModelManifestUtil.writeEntries(repository, od.p_2.f1(existing, list));
                    }
                }
                return list;
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                app.dsh.AnimationController.start((app.dsh.AnimationController) this.subject);
                return nd.a0_2.a;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                dsh.UpgradeCoordinator coordinator = ((app.chat4.DshHostAssembly) this.subject).getMaintenance().coordinator();
                // The step id joins "confirm-" with the selector's id.
                dsh.MaintenanceStep step = new dsh.MaintenanceStep("post-start", format.Strings.join("confirm-", coordinator.selector.id()),
                        "confirm the committed closure after the managed host reached READY");
                Object attempt;
                try {
                    attempt = coordinator.confirmer.confirm(step, new dsh.SelectorConfirmation("post-start confirmation of the committed selector"));
                } catch (Throwable e) {
                    attempt = a.a_2.s(e);
                }
                // A throw from confirm becomes ConfirmationFailed named after the exception class,
                // so this job logs the failure rather than throwing it.
                Throwable failure = nd.n_2.a(attempt);
                dsh.ConfirmationResult outcome = (dsh.ConfirmationResult) (failure != null
                        ? new dsh.ConfirmationFailed("post-start confirmation failed: ".concat(failure.getClass().getSimpleName())) : attempt);
                String detail;
                // Failed and skipped outcomes supply their reason, and the other four kinds supply
                // their record's summary. An unknown outcome type throws.
                if (outcome instanceof dsh.ConfirmationFailed) {
                    detail = ((dsh.ConfirmationFailed) outcome).reason;
                } else if (outcome instanceof dsh.ConfirmationCommitted) {
                    detail = ((dsh.ConfirmationCommitted) outcome).record.summary;
                } else if (outcome instanceof dsh.ConfirmationRolledBack) {
                    detail = ((dsh.ConfirmationRolledBack) outcome).record.summary;
                } else if (outcome instanceof dsh.ConfirmationPending) {
                    detail = ((dsh.ConfirmationPending) outcome).record.summary;
                } else if (outcome instanceof dsh.ConfirmationSuperseded) {
                    detail = ((dsh.ConfirmationSuperseded) outcome).record.summary;
                } else {
                    if (!(outcome instanceof dsh.ConfirmationSkipped)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    detail = ((dsh.ConfirmationSkipped) outcome).reason;
                }
                Log.i("McaDshMaintenance",
                        "post-start upgrade confirmation: " + outcome.getClass().getSimpleName() + " "
                        + ah.q_2.j1(160, detail));
                return nd.a0_2.a;
            }
        }
    }
}
