/** Stands for kotlin-reflect's FunctionTypeKind (the kind of a built-in function class: its package and class-name prefix) (stand-in). */
package builtin.functions;

public abstract class FunctionKind {
    public final String classNamePrefix;
    public final xf.c_2 packageFqName;

    public FunctionKind(String classNamePrefix, xf.c_2 packageFqName) {
        this.classNamePrefix = classNamePrefix;
        this.packageFqName = packageFqName;
    }

    /** The name of this kind's class of the given arity, e.g. Function2. */
    public final xf.e_2 classNameFor(int arity) {
        return xf.e_2.e(this.classNamePrefix + arity);
    }

    @Override
    public String toString() {
        return this.packageFqName + "." + this.classNamePrefix + "N";
    }
}
