/** Stands for kotlin-reflect's type enhancement context under the name typeinfo.TypeInfo (stand-in: the classifier being enhanced). */
package typeinfo;

public class TypeInfo {
    public final classifiers.ClassifierRef classifier;

    public TypeInfo(classifiers.ClassifierRef classifier) {
        this.classifier = classifier;
    }
}
