/*
 * Wraps a capability token string and enforces its shape: exactly 48 characters, the dshc_ prefix
 * as tested by x_2.m0, and URL-safe characters after it. matches compares a candidate without
 * stopping at the first differing character, and equals is built on matches. toString never
 * reveals the token.
 */
package access.capability;

import ah.x_2;
import ee.l_2;

public final class CapabilityToken {
    public final String token;

    public CapabilityToken(String token) {
        this.token = token;
        int defaultPort = DshRootCommandCodec.DEFAULT_PORT;
        boolean valid = token.length() == 48;
        // With the five-character prefix and a total length of 48, the scan starts at index 5 and
        // checks the remaining 43 characters against A–Z, a–z, 0–9, hyphen and underscore.
        if (valid && x_2.m0(token, "dshc_", false)) {
            boolean allValid = true;
            int index = "dshc_".length();
            int length = token.length();
            while (true) {
                if (index >= length) break;
                char character = token.charAt(index);
                if (!('A' <= character && character < '[') && !('a' <= character && character < '{') && !('0' <= character && character < ':') && character != '-' && character != '_') {
                    allValid = false;
                    break;
                }
                index++;
            }
            valid = allValid;
        } else {
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException("capability token must be 48 characters with the dshc_ prefix");
        }
    }

    public final boolean matches(String candidate) {
        l_2.i("candidate", candidate);
        int defaultPort = DshRootCommandCodec.DEFAULT_PORT;
        String expected = this.token;
        // Only a length mismatch returns early; tokens of equal length are always compared in
        // full.
        if (expected.length() != candidate.length()) return false;
        int difference = 0;
        int index = 0;
        int length = expected.length();
        while (index < length) {
            // XOR of two equal chars is 0, so difference stays 0 only if every position matches.
            // OR-ing keeps any mismatch bit, and the loop never exits early.
            difference |= expected.charAt(index) ^ candidate.charAt(index);
            index++;
        }
        return difference == 0;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof CapabilityToken) && matches(((CapabilityToken) other).token);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because matches succeeds only for strings with identical
        // characters, and those share String.hashCode.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "DshCapabilityToken(redacted)";
    }
}
