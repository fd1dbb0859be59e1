/** Stands for kotlin-reflect's Java model JavaNamedElement under the name javamodel.JavaNamedElement (stand-in: an element's name as naming.Payload). */
package javamodel;

public interface JavaNamedElement {
    naming.Payload getName();
}
