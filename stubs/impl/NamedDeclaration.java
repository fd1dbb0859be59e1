/** Stands for kotlin-reflect's named descriptor view under the name impl.NamedDeclaration (stand-in interface): a declaration with a name. */
package impl;

public interface NamedDeclaration {
    naming.SimpleName getName();
}
