/** Stands for kotlin-reflect's TypeUtils.makeStarProjection under the name typing.GuideStep (stand-in: a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package typing;

public final class GuideStep {
    private GuideStep() {
    }

    /** makeStarProjection(typeParameter, attributes). */
    public static CompareKey fallbackProjection(Object typeParameter, Object attributes) {
        throw new UnsupportedOperationException("stand-in: GuideStep.fallbackProjection");
    }
}
