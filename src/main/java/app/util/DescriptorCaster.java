/*
 * Casts its argument to MemberDeclaration and returns the same object; both branches do this, so
 * mode changes nothing and a non-member argument throws ClassCastException.
 */
package app.util;

import app.callbacks.UnaryFunction;

import descriptors.MemberDeclaration;

public final class DescriptorCaster implements UnaryFunction {
    public final int mode;

    public DescriptorCaster(int i) {
        this.mode = i;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return (MemberDeclaration) obj;
            default:
                return (MemberDeclaration) obj;
        }
    }
}
