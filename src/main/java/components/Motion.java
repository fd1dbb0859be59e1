package components;

/**
 * The agent screens' list item motion, under the name AgentSummaryContent reads it: spec(ms) is the
 * fade in and out of an item (design.Motion's fade of that length), PLACEMENT the spring an item
 * moves to its new place with (Compose's default placement spring: no bounce, medium-low stiffness).
 */
public final class Motion {
    public static final o.q0 PLACEMENT = new o.q0(1.0F, 400.0F, null);

    private Motion() {
    }

    public static o.k1_2 spec(int durationMillis) {
        return design.Motion.fadeSpec(durationMillis);
    }
}
