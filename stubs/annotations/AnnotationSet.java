/** Stands for kotlin-reflect's Annotations, a descriptor's annotation list (stand-in: no member is read). */
package annotations;

public class AnnotationSet {
    public AnnotationSet() {
    }
}
