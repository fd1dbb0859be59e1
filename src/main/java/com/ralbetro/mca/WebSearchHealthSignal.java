/*
 * Pairs a health-signal label with an integer penalty as an immutable value compared on both
 * parts.
 */
package com.ralbetro.mca;

public final class WebSearchHealthSignal {
    public final String label;
    public final int penalty;

    public WebSearchHealthSignal(String label, int penalty) {
        this.label = label;
        this.penalty = penalty;
    }

    @Override
    public boolean equals(Object obj) {
        WebSearchHealthSignal webSearchHealthSignal;
        if (this != obj) {
            if (obj instanceof WebSearchHealthSignal) {
                webSearchHealthSignal = (WebSearchHealthSignal) obj;
                // label.equals is called on this instance's label, so a null label throws
                // NullPointerException here and in hashCode.
                if (this.label.equals(webSearchHealthSignal.label)) {
                    if (this.penalty == webSearchHealthSignal.penalty) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes label hash * 31 + penalty; for label "a" (hash 97) and penalty 5 that is 97 *
        // 31 + 5 = 3012.
        int labelHash = this.label.hashCode() * 31;
        return Integer.hashCode(this.penalty) + labelHash;
    }

    public String toString() {
        return "WebSearchHealthSignal(label=" + this.label + ", penalty=" + this.penalty + ")";
    }
}
