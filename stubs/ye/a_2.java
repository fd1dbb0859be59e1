/** Stands for kotlin-reflect's ReflectAnnotationSource (ye.a_2: the source element of a reflected annotation) (stand-in: kotlin-reflect is not on the class path). */
package ye;

public final class a_2 implements binary.BinarySourceElement {
    public final java.lang.annotation.Annotation annotation;

    public a_2(java.lang.annotation.Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + annotation;
    }
}
