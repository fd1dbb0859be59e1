/** Stands for kotlin-reflect's FunctionDescriptor.CopyBuilder under the name descriptors.CopyBuilder (stand-in interface: each setter returns the builder). */
package descriptors;

import java.util.List;

public interface CopyBuilder extends DescriptorBuilder {
    CopyBuilder setOwner(DeclarationOwner owner);

    CopyBuilder setVisibility(modifiers.Visibility visibility);

    CopyBuilder setKind(int kind);

    CopyBuilder setParameters(List parameters);

    CopyBuilder setSubstitution(Substitution substitution);

    CopyBuilder setReturnType(te.TypeRef type);

    CopyBuilder setAdditionalAnnotations(annotations.Annotations additionalAnnotations);

    CopyBuilder setSource(sources.SourceInfo source);

    CopyBuilder setName(naming.Identifier name);

    /** setCopyOverrides(false). */
    CopyBuilder keepSignature();

    /** setPreserveSourceElement. */
    CopyBuilder keepSource();

    /** setDropOriginalInContainingParts. */
    CopyBuilder dropOriginal();

    /** setHiddenToOvercomeSignatureClash. */
    CopyBuilder hideOnClash();

    /** setHiddenForResolutionEverywhereBesideSupercalls. */
    CopyBuilder hideForResolution();

    /** setSignatureChange. */
    CopyBuilder markSynthetic();

    /** setOriginal. */
    CopyBuilder markCopy();
}
