package app.design;

/**
 * The approval sheet's motion tokens, under the name ApprovalSheetLambda reads them by: the card's
 * size-change spring and fades of a given length; design.Motion's tokens do the work.
 */
public final class Motion {
    /** The spring a card's size change animates with (design.Motion's resize). */
    public static final o.q0 contentSizeSpec = design.Motion.resize;

    private Motion() {
    }

    /** A fade of durationMillis (design.Motion's fadeSpec). */
    public static o.k1_2 durationSpec(int durationMillis) {
        return design.Motion.fadeSpec(durationMillis);
    }
}
