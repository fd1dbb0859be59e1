/*
 * Records what went into a prompt's context budget: retained and trimmed message counts, role,
 * world book and knowledge token counts, an overall estimate, per-message retention records, and
 * the selected and skipped world book entry and knowledge chunk ids. The constructor stores
 * everything, then validates it. No number may be negative and no original index may repeat, and
 * when retention records exist the counts must match them. equals, hashCode and toString cover all
 * eleven fields.
 */
package app.inference;

import ad.n0_2;
import app.chat3.ComposeUtilsKt;
import ee.l_2;
import format.BooleanLabelAppender;
import java.util.ArrayList;
import java.util.List;
import od.p_2;
import od.q_2;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

/** 已计入上下文预算的提示词组成与保留结果。 */
public final class PromptContextUsage {

    public final int retainedMessageCount;
    public final int trimmedMessageCount;
    public final int roleTokens;
    public final int worldBookTokens;
    public final int knowledgeTokens;
    public final long totalEstimatedTokens;
    public final ArrayList messageRetention;
    public final List selectedWorldBookEntryIds;
    public final List skippedWorldBookEntryIds;
    public final ArrayList selectedKnowledgeChunkIds;
    public final List skippedKnowledgeChunkIds;

    /**
     * Fields are assigned before any check, but a failed check throws, so no instance that breaks
     * a rule is returned. Only the three List id parameters go through l_2.i; messageRetention and
     * selectedKnowledgeChunkIds are used as given.
     */
    public PromptContextUsage(int retainedMessageCount, int trimmedMessageCount, int roleTokens, int worldBookTokens, int knowledgeTokens, long totalEstimatedTokens, ArrayList messageRetention, List selectedWorldBookEntryIds, List skippedWorldBookEntryIds, ArrayList selectedKnowledgeChunkIds, List skippedKnowledgeChunkIds) {
        l_2.i("selectedWorldBookEntryIds", selectedWorldBookEntryIds);
        l_2.i("skippedWorldBookEntryIds", skippedWorldBookEntryIds);
        l_2.i("skippedKnowledgeChunkIds", skippedKnowledgeChunkIds);
        this.retainedMessageCount = retainedMessageCount;
        this.trimmedMessageCount = trimmedMessageCount;
        this.roleTokens = roleTokens;
        this.worldBookTokens = worldBookTokens;
        this.knowledgeTokens = knowledgeTokens;
        this.totalEstimatedTokens = totalEstimatedTokens;
        this.messageRetention = messageRetention;
        this.selectedWorldBookEntryIds = selectedWorldBookEntryIds;
        this.skippedWorldBookEntryIds = skippedWorldBookEntryIds;
        this.selectedKnowledgeChunkIds = selectedKnowledgeChunkIds;
        this.skippedKnowledgeChunkIds = skippedKnowledgeChunkIds;
        // Each check throws IllegalArgumentException naming its field. totalEstimatedTokens is not
        // required to equal the sum of the three token parts.
        if (retainedMessageCount < 0) {
            throw new IllegalArgumentException("retainedMessageCount must not be negative");
        }
        if (trimmedMessageCount < 0) {
            throw new IllegalArgumentException("trimmedMessageCount must not be negative");
        }
        if (roleTokens < 0) {
            throw new IllegalArgumentException("roleTokens must not be negative");
        }
        if (worldBookTokens < 0) {
            throw new IllegalArgumentException("worldBookTokens must not be negative");
        }
        if (knowledgeTokens < 0) {
            throw new IllegalArgumentException("knowledgeTokens must not be negative");
        }
        if (totalEstimatedTokens < 0) {
            throw new IllegalArgumentException("totalEstimatedTokens must not be negative");
        }
        // Gathers each retention record's originalIndex into a new list, in record order.
        ArrayList originalIndexes = new ArrayList(q_2.t0(messageRetention, 10));
        for (PromptMessageRetention retention : (ArrayList<PromptMessageRetention>) messageRetention) {
            originalIndexes.add(Integer.valueOf(retention.originalIndex));
        }
        // The message states the rule that no originalIndex repeats, so records with indexes 0, 2,
        // 2 are not allowed. The check compares the size of what p_2.H0 returns with the record
        // count.
        if (p_2.H0(originalIndexes).size() != this.messageRetention.size()) {
            throw new IllegalArgumentException("messageRetention must contain each original index at most once");
        }
        // With no retention records, both count checks are skipped, so any non-negative retained
        // and trimmed counts are accepted.
        if (!this.messageRetention.isEmpty()) {
            int retainedCount = 0;
            for (PromptMessageRetention retention : (ArrayList<PromptMessageRetention>) this.messageRetention) {
                // Counts retained records; if the counter wraps negative on int overflow, the code
                // stops by throwing instead of comparing.
                if (retention.retained && ++retainedCount < 0) {
                    n0_2.j0();
                    throw null;
                }
            }
            // Example: records marked retained, trimmed, retained give retainedCount 2 and
            // trimmedCount 1, so the counts passed in must be 2 and 1.
            if (this.retainedMessageCount != retainedCount) {
                throw new IllegalArgumentException("retainedMessageCount must match messageRetention");
            }
            int trimmedCount = 0;
            for (PromptMessageRetention retention : (ArrayList<PromptMessageRetention>) this.messageRetention) {
                // Counts the records not retained in the same way, with the same overflow stop.
                if (!retention.retained && ++trimmedCount < 0) {
                    n0_2.j0();
                    throw null;
                }
            }
            if (this.trimmedMessageCount != trimmedCount) {
                throw new IllegalArgumentException("trimmedMessageCount must match messageRetention");
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptContextUsage)) {
            return false;
        }
        PromptContextUsage promptContextUsage = (PromptContextUsage) obj;
        // Compares the six numbers directly, the two ArrayList fields with equals and the three
        // List fields through l_2.e.
        return this.retainedMessageCount == promptContextUsage.retainedMessageCount && this.trimmedMessageCount == promptContextUsage.trimmedMessageCount && this.roleTokens == promptContextUsage.roleTokens && this.worldBookTokens == promptContextUsage.worldBookTokens && this.knowledgeTokens == promptContextUsage.knowledgeTokens && this.totalEstimatedTokens == promptContextUsage.totalEstimatedTokens && this.messageRetention.equals(promptContextUsage.messageRetention) && l_2.e(this.selectedWorldBookEntryIds, promptContextUsage.selectedWorldBookEntryIds) && l_2.e(this.skippedWorldBookEntryIds, promptContextUsage.skippedWorldBookEntryIds) && this.selectedKnowledgeChunkIds.equals(promptContextUsage.selectedKnowledgeChunkIds) && l_2.e(this.skippedKnowledgeChunkIds, promptContextUsage.skippedKnowledgeChunkIds);
    }

