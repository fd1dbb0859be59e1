/** Stands for Compose's Role under the semantics package (stand-in value: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
package semantics;

public class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }

    /** The same role as the Compose stand-in's r2.k_2. */
    public r2.k_2 toRole() {
        return new r2.k_2(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Role && ((Role) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        switch (this.value) {
            case 0: return "Button";
            case 1: return "Checkbox";
            case 2: return "Switch";
            case 3: return "RadioButton";
            case 4: return "Tab";
            case 5: return "Image";
            case 6: return "DropdownList";
            default: return "Unknown";
        }
    }
}
