/*
 * Declares the memory admin operations as methods that take a Kotlin Continuation and return an
 * Object. Every one but listSpaces has a default that returns at once without using the
 * continuation. Most defaults return a rejection with code MEMORY_ADMIN_UNAVAILABLE; listStatus
 * instead returns diagnostics with NOT_CONFIGURED.
 */
package app.agent4;

import ah.StringUtils;
import java.util.List;
import kotlin.coroutines.Continuation;

/** 记忆管理边界；默认实现表示该功能尚未接入。 */
public interface MemoryAdminPort {
    /**
     * Interface fields are implicitly public static final, so ready is computed once, when the
     * interface is initialized, by calling initialize.
     */
    public int defaultCount = 0;
    public boolean ready = initialize();

    /** 触发默认实现所在类的加载。 */
    public static boolean initialize() {
        ManifestErrorDetail detail = ManifestErrorDetail.INSTANCE;
        return true;
    }

    public default Object createCandidateList(String r, Continuation<? super Object> c) {
        MemoryAdminUnavailable result = new MemoryAdminUnavailable();
        // The checks test string literals, not the arguments, so r and c have no effect on the
        // result.
        if (StringUtils.isBlank("MEMORY_ADMIN_UNAVAILABLE")) {
            throw new IllegalArgumentException("candidate list rejection code must not be blank");
        }
        if (StringUtils.isBlank("记忆提取审核尚未接入。")) {
            throw new IllegalArgumentException("candidate list rejection message must not be blank");
        }
        return result;
    }

    public default Object deleteEntry(String r, String receiptCode, long typeCode, Continuation<? super Object> c) {
        return new AgentItemRejection("MEMORY_ADMIN_UNAVAILABLE", "记忆条目删除尚未接入。");
    }

    public default Object listStatus(Continuation<? super AgentMemorySemanticDiagnostics> c) {
        return new AgentMemorySemanticDiagnostics("NOT_CONFIGURED");
    }

    /**
     * extractCandidates and reviewExtraction return the same kind of RejectedDecision, so an
     * unconfigured port answers both alike.
     */
    public default Object extractCandidates(String r, List k, Continuation<? super Object> c) {
        return new RejectedDecision("MEMORY_ADMIN_UNAVAILABLE", "记忆提取审核尚未接入。");
    }

    public default Object restoreEntry(String r, String receiptCode, long typeCode, Continuation<? super Object> c) {
        return new AgentItemRejection("MEMORY_ADMIN_UNAVAILABLE", "记忆条目恢复尚未接入。");
    }

    /**
     * No default reads its arguments, and each builds a new object per call, so callers share no
     * state through these results.
     */
    public default Object listEntries(String r, String q, int typeCode, int receiptValue, boolean includeDeleted, Continuation<? super Object> c) {
        return new RejectedPage("MEMORY_ADMIN_UNAVAILABLE", "记忆条目列表尚未接入。");
    }

    public default Object extractMemory(String r, String k, Continuation<? super Object> c) {
        return new ExtractionRejection("MEMORY_ADMIN_UNAVAILABLE", "记忆提取尚未接入。");
    }

    public default Object reviewExtraction(String r, List k, Continuation<? super Object> c) {
        return new RejectedDecision("MEMORY_ADMIN_UNAVAILABLE", "记忆提取审核尚未接入。");
    }

    public default Object editEntry(String r, String receiptCode, long typeCode, String k, String e, Continuation<? super Object> c) {
        return new RejectedState("MEMORY_ADMIN_UNAVAILABLE", "记忆编辑尚未接入。");
    }

    /**
     * listSpaces has no default, so every implementation must supply it.
     */
    public Object listSpaces(Continuation<? super Object> c);
}