    public final int hashCode() {
        // Folds the fields in declaration order, from retainedMessageCount through
        // selectedKnowledgeChunkIds, with 31 as the multiplier, and adds the hash of
        // skippedKnowledgeChunkIds last.
        return this.skippedKnowledgeChunkIds.hashCode() + StringBuilderUtils.mixCollection(BooleanLabelAppender.mixList(BooleanLabelAppender.mixList(StringBuilderUtils.mixCollection(this.messageRetention, HashUtils.mixLong(this.totalEstimatedTokens, ComposeUtilsKt.hashCombine(this.knowledgeTokens, ComposeUtilsKt.hashCombine(this.worldBookTokens, ComposeUtilsKt.hashCombine(this.roleTokens, ComposeUtilsKt.hashCombine(this.trimmedMessageCount, Integer.hashCode(this.retainedMessageCount) * 31, 31), 31), 31), 31), 31), 31), 31, this.selectedWorldBookEntryIds), 31, this.skippedWorldBookEntryIds), 31, this.selectedKnowledgeChunkIds);
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("PromptContextUsage(retainedMessageCount=");
        sb.append(this.retainedMessageCount);
        sb.append(", trimmedMessageCount=");
        sb.append(this.trimmedMessageCount);
        sb.append(", roleTokens=");
        sb.append(this.roleTokens);
        sb.append(", worldBookTokens=");
        sb.append(this.worldBookTokens);
        sb.append(", knowledgeTokens=");
        sb.append(this.knowledgeTokens);
        sb.append(", totalEstimatedTokens=");
        sb.append(this.totalEstimatedTokens);
        sb.append(", messageRetention=");
        sb.append(this.messageRetention);
        sb.append(", selectedWorldBookEntryIds=");
        sb.append(this.selectedWorldBookEntryIds);
        sb.append(", skippedWorldBookEntryIds=");
        sb.append(this.skippedWorldBookEntryIds);
        sb.append(", selectedKnowledgeChunkIds=");
        sb.append(this.selectedKnowledgeChunkIds);
        sb.append(", skippedKnowledgeChunkIds=");
        sb.append(this.skippedKnowledgeChunkIds);
        sb.append(")");
        return sb.toString();
    }
}
