package mediatek.contract;

/** A chunk slot that takes zeros, sized from route input 2; it becomes ZeroInput (ImageGenerator.generate). */
public final class ModelSession implements StepParameter {
    public static final ModelSession INSTANCE = new ModelSession();

    private ModelSession() {
    }

    @Override
    public String toString() {
        return "Zero";
    }
}
