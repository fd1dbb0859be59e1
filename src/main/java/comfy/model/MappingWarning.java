/*
 * Records one mapping warning: the MappingTarget it concerns, an optional input name and the
 * message, with value equality over all three.
 */
package comfy.model;

import java.util.Objects;

public final class MappingWarning {
    public final MappingTarget target;
    /**
     * May be null. hashCode counts null as 0 and equals uses Objects.equals, so two warnings
     * without an input compare equal on this field.
     */
    public final String input;
    public final String message;

    public MappingWarning(MappingTarget target, String input, String message) {
        this.target = target;
        this.input = input;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ComfyMappingWarning(target="
            + this.target
            + ", input="
            + this.input
            + ", message="
            + this.message
            + ")";
    }

    @Override
    public int hashCode() {
        int result = this.target.hashCode();
        result = result * 31 + (this.input == null ? 0 : this.input.hashCode());
        return result * 31 + this.message.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MappingWarning)) {
            return false;
        } else {
            MappingWarning warning = (MappingWarning)other;
            // target is compared with ==, that is, by reference, before the two text fields are
            // checked.
            if (this.target != warning.target) {
                return false;
            } else {
                return Objects.equals(this.input, warning.input) && Objects.equals(this.message, warning.message);
            }
        }
    }
}
