/** Stands for kotlin-reflect's Annotated (getAnnotations). */
package annotations;

public interface AnnotationHolder {
    AnnotationSet getAnnotations();
}
