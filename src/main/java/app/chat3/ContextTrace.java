/*
 * Value object recording how a prompt context was assembled: two hash strings, a token budget, a
 * retrieval type, selected and skipped world-book and knowledge lists, and a count of omitted
 * sources. equals, hashCode and toString cover all nine fields. Two traces match only when every
 * field matches, with lists compared element by element in order.
 */
package app.chat3;

import java.util.ArrayList;

public final class ContextTrace {
    public final String rolePromptHash;
    public final String assembledHash;
    public final int tokenBudget;
    public final String retrievalType;
    /**
     * The constructor stores the lists it is given without copying, so caller and trace share the
     * same ArrayList. A later change through either one alters equals and hashCode results.
     */
    public final ArrayList selectedWorldBooks;
    public final ArrayList skippedWorldBooks;
    public final ArrayList selectedKnowledge;
    public final ArrayList skippedKnowledge;
    public final int omittedSourceCount;

    public ContextTrace(String rolePromptHash, String assembledHash, int tokenBudget, String retrievalType, ArrayList selectedWorldBooks, ArrayList skippedWorldBooks, ArrayList selectedKnowledge, ArrayList skippedKnowledge, int omittedSourceCount) {
        this.rolePromptHash = rolePromptHash;
        this.assembledHash = assembledHash;
        this.tokenBudget = tokenBudget;
        this.retrievalType = retrievalType;
        this.selectedWorldBooks = selectedWorldBooks;
        this.skippedWorldBooks = skippedWorldBooks;
        this.selectedKnowledge = selectedKnowledge;
        this.skippedKnowledge = skippedKnowledge;
        this.omittedSourceCount = omittedSourceCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContextTrace) {
                ContextTrace contextTrace = (ContextTrace) obj;
                // The String fields are called with .equals on this side, so a null
                // rolePromptHash, assembledHash or retrievalType here throws NullPointerException,
                // while a null on the other side just yields false. The lists compare via
                // ArrayList.equals, so the same entries in a different order are unequal.
                if (this.rolePromptHash.equals(contextTrace.rolePromptHash) && this.assembledHash.equals(contextTrace.assembledHash)
                        && this.tokenBudget == contextTrace.tokenBudget && this.retrievalType.equals(contextTrace.retrievalType)
                        && this.selectedWorldBooks.equals(contextTrace.selectedWorldBooks)
                        && this.skippedWorldBooks.equals(contextTrace.skippedWorldBooks)
                        && this.selectedKnowledge.equals(contextTrace.selectedKnowledge)
                        && this.skippedKnowledge.equals(contextTrace.skippedKnowledge)
                        && this.omittedSourceCount == contextTrace.omittedSourceCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is a 31-based fold in field order: each step adds the next field's hash to the
        // running value and multiplies by 31. omittedSourceCount is added last with no final
        // multiply; with just two fields a and b the result would be a*31 + b.
        int hash = this.rolePromptHash.hashCode() * 31;
        hash = (hash + this.assembledHash.hashCode()) * 31;
        hash = (Integer.hashCode(this.tokenBudget) + hash) * 31;
        hash = (hash + this.retrievalType.hashCode()) * 31;
        hash = (this.selectedWorldBooks.hashCode() + hash) * 31;
        hash = (this.skippedWorldBooks.hashCode() + hash) * 31;
        hash = (this.selectedKnowledge.hashCode() + hash) * 31;
        hash = (this.skippedKnowledge.hashCode() + hash) * 31;
        return Integer.hashCode(this.omittedSourceCount) + hash;
    }

    @Override
    public String toString() {
        // The text is labelled ContextTraceDetail, so log searches must use that prefix.
        return "ContextTraceDetail(rolePromptHash=" + this.rolePromptHash + ", assembledHash=" + this.assembledHash + ", tokenBudget=" + this.tokenBudget + ", retrievalType=" + this.retrievalType + ", selectedWorldBooks=" + this.selectedWorldBooks + ", skippedWorldBooks=" + this.skippedWorldBooks + ", selectedKnowledge=" + this.selectedKnowledge + ", skippedKnowledge=" + this.skippedKnowledge + ", omittedSourceCount=" + this.omittedSourceCount + ')';
    }
}
