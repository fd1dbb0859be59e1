package com.ralbetro.mca;

public abstract class NetworkUtilsKt {

    // Matches http(s) URLs up to whitespace, closing brackets, quotes or CJK punctuation.
    public static final ah.o_2 urlPattern;

    static {
        ah.p_2 ignoreCase = ah.p_2.IGNORE_CASE;
        // The excluded set contains full-width CJK punctuation and closing brackets, so a URL
        // followed by a full-width full stop ends before that full stop.
        urlPattern = new ah.o_2("https?://[^\\s，。！？、）)\\]}>\"'`]+", ignoreCase);
    }

    /**
     * Returns whether the IPv4 address starting at the offset lies in a reserved, private, loopback, shared,
     * documentation or multicast range; the benchmarking range 198.18.0.0/15 only counts when requested.
     */
    public static final boolean isNonPublicIpv4(int offset, boolean blockBenchmarkRange, byte[] address) {
        // Masking with 0xFF maps signed bytes to 0–255. The array needs at least three bytes from
        // the offset.
        int first = address[offset] & 0xFF;
        int second = address[offset + 1] & 0xFF;
        int third = address[offset + 2] & 0xFF;

        return first == 0
                || first == 10
                || (first == 100 && 64 <= second && second < 128)
                || first == 127
                || (first == 169 && second == 254)
                || (first == 172 && 16 <= second && second < 32)
                || (first == 192 && second == 0)
                || (first == 192 && second == 168)
                || ((blockBenchmarkRange && first == 198) && (18 <= second && second < 20))
                || (first == 198 && second == 51 && third == 100)
                || (first == 203 && second == 0 && third == 113)
                || first >= 224;
    }

    public static final String slashesToHash(String str) {
        return ah.q_2.g1(ah.q_2.o1(str, '/'), "#");
    }

}
