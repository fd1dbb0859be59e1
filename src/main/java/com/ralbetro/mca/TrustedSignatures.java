package com.ralbetro.mca;

import java.util.Collections;
import java.util.List;

/**
 * The signers whose text-encoder language proofs are trusted (ArtifactValidationKt). They are the
 * publisher's signing certificates, which this source tree does not carry: the list is empty, so no
 * proof verifies and a model is never taken as proven multilingual on an unverified claim.
 */
public final class TrustedSignatures {
    public static final List<TrustedImagePromptLanguageSigner> cachedSignatures = Collections.emptyList();

    private TrustedSignatures() {
    }
}
