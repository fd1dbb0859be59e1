package cards;

/** A card's model as app.ui.ScreenLambda opcode 7 casts it (built nowhere); no member is read. */
public final class CardModel {
    private CardModel() {
    }
}
