/** Stands for kotlin-reflect's type classifier under the name classifiers.ClassifierRef (stand-in marker). */
package classifiers;

public interface ClassifierRef {
}
