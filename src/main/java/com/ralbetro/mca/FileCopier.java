package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The start screen shown until the main view model is ready: the current start stage with its
 * progress, or, when the start did not finish, the message with two actions (enter while
 * postponing the model scan, and copy the diagnostics). Also the small placeholders shown while
 * the model list is still being scanned.
 */
public final class FileCopier {
    private FileCopier() {
    }

    private static void text(String value, m_2 composer) {
        s0.xa_2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    private static void button(ValueSupplier onClick, String label, m_2 composer) {
        Function3 content = (scope, c, changed) -> {
            text(label, (m_2) c);
            return Unit.INSTANCE;
        };
        s0.s_2.o(onClick, null, true, null, null, null, null, null, content, composer, 0, 0);
    }

    /**
     * The start screen for state. primary enters the app while postponing the model scan;
     * secondary copies the diagnostics text. Both are offered only when the start failed.
     */
    public static final void content(SessionState state, ValueSupplier primary, ValueSupplier secondary, Composer composer, int changed) {
        Function3 body = (scope, c, ch) -> {
            m_2 cm = (m_2) c;
            if (state.errorMessage == null) {
                text("正在启动", cm);
                text(state.stage.label, cm);
                s0.c7_2.c(state.progress, null, 0L, 0L, 0, 0f, null, cm, 0, 0);
            } else {
                text("启动未完成", cm);
                text(state.errorMessage, cm);
                button(primary, "暂缓模型扫描，继续启动", cm);
                if (state.copyText != null) {
                    button(secondary, "复制诊断信息", cm);
                }
            }
            return Unit.INSTANCE;
        };
        s0.s_2.c(null, null, null, null, null, body, composer, 0, 0);
    }

    /** A placeholder block while the list is still loading. */
    public static final void ShowSkeletonBlock(UnaryFunction onAction, m_2 composer, int changed) {
        s0.c7_2.d(null, 0L, 0L, 0, 0f, composer, 0, 0);
    }

    /** The note that models are still being scanned in the background. */
    public static final void ShowBackgroundScanNote(UnaryFunction onAction, m_2 composer, int changed) {
        text("后台扫描", composer);
    }

    /**
     * The knowledge library fields with a committed library change laid over them (ConversionMapper
     * dispatches it): each list, count map and id set the change carries replaces the field's, one
     * it leaves null keeps the field's, and the status message is always the change's.
     */
    public static KnowledgeLibraryFields mergeOverrides(KnowledgeLibraryFields fields, app.importer.KnowledgeLibraryChange change) {
        int keep = 0;
        if (change.worldBooks == null) {
            keep |= 2;
        }
        if (change.knowledgeBases == null) {
            keep |= 4;
        }
        if (change.knowledgeDocumentCounts == null) {
            keep |= 8;
        }
        if (change.knowledgeBaseImportingIds == null) {
            keep |= 16;
        }
        if (change.selectedKnowledgeBaseIds == null) {
            keep |= 32;
        }
        return KnowledgeLibraryFields.copy(fields, change.worldBooks, change.knowledgeBases, change.knowledgeDocumentCounts,
                change.knowledgeBaseImportingIds, change.selectedKnowledgeBaseIds, change.statusMessage, keep);
    }

    /**
     * One placeholder bar of the skeleton shown while a list loads (the Java face of
     * ChatWorkerUtils' SkeletonBar; RecomposeAction redraws it with the same arguments):
     * widthFraction of the width, height dp tall, clipped to shape and filled with baseColor. The
     * moving highlight band (highlightColor at sweep()) is drawn behind under Compose; the
     * stand-in draws nothing behind, so sweep is not read here.
     */
    public static final void DrawSkeletonBar(float widthFraction, int height, b0.d_2 shape, long baseColor,
            long highlightColor, de.a_2 sweep, Composer composer, int changed) {
        k1.q_2 modifier = q.n_2.g(o1.h_2.b(w.w1_2.g(w.w1_2.e(k1.n_2.a, widthFraction), (float) height), shape),
                baseColor, shape);
        w.c_2.g(composer, modifier);
    }

    /**
     * The model identity reconciliation ReadinessReconcileTask runs between its two readiness
     * passes, under the chat session persistence mutex, with the identity reference migration, the
     * secondary store, the store it reports to and the navigator (ReadinessReconcileNames.kt's
     * reconcileModelIdentities); the task runs on the IO dispatcher, so this waits for it there.
     */
    public static void enrichSearchResults(Object persistenceMutex, Object identityMigration, Object store,
            Object eventBus, Object navigator) throws InterruptedException {
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ReadinessReconcileNamesKt.reconcileModelIdentities(
                        (kotlinx.coroutines.sync.Mutex) persistenceMutex, (routing.EventRouter) identityMigration,
                        (ReducerStore) store, (app.callbacks.UnaryFunction) navigator, continuation));
    }
}
