package mediatek.contract;

/** A chunk slot that takes the step's patchified latent; it becomes LatentInput (ImageGenerator.generate). */
public final class TokenSourceF implements StepParameter {
    public static final TokenSourceF INSTANCE = new TokenSourceF();

    private TokenSourceF() {
    }

    @Override
    public String toString() {
        return "Latent";
    }
}
