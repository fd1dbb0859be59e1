/*
 * Records the outcome of fitting a ChatRequest into a context window. It stores the status, the
 * request to use, the budget and input limits applied, the admitted token usage, how many messages
 * were trimmed and per-message retention, plus an optional rejection code, exceeded limit and user
 * message. Instances are built through the masked constructor and only read afterward; isAccepted
 * reduces the status to a yes-or-no answer, and equals and hashCode cover all ten fields.
 */
package app.inference;

import appenders.BooleanLabelAppender;
import ee.l_2;
import java.util.ArrayList;
import java.util.List;
import numbers.IntHashing;

public final class ContextWindowAdmission {
    public final AdmissionStatus status;
    public final ChatRequest request;
    public final ContextWindowBudget budget;
    public final ContextWindowInputLimits limits;
    public final TokenUsage admittedUsage;
    /**
     * Defaults to 0 when mask bit 32 is set.
     */
    public final int trimmedMessageCount;
    public final List messageRetention;
    public final RejectionCode rejectionCode;
    public final LimitState limitExceeded;
    public final String userMessage;

    /**
     * Bits 32, 64, 128, 256 and 512 select defaults for trimmedMessageCount (0), messageRetention
     * (od.w_2.a), rejectionCode, limitExceeded and userMessage (null). No lower bit is tested, so
     * status, request, budget, limits and usage are always taken as passed. For example, mask
     * 0x380 keeps count and retention and clears the three rejection fields.
     */
    public ContextWindowAdmission(AdmissionStatus status, ChatRequest request, ContextWindowBudget budget, ContextWindowInputLimits limits, TokenUsage admittedUsage, int trimmedMessageCount, ArrayList messageRetention, RejectionCode rejectionCode, LimitState limitExceeded, String userMessage, int mask) {
        List retention = (mask & 64) != 0 ? od.w_2.a : messageRetention;
        // Only request is passed to l_2.i; status, budget, limits and usage are stored without
        // that call.
        l_2.i("request", request);
        int trimmedCount = (mask & 32) != 0 ? 0 : trimmedMessageCount;
        RejectionCode code = (mask & 128) != 0 ? null : rejectionCode;
        LimitState exceeded = (mask & 256) != 0 ? null : limitExceeded;
        String message = (mask & 512) != 0 ? null : userMessage;
        this.status = status;
        this.request = request;
        this.budget = budget;
        this.limits = limits;
        this.admittedUsage = admittedUsage;
        this.trimmedMessageCount = trimmedCount;
        this.messageRetention = retention;
        this.rejectionCode = code;
        this.limitExceeded = exceeded;
        this.userMessage = message;
    }

    public final ChatRequest getRequest() {
        return this.request;
    }

    /**
     * Every status other than REJECTED counts as accepted, so an added status is accepted unless
     * this check changes.
     */
    public final boolean isAccepted() {
        return this.status != AdmissionStatus.REJECTED;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextWindowAdmission)) {
            return false;
        }
        ContextWindowAdmission contextWindowAdmission = (ContextWindowAdmission) other;
        if (this.status != contextWindowAdmission.status || !l_2.e(this.request, contextWindowAdmission.request) || !l_2.e(this.budget, contextWindowAdmission.budget) || !l_2.e(this.limits, contextWindowAdmission.limits) || !l_2.e(this.admittedUsage, contextWindowAdmission.admittedUsage) || this.trimmedMessageCount != contextWindowAdmission.trimmedMessageCount || !l_2.e(this.messageRetention, contextWindowAdmission.messageRetention) || this.rejectionCode != contextWindowAdmission.rejectionCode || this.limitExceeded != contextWindowAdmission.limitExceeded || !l_2.e(this.userMessage, contextWindowAdmission.userMessage)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31; null rejection code, limit state
        // and message contribute 0.
        int baseHash = (this.admittedUsage.hashCode() + ((this.limits.hashCode() + ((this.budget.hashCode() + ((this.request.hashCode() + (this.status.hashCode() * 31)) * 31)) * 31)) * 31)) * 31;
        int retentionHash = BooleanLabelAppender.hashList(IntHashing.combine(this.trimmedMessageCount, baseHash, 31), 31, this.messageRetention);
        RejectionCode code = this.rejectionCode;
        int codeHash = (retentionHash + (code == null ? 0 : code.hashCode())) * 31;
        LimitState limitState = this.limitExceeded;
        int limitHash = (codeHash + (limitState == null ? 0 : limitState.hashCode())) * 31;
        String message = this.userMessage;
        return limitHash + (message != null ? message.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ContextWindowAdmission(status=" + this.status + ", request=" + this.request + ", budget=" + this.budget + ", limits=" + this.limits + ", admittedUsage=" + this.admittedUsage + ", trimmedMessageCount=" + this.trimmedMessageCount + ", messageRetention=" + this.messageRetention + ", rejectionCode=" + this.rejectionCode + ", limitExceeded=" + this.limitExceeded + ", userMessage=" + this.userMessage + ")";
    }
}
