/** Stands for te.TypeRef (stand-in: members as the code names them; behaviour not reproduced). */
package te;

public class TypeRef {
    public TypeRef() {
    }

    public <R> R getDefaultType() {
        throw new UnsupportedOperationException("stand-in: TypeRef.getDefaultType");
    }
}
