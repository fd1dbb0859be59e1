/** Stands for Compose material's ripple alpha provider (() -> RippleAlpha) under the name app.animation.ArtifactPaths (stand-in interface: refresh reads the current alphas). */
package app.animation;

public interface ArtifactPaths {
    Object refresh();
}
