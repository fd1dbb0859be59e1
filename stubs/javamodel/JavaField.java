/** Stands for kotlin-reflect's Java model JavaField under the name javamodel.JavaField (extends javamodel.JavaNamedElement). */
package javamodel;

public interface JavaField extends JavaNamedElement {
}
