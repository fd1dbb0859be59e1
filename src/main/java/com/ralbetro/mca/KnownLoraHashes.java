package com.ralbetro.mca;

import java.util.Collections;
import java.util.Set;

/**
 * The lowercase SHA-256 digests of the installed LoRA files that are the Qwen-Image-2.1 Viggle v0.2.1 LoRA
 * (StateProjection kind 5 sets ImageLoraUiItem.isQwenImage21ViggleV021 from it; ParamSyncContinuation's Viggle
 * selection reads that flag). No file of the tree holds the digest, so the set is empty until it is supplied:
 * no installed LoRA is marked as the Viggle one.
 */
public final class KnownLoraHashes {
    public static final Set<String> values = Collections.emptySet();

    private KnownLoraHashes() {
    }
}
