/*
 * Records how citations in a web search answer relate to the available sources: the source count,
 * which indices were cited, which were invalid, and whether a fallback citation was appended or
 * the text was repaired. Instances are immutable holders whose equality, hash and text form use
 * all five fields.
 */
package com.ralbetro.mca;

import ee.l_2;
import java.util.List;
import support.HashUtils;
import app.tasks.Formatter;
import text.BooleanLabelAppender;

public final class WebSearchCitationAudit {
    public final int sourceCount;
    /**
     * The lists are raw and are kept as given, so their element types are not checked here.
     */
    public final List citedIndices;
    public final List invalidIndices;
    public final boolean appendedFallbackCitation;
    public final boolean repaired;

    public WebSearchCitationAudit(int sourceCount, List citedIndices, List invalidIndices, boolean appendedFallbackCitation, boolean repaired) {
        this.sourceCount = sourceCount;
        this.citedIndices = citedIndices;
        this.invalidIndices = invalidIndices;
        this.appendedFallbackCitation = appendedFallbackCitation;
        this.repaired = repaired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSearchCitationAudit)) {
            return false;
        }
        WebSearchCitationAudit webSearchCitationAudit = (WebSearchCitationAudit) obj;
        // Lists are compared as wholes, so the same indices in a different order make two audits
        // unequal under ordinary List equality.
        return this.sourceCount == webSearchCitationAudit.sourceCount && l_2.e(this.citedIndices, webSearchCitationAudit.citedIndices) && l_2.e(this.invalidIndices, webSearchCitationAudit.invalidIndices) && this.appendedFallbackCitation == webSearchCitationAudit.appendedFallbackCitation && this.repaired == webSearchCitationAudit.repaired;
    }

    @Override
    public final int hashCode() {
        // Starts from sourceCount times 31 and folds in both lists and the fallback flag with
        // multiplier 31, then adds the repaired flag's hash.
        return Boolean.hashCode(this.repaired) + HashUtils.hashCombineBoolean(BooleanLabelAppender.hashCombineList(BooleanLabelAppender.hashCombineList(Integer.hashCode(this.sourceCount) * 31, 31, this.citedIndices), 31, this.invalidIndices), 31, this.appendedFallbackCitation);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebSearchCitationAudit(sourceCount=");
        sb.append(this.sourceCount);
        sb.append(", citedIndices=");
        sb.append(this.citedIndices);
        sb.append(", invalidIndices=");
        sb.append(this.invalidIndices);
        sb.append(", appendedFallbackCitation=");
        sb.append(this.appendedFallbackCitation);
        sb.append(", repaired=");
        // Appends the repaired flag and the closing parenthesis to finish the text.
        return Formatter.appendEnd(")", sb, this.repaired);
    }
}
