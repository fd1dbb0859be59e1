/*
 * An immutable bundle of the model family phase and four contracts (tokenizer, conditioning, VAE
 * and graph), compared by value across all five. Nothing in the constructor checks its arguments,
 * yet equals and hashCode call methods on each contract. toString prints several extra names that
 * no field backs here, and each of them always shows as null.
 */
package com.ralbetro.mca;

public final class ImageCapabilityDiscovery {
    public final SdxlPhase family;
    public final ImageConditioningContract conditioning;
    public final ImageTokenizerContract tokenizer;
    public final ImageGraphContract graph;
    public final ImageVaeContract vae;

    public ImageCapabilityDiscovery(SdxlPhase sdxlPhase, ImageTokenizerContract tokenizerContract, ImageConditioningContract imageConditioningContract, ImageVaeContract vaeContract, ImageGraphContract imageGraphContract) {
        this.family = sdxlPhase;
        this.tokenizer = tokenizerContract;
        this.conditioning = imageConditioningContract;
        this.vae = vaeContract;
        this.graph = imageGraphContract;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageCapabilityDiscovery) {
                ImageCapabilityDiscovery imageCapabilityDiscovery = (ImageCapabilityDiscovery) obj;
                // family is compared with ==, while the four contracts are compared with their own
                // equals methods; instances are equal only when all five match.
                if (this.family == imageCapabilityDiscovery.family && this.tokenizer.equals(imageCapabilityDiscovery.tokenizer) && this.conditioning.equals(imageCapabilityDiscovery.conditioning) && this.vae.equals(imageCapabilityDiscovery.vae) && this.graph.equals(imageCapabilityDiscovery.graph)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 29791 equals 31*31*31 and 961 equals 31*31. Any change to which fields take part in
        // equals must change this fold too, so that equal objects keep equal hashes.
        return (this.graph.hashCode() + ((this.vae.hashCode() + ((this.conditioning.hashCode() + ((this.tokenizer.hashCode() + (this.family.hashCode() * 29791)) * 31)) * 29791)) * 31)) * 961;
    }

    @Override
    public final String toString() {
        // variant, task, scheduler, latent, defaults and capabilities are written as literal null
        // text, since this class stores no value for them.
        return "ImageCapabilityDiscovery(family=" + this.family + ", variant=null, task=null, tokenizer=" + this.tokenizer + ", conditioning=" + this.conditioning + ", scheduler=null, latent=null, vae=" + this.vae + ", graph=" + this.graph + ", defaults=null, capabilities=null)";
    }
}
