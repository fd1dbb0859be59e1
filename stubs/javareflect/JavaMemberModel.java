/** Stands for kotlin-reflect's ReflectJavaMember under the name javareflect.JavaMemberModel (stand-in): a Java field or method seen through reflection. */
package javareflect;

public final class JavaMemberModel {
    public final java.lang.reflect.Member member;

    public JavaMemberModel(java.lang.reflect.Member member) {
        this.member = member;
    }

    public naming.SimpleName name() {
        return naming.SimpleName.guess(member.getName());
    }
}
