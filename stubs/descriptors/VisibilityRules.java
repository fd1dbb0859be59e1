/** Stands for kotlin-reflect's DescriptorVisibilities / DescriptorVisibilityUtils under the name descriptors.VisibilityRules (stand-in: the checks app.util.RefinerFilter makes; visibilities are the stand-in descriptors' getVisibility() objects). */
package descriptors;

public final class VisibilityRules {
    /** ALWAYS_SUITABLE_RECEIVER: the receiver that passes every receiver check. */
    public static final Object defaultReceiver = new Object();

    private VisibilityRules() {
    }

    /** $$$reportNull$$$0: a null reached a not-null parameter (index = the parameter's slot). */
    public static void reportNull(int index) {
        throw new IllegalArgumentException("Argument for @NotNull parameter of DescriptorVisibilities must not be null (" + index + ")");
    }

    /** isPrivate(visibility) (stand-in: no visibility stand-in exists to compare with). */
    public static boolean isPrivate(Object visibility) {
        throw new UnsupportedOperationException("stand-in: VisibilityRules.isPrivate");
    }

    /** findInvisibleMember(receiver, what, from): the first declaration on the way that is not visible from from, or null. */
    public static VisibleDeclaration findInvisibleMember(Object receiver, VisibleDeclaration what, DeclarationDescriptor from) {
        throw new UnsupportedOperationException("stand-in: VisibilityRules.findInvisibleMember");
    }
}
