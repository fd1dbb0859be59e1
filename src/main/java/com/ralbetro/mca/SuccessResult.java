/*
 * Chat action pairing a character card with the kind of source it came from; equals uses ee.l_2.e
 * on the card and reference equality on the source.
 */
package com.ralbetro.mca;

public final class SuccessResult implements ChatAction {
    public final CharacterCard card;
    public final SourceKind source;

    public SuccessResult(CharacterCard endpointRegistryEntry3, SourceKind sourceKind) {
        this.card = endpointRegistryEntry3;
        this.source = sourceKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        return ee.l_2.e(this.card, successResult.card) && this.source == successResult.source;
    }

    @Override
    public final int hashCode() {
        // The card's hash times 31 plus the source's hash, matching the two fields equals
        // compares.
        return this.source.hashCode() + (this.card.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints Success rather than SuccessResult.
        return "Success(card=" + this.card + ", source=" + this.source + ")";
    }
}
