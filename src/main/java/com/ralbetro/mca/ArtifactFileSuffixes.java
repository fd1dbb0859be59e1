/*
 * A shared constant set of the file-name suffixes that image pipeline artifacts use.
 */
package com.ralbetro.mca;

import java.util.Set;

public abstract class ArtifactFileSuffixes {
    /**
     * Holds twelve suffixes: float32 tensor dumps, JSON metadata, PNG output and per-stage JSON
     * files. The set is built once, when the class loads.
     */
    public static final Set ARTIFACT_SUFFIXES = od.l_2.p1(new String[]{".sdxl-conditioning.f32", ".input-rgb-nchw.f32", ".inpaint-mask-latent.f32", ".inpaint-mask-full.f32", ".encoder-latent.f32", ".encoder-latent.json", ".latent.f32", ".latent.json", ".png", ".encoder-stage.json", ".unet-stage.json", ".vae-stage.json"});
}
