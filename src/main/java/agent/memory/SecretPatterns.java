/*
 * Holds two case-insensitive regexes built once at class load: one finds a secret-like key
 * followed by a separator, as in "password: x"; the other finds token-shaped text such as a
 * -----BEGIN header.
 */
package agent.memory;

import ah.Regex;

public abstract class SecretPatterns {

    public static final Regex secretAssignmentPattern;

    public static final Regex secretTokenPattern;

    static {
        secretAssignmentPattern = new Regex("(?i)(api[_ -]?key|access[_ -]?token|auth[_ -]?token|client[_ -]?secret|secret|password|passwd|\u5bc6\u7801|\u53e3\u4ee4|\u5bc6\u94a5|\u79c1\u94a5|\u9a8c\u8bc1\u7801)\\s*(?:[:=\uff1a]|\u662f|\u4e3a)");
        secretTokenPattern = new Regex("(?i)(sk-[a-z0-9_-]{16,}|gh[pousr]_[a-z0-9]{20,}|akia[0-9a-z]{16}|bearer\\s+[a-z0-9._-]{16,}|-----begin [a-z ]+-----)");
    }
}
