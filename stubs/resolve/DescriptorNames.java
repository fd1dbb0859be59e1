/** Stands for kotlin-reflect's DescriptorUtils.getFqName / DescriptorUtilsKt.getClassId under the name resolve.DescriptorNames (stand-in: the descriptor stand-ins carry no containing declarations, so neither is reproduced). */
package resolve;

import descriptors.ClassifierDescriptor;
import descriptors.DeclarationDescriptor;
import names.ClassLocator;
import names.QualifiedName;

public final class DescriptorNames {
    private DescriptorNames() {
    }

    /** getFqName(descriptor). */
    public static QualifiedName fqNameOf(DeclarationDescriptor descriptor) {
        throw new UnsupportedOperationException("stand-in: DescriptorNames.fqNameOf");
    }

    /** getClassId(classifier), or null for a local one. */
    public static ClassLocator classLocatorOf(ClassifierDescriptor descriptor) {
        throw new UnsupportedOperationException("stand-in: DescriptorNames.classLocatorOf");
    }
}
