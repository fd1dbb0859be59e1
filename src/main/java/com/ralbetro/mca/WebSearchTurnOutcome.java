/*
 * Holds, in final fields, a WebSearchPlan, three flags named requested, searched and success, a
 * prompt context, source references, and three nullable extras: a diagnostic record and two status
 * messages. One constructor stores every value as given. The other fills in fixed defaults and
 * nulls selected extras by a bit mask. Equality, hashing and the string form all cover the same
 * nine fields.
 */
package com.ralbetro.mca;

import java.util.List;

public final class WebSearchTurnOutcome {
    public final WebSearchDiagnosticRecord diagnostic;
    public final String promptContext;
    public final WebSearchPlan plan;
    public final boolean requested;
    public final boolean searched;
    public final boolean success;
    public final String statusMessage;
    public final List sourceReferences;
    public final String webSearchStatusMessage;

    public WebSearchTurnOutcome(WebSearchPlan plan, boolean requested, boolean searched, boolean success, String promptContext, List sourceReferences, WebSearchDiagnosticRecord diagnostic, String webSearchStatusMessage, String statusMessage) {
        ee.l_2.i("plan", plan);
        this.plan = plan;
        this.requested = requested;
        this.searched = searched;
        this.success = success;
        this.promptContext = promptContext;
        this.sourceReferences = sourceReferences;
        this.diagnostic = diagnostic;
        this.webSearchStatusMessage = webSearchStatusMessage;
        this.statusMessage = statusMessage;
    }

    // The mask's bits select which trailing arguments fall back to null.
    public WebSearchTurnOutcome(WebSearchPlan plan, boolean requested, boolean searched, WebSearchDiagnosticRecord diagnostic, String webSearchStatusMessage, String statusMessage, int mask) {
        // This form always sets success to false, promptContext to an empty string and
        // sourceReferences to od.w_2.a. Bit 64 clears the diagnostic, 128 the web search status
        // and 256 the status message, so mask 384 keeps the diagnostic and drops both messages.
        this(plan, requested, searched, false, "", od.w_2.a, (mask & 64) != 0 ? null : diagnostic, (mask & 128) != 0 ? null : webSearchStatusMessage, (mask & 256) != 0 ? null : statusMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSearchTurnOutcome)) {
            return false;
        }
        WebSearchTurnOutcome webSearchTurnOutcome = (WebSearchTurnOutcome) other;
        // Compares all nine fields, so two outcomes that differ only in a status message are
        // unequal.
        return ee.l_2.e(this.plan, webSearchTurnOutcome.plan) && this.requested == webSearchTurnOutcome.requested && this.searched == webSearchTurnOutcome.searched && this.success == webSearchTurnOutcome.success && ee.l_2.e(this.promptContext, webSearchTurnOutcome.promptContext) && ee.l_2.e(this.sourceReferences, webSearchTurnOutcome.sourceReferences) && ee.l_2.e(this.diagnostic, webSearchTurnOutcome.diagnostic) && ee.l_2.e(this.webSearchStatusMessage, webSearchTurnOutcome.webSearchStatusMessage) && ee.l_2.e(this.statusMessage, webSearchTurnOutcome.statusMessage);
    }

    public final WebSearchDiagnosticRecord getDiagnostic() {
        return this.diagnostic;
    }

    public final String getPromptContext() {
        return this.promptContext;
    }

    public final List getSourceReferences() {
        return this.sourceReferences;
    }

    @Override
    public final int hashCode() {
        // Folds the first six fields with multiplier 31 in constructor order, then adds the three
        // nullable fields, counting null as 0. plan is hashed without a null check.
        int hash = vk.x_2.b(l.e0_2.d(l.e0_2.e(l.e0_2.e(l.e0_2.e(this.plan.hashCode() * 31, 31, this.requested), 31, this.searched), 31, this.success), 31, this.promptContext), 31, this.sourceReferences);
        WebSearchDiagnosticRecord webSearchDiagnosticRecord = this.diagnostic;
        int hashCode = (hash + (webSearchDiagnosticRecord == null ? 0 : webSearchDiagnosticRecord.hashCode())) * 31;
        String str = this.webSearchStatusMessage;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.statusMessage;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, starting with WebSearchTurnOutcome(plan= and
        // ending with a closing parenthesis.
        StringBuilder sb = new StringBuilder("WebSearchTurnOutcome(plan=");
        sb.append(this.plan);
        sb.append(", requested=");
        sb.append(this.requested);
        sb.append(", searched=");
        d2.y_2.r(", success=", ", promptContext=", sb, this.searched, this.success);
        j9.g.u(this.promptContext, ", sourceReferences=", ", diagnostic=", sb, this.sourceReferences);
        sb.append(this.diagnostic);
        sb.append(", webSearchStatusMessage=");
        sb.append(this.webSearchStatusMessage);
        sb.append(", statusMessage=");
        return cf.a_2.s(sb, this.statusMessage, ")");
    }
}
