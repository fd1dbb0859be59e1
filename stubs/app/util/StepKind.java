/** Stands for kotlin-reflect's override resolution callback under the name app.util.StepKind (stand-in interface): called with a fixed member and each member it meets. */
package app.util;

public interface StepKind {
    void accept(descriptors.MemberDeclaration first, descriptors.MemberDeclaration second);
}
