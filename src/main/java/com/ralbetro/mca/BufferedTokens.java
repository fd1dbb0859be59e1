package com.ralbetro.mca;

/**
 * Streamed text and reasoning held back and released together, with the time of the last token (0 when none was recorded).
 */
public final class BufferedTokens {
    public final String text;
    public final String reasoning;
    public final long timestamp;

    public BufferedTokens(String text, String reasoning, long timestamp) {
        ee.l_2.i("text", text);
        ee.l_2.i("reasoning", reasoning);
        this.text = text;
        this.reasoning = reasoning;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BufferedTokens)) {
            return false;
        }
        BufferedTokens that = (BufferedTokens) other;
        return java.util.Objects.equals(this.text, that.text)
                && java.util.Objects.equals(this.reasoning, that.reasoning)
                && this.timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        int hash = (this.text == null ? 0 : this.text.hashCode());
        hash = hash * 31 + (this.reasoning == null ? 0 : this.reasoning.hashCode());
        hash = hash * 31 + Long.hashCode(this.timestamp);
        return hash;
    }

    @Override
    public String toString() {
        return "BufferedTokens(text=" + this.text + ", reasoning=" + this.reasoning + ", timestamp=" + this.timestamp + ")";
    }
}
