/*
 * Applies one fixed list to a piece of UI or domain state, chosen by getKind. Most kinds return a
 * copy of the incoming fields with the list stored, or with its size put into a message. One kind
 * writes the list into a semantics scope. Kind 6 treats the list as positioned source occurrences
 * and links the anchors on either side of a regex match. The same instance can be applied
 * repeatedly, as it keeps only the list and the kind.
 */
package app.importer;

import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;
import app.callbacks.UnaryFunction;
import app.tasks.Formatter;
import kotlin.collections.EmptyList;
import ah.Match;
import ah.MatchResult;
import checks.Intrinsics;
import kotlin.Unit;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import r2.SemanticsScope;
import com.ralbetro.mca.CanonicalSourceBinaryRelation;
import com.ralbetro.mca.CanonicalSourceOccurrence;
import com.ralbetro.mca.CanonicalTranslationAnchor;
import com.ralbetro.mca.ChatAttachmentFields;
import com.ralbetro.mca.ConversationSessionFields;
import com.ralbetro.mca.GenerationExecutionFields;
import com.ralbetro.mca.RelationKind;
import com.ralbetro.mca.ImageLibraryBackupFields;
import com.ralbetro.mca.ImageLibraryBackupState;
import com.ralbetro.mca.ImageUpscalerCatalogFields;
import com.ralbetro.mca.KnowledgeLibraryFields;
import com.ralbetro.mca.RuntimeProfileFields;
import com.ralbetro.mca.StartupReconciliationFields;
import com.ralbetro.mca.ModelCatalogFields;
import com.ralbetro.mca.ModelHubFields;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class StateTransform implements UnaryFunction {
    /**
     * Selects the branch in invoke; values 0 to 11 have their own case, and any other value takes
     * the semantics branch.
     */
    public final int getKind;
    /**
     * Read by every branch; kind 6 expects it to hold CanonicalSourceOccurrence items, and the
     * others use it as stored content or only for its size.
     */
    public final List list;

    public StateTransform(List list, int i) {
        this.getKind = i;
        this.list = list;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        switch (getKind) {
            case 0:
                GenerationExecutionFields generationExecutionFields = (GenerationExecutionFields) obj;
                Intrinsics.requireParameter("it", generationExecutionFields);
                return GenerationExecutionFields.copy(generationExecutionFields, null, null, null, null, null, null, null, null, null, null, this.list, null, null, null, null, 2093055);
            case 1:
                ChatAttachmentFields chatAttachmentFields = (ChatAttachmentFields) obj;
                // Replaces the attachments with an empty list and builds the message from the
                // captured list's size, not from the attachments being cleared.
                return ChatAttachmentFields.copy$default(chatAttachmentFields, null, null, EmptyList.INSTANCE, Formatter.surround(this.list.size(), "已清空文件库：", " 个文件"), 7);
            case 2:
                ConversationSessionFields conversationSessionFields = (ConversationSessionFields) obj;
                Intrinsics.requireParameter("current", conversationSessionFields);
                return ConversationSessionFields.copy(conversationSessionFields, null, null, null, null, this.list, null, false, null, null, null, 2015);
            case 3:
                KnowledgeLibraryFields knowledgeLibraryFields = (KnowledgeLibraryFields) obj;
                Intrinsics.requireParameter("it", knowledgeLibraryFields);
                return KnowledgeLibraryFields.copy(knowledgeLibraryFields, this.list, null, null, null, null, null, 125);
            case 4:
                return ImageLibraryBackupFields.copy((ImageLibraryBackupFields) obj, null, this.list, null, 11);
            case 5:
                // Also installs a fresh ImageLibraryBackupState with a fixed message alongside the
                // list.
                return ImageLibraryBackupFields.copy((ImageLibraryBackupFields) obj, new ImageLibraryBackupState(47, "\u5df2\u53d6\u6d88\u6062\u590d\uff1b\u5df2\u5b8c\u6210\u63d0\u4ea4\u7684\u56fe\u7247\u4ecd\u4f1a\u4fdd\u7559", false, false), this.list, null, 9);
            case 6:
                Match match = (Match) obj;
                Intrinsics.requireParameter("match", match);
                // The nearest occurrences before and after the match become the relation's endpoints.
                ListIterator listIterator = this.list.listIterator(this.list.size());
                while (true) {
                    if (listIterator.hasPrevious()) {
                        obj = listIterator.previous();
                        if (((CanonicalSourceOccurrence) obj).range.last < ((MatchResult) match).getRange().first) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                CanonicalSourceOccurrence canonicalSourceOccurrence = (CanonicalSourceOccurrence) obj;
                CanonicalTranslationAnchor canonicalTranslationAnchor = canonicalSourceOccurrence != null ? canonicalSourceOccurrence.anchor : null;
                // No occurrence before the match, or one without an anchor, yields null and no
                // relation.
                if (canonicalTranslationAnchor == null) {
                    return null;
                }
                // The forward scan takes the first occurrence that starts after the match end. In
                // the example above that is [20..25], so the relation links the anchors of
                // [10..14] and [20..25].
                Iterator it = this.list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (((CanonicalSourceOccurrence) obj).range.first > ((MatchResult) match).getRange().last) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                CanonicalSourceOccurrence canonicalSourceOccurrence2 = (CanonicalSourceOccurrence) obj;
                CanonicalTranslationAnchor canonicalTranslationAnchor2 = canonicalSourceOccurrence2 != null ? canonicalSourceOccurrence2.anchor : null;
                if (canonicalTranslationAnchor2 == null) {
                    return null;
                }
                // The relation is always CONJUNCTION, and its span is the match range converted by
                // SharedHelpers.toSourceSpan.
                return new CanonicalSourceBinaryRelation(canonicalTranslationAnchor, canonicalTranslationAnchor2, RelationKind.CONJUNCTION, SharedHelpers.toSourceSpan(((MatchResult) match).getRange()));
            case 7:
                return ImageUpscalerCatalogFields.copy((ImageUpscalerCatalogFields) obj, null, false, "放大模型已导入，但所选模型未能持久化。", this.list, null, 35);
            case 8:
                // Only the status message changes here, built around the list's size.
                return StartupReconciliationFields.copy((StartupReconciliationFields) obj, null, null, null, null, false, null, 0L, 0, null, Formatter.surround(this.list.size(), "已恢复 ", " 个现有 QAIRT NPU 模型；首次加载会自动隔离安全启动。"), 2047);
            case 9:
                ModelCatalogFields modelListState = (ModelCatalogFields) obj;
                Intrinsics.requireParameter("it", modelListState);
                return ModelCatalogFields.copy(modelListState, this.list, null, null, null, null, null, null, false, null, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, 33554429);
            case 10:
                RuntimeProfileFields runtimeProfileFields = (RuntimeProfileFields) obj;
                Intrinsics.requireParameter("state", runtimeProfileFields);
                // Keeps the current engine lifecycle only when a model is loaded and otherwise
                // forces UNLOADED. The failure kind becomes RECOVERING, and the message reports
                // the list's size.
                return RuntimeProfileFields.copy(runtimeProfileFields, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, runtimeProfileFields.loadedModelId == null ? EngineLifecycle.UNLOADED : runtimeProfileFields.engineLifecycle, FailureKind.RECOVERING, false, null, null, null, "等待对应模型加载后恢复 LKG", null, null, null, Formatter.surround(this.list.size(), "检测到 ", " 个中断的调参事务；加载对应模型时将最多回滚一次。"), null, null, null, null, null, null, null, null, null, null, null, null, null, 2006974463, 8191);
            case 11:
                ModelHubFields localFileScanState = (ModelHubFields) obj;
                List items = this.list;
                // Stores the scanned items and a message counting them in one copy, so the count
                // always matches the stored list.
                return ModelHubFields.copy(localFileScanState, null, 0, 0, items, null, Formatter.surround(items.size(), "找到 ", " 个本地推理文件"), 93);
            default:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                // Writes the list under SemanticsKeys.listKey in the scope and returns Unit, as
                // this kind is used only for its side effect.
                SemanticsKey key = SemanticsKeys.listKey;
                semanticsScope.set(key, this.list);
                return Unit.INSTANCE;
        }
    }
}
