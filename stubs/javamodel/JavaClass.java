/** Stands for kotlin-reflect's Java model JavaClass under the name javamodel.JavaClass (extends javamodel.JavaClassifier: its methods, fields and nested classifiers). */
package javamodel;

import java.util.ArrayList;
import java.util.Collection;

public interface JavaClass extends JavaClassifier {
    Collection<JavaMethod> getMethods();

    Collection<JavaField> getFields();

    ArrayList<Object> getClassifiers();
}
