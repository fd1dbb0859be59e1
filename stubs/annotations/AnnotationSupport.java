/** Stands for kotlin-reflect's LazyJavaAnnotationsKt under the name annotations.AnnotationSupport (stand-in): a Java element's annotations, read when asked. */
package annotations;

public final class AnnotationSupport {
    private AnnotationSupport() {
    }

    public static Annotations createAnnotationOwner(app.agent.admin.AgentRuntimeHolder context, javareflect.JavaMemberModel owner) {
        return new MemberAnnotations(owner);
    }

    /** LazyJavaAnnotations: the annotations of a reflected member. */
    public static final class MemberAnnotations implements Annotations {
        public final javareflect.JavaMemberModel owner;

        MemberAnnotations(javareflect.JavaMemberModel owner) {
            this.owner = owner;
        }

        public java.lang.annotation.Annotation[] annotations() {
            return ((java.lang.reflect.AnnotatedElement) owner.member).getDeclaredAnnotations();
        }
    }
}
