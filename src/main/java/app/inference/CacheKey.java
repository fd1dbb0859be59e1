package app.inference;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The identity of one saved prompt-prefix state: the SHA-256 fingerprints of the model, tokenizer,
 * chat template, system prompt (role), runtime settings and prefix text. cacheId (also under the
 * name id) is the SHA-256 of the six fingerprints, each after its own tag, so a state file is
 * reused only when every component matches.
 */
public final class CacheKey {
    /** A cache id or fingerprint: 64 lowercase hex digits. */
    public static final ah.o_2 PATTERN = new ah.o_2("^[0-9a-f]{64}$");
    public static final ah.o_2 KEY_PATTERN = PATTERN;

    public final String modelFingerprint;
    public final String tokenizerFingerprint;
    public final String templateFingerprint;
    public final String systemPromptFingerprint;
    public final String runtimeFingerprint;
    public final String prefixFingerprint;
    public final String cacheId;
    public final String id;

    public CacheKey(String modelFingerprint, String tokenizerFingerprint, String templateFingerprint, String systemPromptFingerprint, String runtimeFingerprint, String prefixFingerprint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelFingerprint, "modelFingerprint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenizerFingerprint, "tokenizerFingerprint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templateFingerprint, "templateFingerprint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemPromptFingerprint, "systemPromptFingerprint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runtimeFingerprint, "runtimeFingerprint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefixFingerprint, "prefixFingerprint");
        this.modelFingerprint = modelFingerprint;
        this.tokenizerFingerprint = tokenizerFingerprint;
        this.templateFingerprint = templateFingerprint;
        this.systemPromptFingerprint = systemPromptFingerprint;
        this.runtimeFingerprint = runtimeFingerprint;
        this.prefixFingerprint = prefixFingerprint;
        this.cacheId = sha256Hex("prefix-cache-key-v1\nmodel=" + modelFingerprint + "\ntokenizer=" + tokenizerFingerprint
                + "\ntemplate=" + templateFingerprint + "\nsystem_prompt=" + systemPromptFingerprint
                + "\nruntime=" + runtimeFingerprint + "\nprefix=" + prefixFingerprint);
        this.id = this.cacheId;
    }

    private static String sha256Hex(String text) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey o = (CacheKey) obj;
        return this.modelFingerprint.equals(o.modelFingerprint) && this.tokenizerFingerprint.equals(o.tokenizerFingerprint)
                && this.templateFingerprint.equals(o.templateFingerprint) && this.systemPromptFingerprint.equals(o.systemPromptFingerprint)
                && this.runtimeFingerprint.equals(o.runtimeFingerprint) && this.prefixFingerprint.equals(o.prefixFingerprint);
    }

    public final int hashCode() {
        return this.cacheId.hashCode();
    }

    public final String toString() {
        return "CacheKey(cacheId=" + this.cacheId + ")";
    }
}
