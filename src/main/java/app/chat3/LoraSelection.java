/*
 * Immutable value holding an id string and a double multiplier, compared and hashed by both
 * fields.
 */
package app.chat3;

public final class LoraSelection {
    public final String id;
    public final double multiplier;

    /**
     * Takes the multiplier before the id, the reverse of the field order.
     */
    public LoraSelection(double multiplier, String id) {
        ee.l_2.i("id", id);
        this.id = id;
        this.multiplier = multiplier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoraSelection)) {
            return false;
        } else {
            LoraSelection selection = (LoraSelection) other;
            if (!ee.l_2.e(this.id, selection.id)) {
                return false;
            }
            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
            // matching the Double.hashCode used in hashCode.
            return Double.compare(this.multiplier, selection.multiplier) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + Double.hashCode(multiplier);
        return result;
    }

    @Override
    public final String toString() {
        return "ImageGenerationUiLoraSelection(id=" + id + ", multiplier=" + multiplier + ")";
    }
}
