/** Stands for kotlin-reflect's Java model JavaMethod under the name javamodel.JavaMethod (extends javamodel.JavaNamedElement). */
package javamodel;

public interface JavaMethod extends JavaNamedElement {
}
