/*
 * Holds a validated description of a failed browser call: an error code, a single-line message, an
 * optional hint and a retryable flag. The constructor assigns all four fields and then checks the
 * message and the hint. It throws IllegalArgumentException if either is too long or contains a
 * control character, so any constructed object has passed both checks. equals compares all four
 * fields, and hashCode folds them in the same order.
 */
package app.browser;

import ah.q_2;
import ee.l_2;
import text.BooleanLabelAppender;
import util.HashUtils;

public final class BrowserFailure {
    public final BrowserErrorCode reason;
    public final String message;
    public final String hint;
    public final boolean retryable;

    public BrowserFailure(BrowserErrorCode reason, String message, String hint, boolean retryable) {
        l_2.i("reason", reason);
        this.reason = reason;
        this.message = message;
        this.hint = hint;
        this.retryable = retryable;
        // The message must be 1 to 300 characters long; for example, a 301-character message is
        // rejected here.
        if((q_2.J0(message)) || message.length() > 300) {
            throw new IllegalArgumentException("browser failure message must be 1..300 characters");
        }
        // control characters (C0, DEL and C1) are not allowed
        for(int i = 0; i < message.length(); i++) {
            char ch = message.charAt(i);
            // Rejects chars up to 0x1F and from 0x7F through 0x9F, so a newline (0x0A) or a tab
            // (0x09) fails, while a space (0x20) or 0xA0 passes.
            if(ch <= 0x1F || 0x7F <= ch && ch < 160) {
                throw new IllegalArgumentException("browser failure message must be a prompt-free single line");
            }
        }
        // A null hint skips every hint check.
        if(this.hint != null) {
            // The labeled block lets a bad character break out to the shared throw below. A hint
            // over 300 characters skips the loop and reaches the same throw, and a valid hint
            // returns from the constructor.
            check: {
                if(this.hint.length() <= 300) {
                    for(int i = 0; i < this.hint.length(); i++) {
                        char ch = this.hint.charAt(i);
                        if(ch <= 0x1F || 0x7F <= ch && ch < 160) {
                            break check;
                        }
                    }
                    return;
                }
            }
            throw new IllegalArgumentException("browser failure hint must be a bounded single line");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof BrowserFailure)) {
            return false;
        }
        if(this.reason != ((BrowserFailure)obj).reason) {
            return false;
        }
        if(!l_2.e(this.message, ((BrowserFailure)obj).message)) {
            return false;
        }
        if(!l_2.e(this.hint, ((BrowserFailure)obj).hint)) {
            return false;
        }
        return this.retryable == ((BrowserFailure)obj).retryable;
    }

    @Override
    public int hashCode() {
        int messageHash = HashUtils.stringHash(this.reason.hashCode() * 0x1F, 0x1F, this.message);
        // A null hint contributes 0 before the multiply by 31.
        int hintHash = (messageHash + (this.hint == null ? 0 : this.hint.hashCode())) * 0x1F;
        return Boolean.hashCode(this.retryable) + hintHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DshBrowserFailure(reason=");
        sb.append(this.reason);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", hint=");
        return BooleanLabelAppender.appendBoolTail(this.hint, ", retryable=", ")", sb, this.retryable);
    }
}
