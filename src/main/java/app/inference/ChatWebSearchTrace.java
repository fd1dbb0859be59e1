/*
 * Holds an immutable snapshot of one web-search step in a chat. It records the query and labels,
 * the run state, the queries and URLs searched, counts and timing, three score and label pairs,
 * and several lists of evidence, warnings and guidance. Two public constructors build it; the
 * second fills selected parameters from a bit mask and then delegates to the first. hasContent
 * decides from a subset of fields whether there is anything to show, while equals, hashCode and
 * toString all cover the same 24 constructor fields and leave the two alias fields out.
 */
package app.inference;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import app.runtime3.StringFormatter;
import app.text.BooleanLabelAppender;
import app.util.HashUtils;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ChatWebSearchTrace {
    /**
     * Search text for this trace; it is one of the three strings hasContent passes to ah.q_2.J0.
     */
    public final String query;

    public final String providerLabel;

    public final String triggerModeLabel;

    /**
     * True while the search is still in progress; on its own it makes hasContent return true.
     */
    public final boolean running;

    public final String stageLabel;

    /**
     * Raw List whose element type isn't fixed by this class; equals and hashCode treat it as one
     * value.
     */
    public final List searchedQueries;

    public final List directUrls;

    /**
     * Only a value above zero makes hasContent true, so zero and any negative count both read as
     * no sources.
     */
    public final int sourceCount;

    public final long elapsedMs;

    public final boolean success;

    public final String message;

    public final int healthScore;

    public final String healthLabel;

    public final int qualityScore;

    public final String qualityLabel;

    public final int researchConfidenceScore;

    public final String researchConfidenceLabel;

    /**
     * Lists like this one are stored and compared but never read by hasContent, so evidence
     * groups, guidance or conflict warnings alone don't count as content.
     */
    public final List evidenceGroups;

    public final List conflictWarnings;

    public final List synthesisGuidance;

    /**
     * The defaults-mask constructor passes this list through unchanged whatever bits are set, as
     * it does closedLoopChecks.
     */
    public final List triggerReasons;

    public final List warnings;

    public final String cacheStatus;

    public final List closedLoopChecks;

    /** conflictWarnings under the name the trace card's uncertainty section (不确定性, ComposeLambda2) reads first. */
    public final List uncertainties;

    /** warnings under the name the trace card's uncertainty section reads second. */
    public final List openQuestions;

    /**
     * Hands each reference argument with its parameter name to ee.l_2.i before any field is set,
     * while primitive arguments go straight through. Lists are stored as the references given, and
     * no copy is made here.
     */
    public ChatWebSearchTrace(String query, String providerLabel, String triggerModeLabel, boolean running, String stageLabel, List searchedQueries, List directUrls, int sourceCount, long elapsedMs, boolean success, String message, int healthScore, String healthLabel, int qualityScore, String qualityLabel, int researchConfidenceScore, String researchConfidenceLabel, List evidenceGroups, List conflictWarnings, List synthesisGuidance, List triggerReasons, List warnings, String cacheStatus, List closedLoopChecks) {
        ee.l_2.i("query", query);
        ee.l_2.i("providerLabel", providerLabel);
        ee.l_2.i("triggerModeLabel", triggerModeLabel);
        ee.l_2.i("stageLabel", stageLabel);
        ee.l_2.i("searchedQueries", searchedQueries);
        ee.l_2.i("directUrls", directUrls);
        ee.l_2.i("message", message);
        ee.l_2.i("healthLabel", healthLabel);
        ee.l_2.i("qualityLabel", qualityLabel);
        ee.l_2.i("researchConfidenceLabel", researchConfidenceLabel);
        ee.l_2.i("evidenceGroups", evidenceGroups);
        ee.l_2.i("conflictWarnings", conflictWarnings);
        ee.l_2.i("synthesisGuidance", synthesisGuidance);
        ee.l_2.i("triggerReasons", triggerReasons);
        ee.l_2.i("warnings", warnings);
        ee.l_2.i("cacheStatus", cacheStatus);
        ee.l_2.i("closedLoopChecks", closedLoopChecks);
        this.query = query;
        this.providerLabel = providerLabel;
        this.triggerModeLabel = triggerModeLabel;
        this.running = running;
        this.stageLabel = stageLabel;
        this.searchedQueries = searchedQueries;
        this.directUrls = directUrls;
        this.sourceCount = sourceCount;
        this.elapsedMs = elapsedMs;
        this.success = success;
        this.message = message;
        this.healthScore = healthScore;
        this.healthLabel = healthLabel;
        this.qualityScore = qualityScore;
        this.qualityLabel = qualityLabel;
        this.researchConfidenceScore = researchConfidenceScore;
        this.researchConfidenceLabel = researchConfidenceLabel;
        this.evidenceGroups = evidenceGroups;
        this.conflictWarnings = conflictWarnings;
        this.synthesisGuidance = synthesisGuidance;
        this.triggerReasons = triggerReasons;
        this.warnings = warnings;
        this.cacheStatus = cacheStatus;
        this.closedLoopChecks = closedLoopChecks;
        // Both aliases share the references of conflictWarnings and warnings, so they can never
        // differ from them; that is why equals, hashCode and toString leave them out.
        this.uncertainties = conflictWarnings;
        this.openQuestions = warnings;
    }

    /**
     * Returns true as soon as one check passes: query, stageLabel or message where ah.q_2.J0 gives
     * false, running set, a non-empty searchedQueries, directUrls or warnings, or sourceCount
     * above zero. Scores, labels, success and the other lists play no part, so changing only
     * healthScore from 0 to 80 never changes the result.
     */
    public final boolean hasContent() {
        return !ah.q_2.J0(this.query) || this.running || !ah.q_2.J0(this.stageLabel) || !this.searchedQueries.isEmpty() || !this.directUrls.isEmpty() || this.sourceCount > 0 || !ah.q_2.J0(this.message) || !this.warnings.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatWebSearchTrace)) {
            return false;
        }
        ChatWebSearchTrace other = (ChatWebSearchTrace) obj;
        // Fields are compared in declaration order, using ee.l_2.e for references and != for
        // primitives, and the first mismatch returns false. Any field added to the constructor has
        // to be added here and in hashCode to keep the two consistent.
        if (!ee.l_2.e(this.query, other.query)) {
            return false;
        }
        if (!ee.l_2.e(this.providerLabel, other.providerLabel)) {
            return false;
        }
        if (!ee.l_2.e(this.triggerModeLabel, other.triggerModeLabel)) {
            return false;
        }
        if (this.running != other.running) {
            return false;
        }
        if (!ee.l_2.e(this.stageLabel, other.stageLabel)) {
            return false;
        }
        if (!ee.l_2.e(this.searchedQueries, other.searchedQueries)) {
            return false;
        }
        if (!ee.l_2.e(this.directUrls, other.directUrls)) {
            return false;
        }
        if (this.sourceCount != other.sourceCount) {
            return false;
        }
        if (this.elapsedMs != other.elapsedMs) {
            return false;
        }
        if (this.success != other.success) {
            return false;
        }
        if (!ee.l_2.e(this.message, other.message)) {
            return false;
        }
        if (this.healthScore != other.healthScore) {
            return false;
        }
        if (!ee.l_2.e(this.healthLabel, other.healthLabel)) {
            return false;
        }
        if (this.qualityScore != other.qualityScore) {
            return false;
        }
        if (!ee.l_2.e(this.qualityLabel, other.qualityLabel)) {
            return false;
        }
        if (this.researchConfidenceScore != other.researchConfidenceScore) {
            return false;
        }
        if (!ee.l_2.e(this.researchConfidenceLabel, other.researchConfidenceLabel)) {
            return false;
        }
        if (!ee.l_2.e(this.evidenceGroups, other.evidenceGroups)) {
            return false;
        }
        if (!ee.l_2.e(this.conflictWarnings, other.conflictWarnings)) {
            return false;
        }
        if (!ee.l_2.e(this.synthesisGuidance, other.synthesisGuidance)) {
            return false;
        }
        if (!ee.l_2.e(this.triggerReasons, other.triggerReasons)) {
            return false;
        }
        if (!ee.l_2.e(this.warnings, other.warnings)) {
            return false;
        }
        if (!ee.l_2.e(this.cacheStatus, other.cacheStatus)) {
            return false;
        }
        if (!ee.l_2.e(this.closedLoopChecks, other.closedLoopChecks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, starting from query.hashCode() * 31 and
        // passing the multiplier 31 to each HashUtils, BooleanLabelAppender and ComposeUtilsKt
        // helper. hash1 through hash6 only split this long chain into parts.
        int hash1 = BooleanLabelAppender.mixList(BooleanLabelAppender.mixList(HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixString(this.query.hashCode() * 31, 31, this.providerLabel), 31, this.triggerModeLabel), 31, this.running), 31, this.stageLabel), 31, this.searchedQueries), 31, this.directUrls);
        int hash2 = ComposeUtilsKt.hashCombine(this.sourceCount, hash1, 31);
        int hash3 = HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixLong(this.elapsedMs, hash2, 31), 31, this.success), 31, this.message);
        int hash4 = HashUtils.mixString(ComposeUtilsKt.hashCombine(this.healthScore, hash3, 31), 31, this.healthLabel);
        int hash5 = HashUtils.mixString(ComposeUtilsKt.hashCombine(this.qualityScore, hash4, 31), 31, this.qualityLabel);
        int hash6 = HashUtils.mixString(BooleanLabelAppender.mixList(BooleanLabelAppender.mixList(BooleanLabelAppender.mixList(BooleanLabelAppender.mixList(BooleanLabelAppender.mixList(HashUtils.mixString(ComposeUtilsKt.hashCombine(this.researchConfidenceScore, hash5, 31), 31, this.researchConfidenceLabel), 31, this.evidenceGroups), 31, this.conflictWarnings), 31, this.synthesisGuidance), 31, this.triggerReasons), 31, this.warnings), 31, this.cacheStatus);
        // closedLoopChecks is added last with no further multiply, so its hash code shifts the
        // result directly.
        return this.closedLoopChecks.hashCode() + hash6;
    }

    @Override
    public final String toString() {
        // Each helper call receives one or two field labels together with values, and the labels
        // passed across these calls run in field order. Reordering fields therefore means moving
        // label strings between calls, not just moving lines.
        StringBuilder builder = HashUtils.startBuilder("ChatWebSearchTrace(query=", this.query, ", providerLabel=", this.providerLabel, ", triggerModeLabel=");
        BooleanLabelAppender.appendBoolLabel(this.triggerModeLabel, ", running=", ", stageLabel=", builder, this.running);
        Utils.appendAllList(this.stageLabel, ", searchedQueries=", ", directUrls=", builder, this.searchedQueries);
        builder.append(this.directUrls);
        builder.append(", sourceCount=");
        builder.append(this.sourceCount);
        builder.append(", elapsedMs=");
        builder.append(this.elapsedMs);
        builder.append(", success=");
        builder.append(this.success);
        StringFormatter.appendIntLabel(builder, this.healthScore, ", message=", this.message, ", healthScore=");
        StringFormatter.appendIntLabel(builder, this.qualityScore, ", healthLabel=", this.healthLabel, ", qualityScore=");
        StringFormatter.appendIntLabel(builder, this.researchConfidenceScore, ", qualityLabel=", this.qualityLabel, ", researchConfidenceScore=");
        return builder.append(", researchConfidenceLabel=").append(this.researchConfidenceLabel).append(", evidenceGroups=").append(this.evidenceGroups).append(", conflictWarnings=").append(this.conflictWarnings).append(", synthesisGuidance=").append(this.synthesisGuidance).append(", triggerReasons=").append(this.triggerReasons).append(", warnings=").append(this.warnings).append(", cacheStatus=").append(this.cacheStatus).append(", closedLoopChecks=").append(this.closedLoopChecks).append(")").toString();
    }

    // Bits set in defaultsMask select the default value for the matching parameter.
    public ChatWebSearchTrace(String query, String providerLabel, String triggerModeLabel, boolean running, List searchedQueries, List directUrls, int sourceCount, long elapsedMs, boolean success, String message, int healthScore, String healthLabel, int qualityScore, String qualityLabel, int researchConfidenceScore, String researchConfidenceLabel, List evidenceGroups, List conflictWarnings, List synthesisGuidance, List triggerReasons, List warnings, String cacheStatus, List closedLoopChecks, int defaultsMask) {
        // Has no stageLabel parameter: stageLabel becomes "" when bit 0x10 is set and otherwise
        // the fixed escaped label here. Bit n matches parameter n of the primary constructor,
        // counted from zero, so 0x80 is sourceCount (index 7), 0x100 is elapsedMs (index 8), and
        // mask 0x180 zeroes both. Masked strings become "", lists become EmptyList.INSTANCE and
        // numbers become zero. query, providerLabel, triggerModeLabel, running, searchedQueries,
        // directUrls, success, message, triggerReasons and closedLoopChecks always pass through
        // unchanged.
        this(query, providerLabel, triggerModeLabel, running, (defaultsMask & 0x10) != 0 ? "" : "\u68c0\u7d22\u4e2d", searchedQueries, directUrls, (defaultsMask & 0x80) != 0 ? 0 : sourceCount, (defaultsMask & 0x100) != 0 ? 0L : elapsedMs, success, message, (defaultsMask & 0x800) != 0 ? 0 : healthScore, (defaultsMask & 0x1000) != 0 ? "" : healthLabel, (defaultsMask & 0x2000) != 0 ? 0 : qualityScore, (defaultsMask & 0x4000) != 0 ? "" : qualityLabel, (0x8000 & defaultsMask) != 0 ? 0 : researchConfidenceScore, (0x10000 & defaultsMask) != 0 ? "" : researchConfidenceLabel, (0x20000 & defaultsMask) != 0 ? EmptyList.INSTANCE : evidenceGroups, (0x40000 & defaultsMask) != 0 ? EmptyList.INSTANCE : conflictWarnings, (0x80000 & defaultsMask) != 0 ? EmptyList.INSTANCE : synthesisGuidance, triggerReasons, (0x200000 & defaultsMask) != 0 ? EmptyList.INSTANCE : warnings, (defaultsMask & 0x400000) != 0 ? "" : cacheStatus, closedLoopChecks);
    }
}
