/** Stands for kotlin-reflect's Java model JavaClassifier under the name javamodel.JavaClassifier (extends javamodel.JavaNamedElement). */
package javamodel;

public interface JavaClassifier extends JavaNamedElement {
}
