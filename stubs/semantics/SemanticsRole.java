/** Stands for Compose's Role under the name semantics.SemanticsRole (extends semantics.Role: 0 Button, 1 Checkbox, 2 Switch ...). */
package semantics;

public class SemanticsRole extends Role {
    public SemanticsRole(int value) {
        super(value);
    }
}
