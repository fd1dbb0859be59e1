/*
 * Orders declaration descriptors for sorting. Kind 0, shared as instance, sorts by the fixed rank
 * from rankOf, highest first, and then by simple name; any other kind compares class descriptors
 * by the string value of their fully qualified names.
 */
package app.util;

import java.util.Comparator;

import descriptors.AliasDeclaration;
import descriptors.ClassDescriptor;
import descriptors.ConstructorDeclaration;
import descriptors.DeclarationDescriptor;
import descriptors.DeclarationKind;
import descriptors.FunctionDeclaration;
import descriptors.PropertyDeclaration;

import wl.Comparisons;

import resolve.DescriptorNames;

public final class DescriptorComparator implements Comparator {
    /**
     * Selects the comparison in compare: 0 ranks declarations, and every other value compares
     * classes by qualified name.
     */
    public final int kind;
    public static final DescriptorComparator instance = new DescriptorComparator(0);

    public DescriptorComparator(int i) {
        this.kind = i;
    }

    // Sort rank of a declaration; a higher rank sorts first.
    public static int rankOf(DeclarationDescriptor declarationDescriptor) {
        // Null input is reported with a code and then rejected with the NullPointerException
        // raised by throw null.
        if (declarationDescriptor == null) {
            ApprovalChangedEvent.reportNull(36);
            throw null;
        }
        int marker = ApprovalChangedEvent.marker;
        // The enum-entry check runs before the instanceof tests and wins over them; a property or
        // function without a receiver parameter ranks one above one with a receiver, e.g. 6 versus
        // 5 for properties.
        if (ApprovalChangedEvent.hasKind(declarationDescriptor, DeclarationKind.ENUM_ENTRY)) {
            return 8;
        }
        if (declarationDescriptor instanceof ConstructorDeclaration) {
            return 7;
        }
        if (declarationDescriptor instanceof PropertyDeclaration) {
            return ((PropertyDeclaration) declarationDescriptor).getReceiverParameter() == null ? 6 : 5;
        }
        if (declarationDescriptor instanceof FunctionDeclaration) {
            return ((FunctionDeclaration) declarationDescriptor).getReceiverParameter() == null ? 4 : 3;
        }
        if (declarationDescriptor instanceof ClassDescriptor) {
            return 2;
        }
        return declarationDescriptor instanceof AliasDeclaration ? 1 : 0;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) obj;
                DeclarationDescriptor declarationDescriptor2 = (DeclarationDescriptor) obj2;
                // Second rank minus first, so higher ranks sort first: compare(constructor, class)
                // gives 2 - 7 = -5, placing the constructor ahead.
                int rankOf = rankOf(declarationDescriptor2) - rankOf(declarationDescriptor);
                if (rankOf != 0) {
                    return rankOf;
                }
                // Equal ranks of 8 mean both are enum entries; they tie, so a stable sort keeps
                // their input order instead of sorting them by name.
                if (ApprovalChangedEvent.hasKind(declarationDescriptor, DeclarationKind.ENUM_ENTRY) && ApprovalChangedEvent.hasKind(declarationDescriptor2, DeclarationKind.ENUM_ENTRY)) {
                    return 0;
                }
                return declarationDescriptor.getName().identifier.compareTo(declarationDescriptor2.getName().identifier);
            default:
                return Comparisons.compareValues(DescriptorNames.fqNameOf((ClassDescriptor) obj).path.value, DescriptorNames.fqNameOf((ClassDescriptor) obj2).path.value);
        }
    }
}
