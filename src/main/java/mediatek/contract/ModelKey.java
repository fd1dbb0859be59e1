package mediatek.contract;

/** A chunk slot that takes the encoded ACTX context; it becomes ContextInput (ImageGenerator.generate). */
public final class ModelKey implements StepParameter {
    public static final ModelKey INSTANCE = new ModelKey();

    private ModelKey() {
    }

    @Override
    public String toString() {
        return "Context";
    }
}
