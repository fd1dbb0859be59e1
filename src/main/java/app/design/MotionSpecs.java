package app.design;

/**
 * The search step's motion tokens, under the name SearchStepContent reads them by: the default
 * spring, the size-change spring and fades of a given length; design.Motion's tokens do the work.
 */
public final class MotionSpecs {
    public static final o.q0 defaultSpec = design.Motion.spring;
    public static final o.q0 sizeSpec = design.Motion.resize;

    private MotionSpecs() {
    }

    public static o.k1_2 fadeSpec(int durationMillis) {
        return design.Motion.fadeSpec(durationMillis);
    }
}
