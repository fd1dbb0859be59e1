/*
 * Filters or processes class members relative to one class descriptor, with the mode fixed by the
 * constructor used. The one-argument constructor selects a visibility test that accepts a member
 * only when it is not private and no invisible member is found for it against the descriptor; the
 * four-argument constructor selects the refiner branch.
 */
package app.util;

import app.callbacks.UnaryFunction;

import checks.Intrinsics;

import descriptors.ClassDescriptor;
import descriptors.MemberDeclaration;
import descriptors.VisibilityRules;
import descriptors.VisibleDeclaration;

import java.types.JavaTypeAttributes;
import javatypes.TypeResolutionContext;

import refinement.TypeRefiner;

import resolve.DescriptorNames;

import typing.TypeSubstitution;

public final class RefinerFilter implements UnaryFunction {
    /**
     * 0 from the one-argument constructor, 1 from the four-argument one.
     */
    public final int mode;
    public final ClassDescriptor descriptor;

    public RefinerFilter(ClassDescriptor classDescriptor, TypeResolutionContext context, TypeSubstitution substitution, JavaTypeAttributes javaTypeAttributes) {
        this.mode = 1;
        this.descriptor = classDescriptor;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    VisibleDeclaration declaration = (MemberDeclaration) obj;
                    boolean accepted;
                    if (!VisibilityRules.isPrivate(declaration.getVisibility())) {
                        ClassDescriptor owner = this.descriptor;
                        // A null descriptor is reported with a code and then rejected by throw
                        // null.
                        if (owner == null) {
                            VisibilityRules.reportNull(3);
                            throw null;
                        }
                        accepted = VisibilityRules.findInvisibleMember(VisibilityRules.defaultReceiver, declaration, owner) == null;
                    } else {
                        accepted = false;
                    }
                    return accepted;
                }
            default:
                // Rejects a null refiner, computes the descriptor's class locator and returns
                // null.
                Intrinsics.requireParameter("kotlinTypeRefiner", (TypeRefiner) obj);
                DescriptorNames.classLocatorOf(this.descriptor);
                return null;
        }
    }

    public RefinerFilter(ClassDescriptor classDescriptor) {
        this.mode = 0;
        this.descriptor = classDescriptor;
    }
}
