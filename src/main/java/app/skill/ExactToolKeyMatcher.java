/*
 * Matcher that grants exactly one tool key. The key is checked against ToolKeyMatcher.keyRegex
 * when the matcher is built, and matching is plain string equality.
 */
package app.skill;

import ee.l_2;
import app.runtime3.StringFormatter;

public final class ExactToolKeyMatcher extends ToolKeyMatcher {

    public final String key;

    public ExactToolKeyMatcher(final String key) {
        this.key = key;
        // A key rejected by keyRegex ends construction with IllegalArgumentException, so no
        // instance holds an unchecked key.
        if (!ToolKeyMatcher.keyRegex.f(key)) {
            throw new IllegalArgumentException("exact allowed-tools entry must be a dotted lowercase tool key");
        }
    }

    @Override
    public final String pattern() {
        // The pattern is the key itself, and AllowedTools compares this value when it looks for
        // duplicate entries.
        return this.key;
    }

    @Override
    public final boolean matches(final String toolKey) {
        l_2.i("toolKey", toolKey);
        return l_2.e(this.key, toolKey);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExactToolKeyMatcher)) {
            return false;
        }
        final ExactToolKeyMatcher that = (ExactToolKeyMatcher) other;
        return l_2.e(this.key, that.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format("Exact(toolKey=", this.key, ")");
    }
}
