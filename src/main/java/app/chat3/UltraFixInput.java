package app.chat3;

/** The UltraFix settings the generator form takes back from a gallery image. */
public final class UltraFixInput {
    public final int targetWidth;
    public final int targetHeight;
    public final double strength;
    public final int inversionSteps;
    public final int refinementSteps;
    public final int tileSize;
    public final double overlap;

    public UltraFixInput(int targetWidth, int targetHeight, double strength, int inversionSteps, int refinementSteps, int tileSize, double overlap) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.strength = strength;
        this.inversionSteps = inversionSteps;
        this.refinementSteps = refinementSteps;
        this.tileSize = tileSize;
        this.overlap = overlap;
    }
}
