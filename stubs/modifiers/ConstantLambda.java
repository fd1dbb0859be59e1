/** Stands for Compose's Role under the name modifiers.ConstantLambda (the run screen's definition rows pass Role(3), RadioButton, to their toggleable; extends semantics.Role). */
package modifiers;

public class ConstantLambda extends semantics.Role {
    public ConstantLambda(int value) {
        super(value);
    }
}
