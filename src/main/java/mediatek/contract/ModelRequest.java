package mediatek.contract;

/** A chunk slot that takes the hidden state the previous chunk of the step returned; it becomes HiddenInput (ImageGenerator.generate). */
public final class ModelRequest implements StepParameter {
    public static final ModelRequest INSTANCE = new ModelRequest();

    private ModelRequest() {
    }

    @Override
    public String toString() {
        return "Hidden";
    }
}
