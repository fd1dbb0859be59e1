/** Stands for kotlin-reflect's DescriptorUtils under the name app.util.ApprovalChangedEvent (stand-in: the kind test and the not-null report app.util.DescriptorComparator calls). */
package app.util;

import descriptors.ClassDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.DeclarationKind;

public final class ApprovalChangedEvent {
    /** The class-initialisation read R8 left in the callers ($r8$clinit); it carries no value. */
    public static final int marker = 0;

    private ApprovalChangedEvent() {
    }

    /** $$$reportNull$$$0: a null reached a not-null parameter (index = the parameter's slot). */
    public static void reportNull(int index) {
        throw new IllegalArgumentException("Argument for @NotNull parameter of DescriptorUtils must not be null (" + index + ")");
    }

    /** isKind(descriptor, kind): a class descriptor of that kind. */
    public static boolean hasKind(DeclarationDescriptor descriptor, DeclarationKind kind) {
        return descriptor instanceof ClassDescriptor && ((ClassDescriptor) descriptor).getKind() == kind;
    }
}
