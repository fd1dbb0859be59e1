package agent.lease;

/** A cloud model call whose stream ended before its terminal event: EofTurnResult (the text gathered so far) under the stream's name. */
public final class ModelText extends EofTurnResult implements ModelOutcome {

    public ModelText(String visibleText) {
        super(visibleText);
    }
}
