package com.ralbetro.mca;

import text.TextPattern;

/**
 * The evidence records' digest format: a SHA-256 as 64 lowercase hex digits, the same form the
 * package and tool records check ("^[0-9a-f]{64}$"). Worked out from QnnImageExecutionEvidence
 * (outputSha256) and QnnImageRuntimeIdentity (apkSha256), which both ask EMPTY.matches(digest).
 */
public final class EvidenceDigestKt {
    public static final TextPattern EMPTY = new TextPattern("^[0-9a-f]{64}$");

    private EvidenceDigestKt() {
    }
}
