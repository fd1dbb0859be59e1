/** Stands for Compose's Role under the name semantics.RoleValue (extends semantics.Role: 0 Button ...). */
package semantics;

public class RoleValue extends Role {
    public RoleValue(int value) {
        super(value);
    }
}
