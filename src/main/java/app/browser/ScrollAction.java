/*
 * Action holding a direction of type ReadResult and an int amount. direction is compared by
 * reference and amount by value.
 */
package app.browser;

public final class ScrollAction implements Action {
    public final ReadResult direction;
    public final int amount;

    public ScrollAction(ReadResult direction, int amount) {
        this.direction = direction;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollAction)) {
            return false;
        }
        ScrollAction other = (ScrollAction)obj;
        return this.direction == other.direction && this.amount == other.amount;
    }

    @Override
    public int hashCode() {
        // direction must be non-null to hash. The result is direction.hashCode() * 31 plus amount,
        // since Integer.hashCode(5) is 5 for an amount of 5.
        return Integer.hashCode(this.amount) + this.direction.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "Scroll(direction=" + this.direction + ", amount=" + this.amount + ")";
    }
}
