/*
 * A value holder grouping a tokenizer config, a scheduler contract and a package behavior config,
 * any of which may be null. equals, hashCode and toString all work field by field over these
 * three.
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public final class ImageProfileSidecar {
    public final TokenizerConfig tokenizer;
    public final ImageSchedulerContract scheduler;
    public final ImagePackageBehaviorConfig behavior;

    public ImageProfileSidecar(TokenizerConfig tokenizer, ImageSchedulerContract scheduler, ImagePackageBehaviorConfig behavior) {
        this.tokenizer = tokenizer;
        this.scheduler = scheduler;
        this.behavior = behavior;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageProfileSidecar)) return false;
        ImageProfileSidecar other = (ImageProfileSidecar) o;
        return Intrinsics.e(this.tokenizer, other.tokenizer) && Intrinsics.e(this.scheduler, other.scheduler) && Intrinsics.e(this.behavior, other.behavior);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0. The multipliers are 961 (31²) after the tokenizer and
        // 887503681 (31⁶) after the scheduler, followed by adding the behavior hash.
        int h = (this.tokenizer == null ? 0 : this.tokenizer.hashCode()) * 961;
        int h2 = (h + (this.scheduler == null ? 0 : this.scheduler.hashCode())) * 887503681;
        return h2 + (this.behavior != null ? this.behavior.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Many of the printed names, such as profileId, family, latent and graph, are not fields
        // of this class. They always print as null, and only tokenizer, scheduler and behavior
        // show real values.
        return "ImageProfileSidecar(profileId=null, profileRevision=null, family=null, variant=null, task=null, tokenizer=" + tokenizer + ", conditioning=null, scheduler=" + scheduler + ", latent=null, vae=null, graph=null, defaults=null, capabilities=null, behavior=" + behavior + ")";
    }
}
