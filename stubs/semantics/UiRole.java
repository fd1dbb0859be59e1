/** Stands for Compose's Role under the name semantics.UiRole (extends semantics.Role: 0 Button, ...). */
package semantics;

public class UiRole extends Role {
    public UiRole(int value) {
        super(value);
    }
}
