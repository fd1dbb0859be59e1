/*
 * Function object whose c method turns a fields value into an updated copy, using the step fixed
 * by the constructor's mode. Mode 0 records an imported knowledge document in
 * KnowledgeLibraryFields. Mode 1 stages a passed tuning candidate as a pending profile in
 * RuntimeProfileFields. Mode 2 records a tuning error for a stage and candidate there. The
 * captured slots hold different types per mode, so c casts them by mode. The ee.v_2 counters are
 * read when c runs, not when the object is built.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.agent3.AgentCandidateProgress;
import app.agent3.AgentPendingProfile;
import app.agent3.FailureKind;
import kotlin.Pair;
import app.inference.ExecutionProfile;
import app.diagnostics.ResultHolder;
import app.diagnostics.TuningExecutionProfile;

public final class StateUpdateLambda2 implements app.callbacks.UnaryFunction {
    public final int mode;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final String captured4;
    /**
     * Mode 0 stores it as the count for the document id; modes 1 and 2 use it as the total in
     * AgentCandidateProgress.
     */
    public final int tokenCount;
    public final Object captured5;
    public final Object captured6;

    public StateUpdateLambda2(androidx.media3.common.util.h0_2 matcher, OwnerKey ownerKey, List documents, String str, int i, KnowledgeDocumentRecord document, Pair pair) {
        this.mode = 0;
        this.captured1 = matcher;
        this.captured2 = ownerKey;
        this.captured3 = documents;
        this.captured4 = str;
        this.tokenCount = i;
        this.captured5 = document;
        this.captured6 = pair;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.mode) {
            case 0: {
                androidx.media3.common.util.h0_2 matcher = (androidx.media3.common.util.h0_2) this.captured1;
                OwnerKey ownerKey = (OwnerKey) this.captured2;
                List documents = (List) this.captured3;
                KnowledgeDocumentRecord document = (KnowledgeDocumentRecord) this.captured5;
                Pair boundConversation = (Pair) this.captured6;
                KnowledgeLibraryFields fields = (KnowledgeLibraryFields) obj;
                MainUiState snapshot = fields.snapshot;
                Set selectedIds = fields.selectedKnowledgeBaseIds;
                boolean enabled = matcher.m(ownerKey, snapshot);
                Map documentCounts = fields.knowledgeDocumentCounts;
                Integer chunkCount = Integer.valueOf(this.tokenCount);
                String documentId = this.captured4;
                // The counts map gets the pair (documentId, tokenCount) via od.c0_2.U. The
                // selected ids go through od.h0_2.O with documentId only when matcher.m returned
                // true; otherwise they are reused unchanged.
                Map mapU = od.c0_2.U(documentCounts, new Pair(documentId, chunkCount));
                Set setO = enabled ? od.h0_2.O(selectedIds, documentId) : selectedIds;
                String title = document.title;
                int chunks = document.chunkCount;
                // Suffix choice: enabled wins. Otherwise a non-null bound conversation gives the
                // bound-to-original text, and a null one says the document was saved but its
                // original conversation no longer exists.
                String suffix = enabled ? "，已启用"
                        : boundConversation != null ? "；已绑定原对话"
                        : "；已保存，原对话已不存在";
                // The message uses the record's own chunkCount and title via s.z_2.o, not
                // tokenCount, which is stored only in the counts map.
                return KnowledgeLibraryFields.copy(fields, null, documents, mapU, null, setO,
                        s.z_2.o(chunks, "已导入知识库文档：", title, "（", " 段）").append(suffix).toString(), 19);
            }
            case 1: {
                TuningJobEntity job = (TuningJobEntity) this.captured1;
                ee.v_2 verifiedRef = (ee.v_2) this.captured2;
                ee.v_2 rejectedRef = (ee.v_2) this.captured3;
                ee.v_2 skippedRef = (ee.v_2) this.captured5;
                TuningExecutionProfile profile = (TuningExecutionProfile) this.captured6;
                RuntimeProfileFields fields = (RuntimeProfileFields) obj;
                FailureKind summary = RuntimeParamsJson.statusOf(job);
                int verified = verifiedRef.a;
                int rejected = rejectedRef.a;
                int skipped = skippedRef.a;
                int total = this.tokenCount;
                String candidate = this.captured4;
                // Argument order is verified, total, rejected, skipped, label: with counters 3, 2
                // and 1 and tokenCount 10, progress is (3, 10, 2, 1, candidate).
                AgentCandidateProgress progress = new AgentCandidateProgress(verified, total, rejected, skipped, candidate);
                ExecutionProfile engineProfile = profile.engineProfile;
                String profileId = engineProfile.profileId;
                Long revision = engineProfile.revision;
                String detail = j9.g.d("已通过逐阶段候选探测 · ", candidate);
                // The candidate is staged as an AgentPendingProfile built from the engine
                // profile's id and revision, with a detail naming the candidate and the flag true.
                // The status and detail texts state that autoApply is false and an explicit apply
                // is awaited.
                return RuntimeProfileFields.copy(fields, null, null, null, null, null, false, false, null, null, null, false, null, null,
                        null, null, null, null, summary, false, new AgentPendingProfile(profileId, revision, detail, true), null, null,
                        "候选已暂存，等待应用", progress, null, null,
                        j9.g.d("逐阶段候选已通过硬门槛并暂存；autoApply=false，等待显式 apply：", candidate),
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        1656717247, 8191);
            }
            default: {
                ee.v_2 verifiedRef = (ee.v_2) this.captured1;
                ResultHolder stage = (ResultHolder) this.captured2;
                ee.v_2 rejectedRef = (ee.v_2) this.captured3;
                ee.v_2 skippedRef = (ee.v_2) this.captured5;
                TuningError error = (TuningError) this.captured6;
                RuntimeProfileFields fields = (RuntimeProfileFields) obj;
                int verified = verifiedRef.a;
                String stageName = stage.name;
                String candidate = this.captured4;
                String label = s.z_2.C(stageName, " · ", candidate);
                int rejected = rejectedRef.a;
                int skipped = skippedRef.a;
                int total = this.tokenCount;
                // Here the progress label joins the stage name and candidate with " · ", while
                // mode 1 labels by candidate alone.
                AgentCandidateProgress progress = new AgentCandidateProgress(verified, total, rejected, skipped, label);
                String errorLabel = error.label;
                // The message begins with the error label and verified/total, so label E with 3 of
                // 10 gives "E：已验证 3/10"; s.z_2.n then adds the stage and candidate.
                return RuntimeProfileFields.copy(fields, null, null, null, null, null, false, false, null, null, null, false, null, null,
                        null, null, null, null, null, false, null, null, null, null, progress, null, null,
                        s.z_2.n(new StringBuilder().append(errorLabel).append("：已验证 ").append(verifiedRef.a)
                        .append("/").append(total), "；", stage.name, " · ", candidate), null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 1879048191, 8191);
            }
        }
    }

    /**
     * This constructor assigns the captured slots in a different order from the mode 2 one, so c
     * must cast each slot according to mode.
     */
    public StateUpdateLambda2(TuningJobEntity job, ee.v_2 verifiedRef, int i, String str, ee.v_2 rejectedRef, ee.v_2 skippedRef, TuningExecutionProfile profile) {
        this.mode = 1;
        this.captured1 = job;
        this.captured2 = verifiedRef;
        this.tokenCount = i;
        this.captured4 = str;
        this.captured3 = rejectedRef;
        this.captured5 = skippedRef;
        this.captured6 = profile;
    }

    public StateUpdateLambda2(ee.v_2 verifiedRef, int i, ResultHolder stage, String str, ee.v_2 rejectedRef, ee.v_2 skippedRef, TuningError error) {
        this.mode = 2;
        this.captured1 = verifiedRef;
        this.tokenCount = i;
        this.captured2 = stage;
        this.captured4 = str;
        this.captured3 = rejectedRef;
        this.captured5 = skippedRef;
        this.captured6 = error;
    }
}
