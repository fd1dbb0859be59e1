/** Stands for kotlin-reflect's ClassId under its short name (stand-in: package, relative class name, local flag; f = shortClassName, a = asSingleFqName). */
package xf;

public final class b_2 {
    public final c_2 packageFqName;
    public final c_2 relativeClassName;
    public final boolean isLocal;
    /** The package name, under the short field name callers read. */
    public final c_2 a;

    public b_2(c_2 packageFqName, c_2 relativeClassName, boolean isLocal) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.isLocal = isLocal;
        this.a = packageFqName;
    }

    public b_2(c_2 packageFqName, e_2 topLevelName) {
        this(packageFqName, new c_2(topLevelName.a), false);
    }

    public e_2 f() {
        return relativeClassName.shortName();
    }

    public c_2 a() {
        if (packageFqName.a.c()) {
            return relativeClassName;
        }
        return new c_2(packageFqName.a.a + '.' + relativeClassName.a.a);
    }

    /** getOuterClassId: the enclosing class's id, or null for a top-level class (as app.lookup.Request.owner). */
    public b_2 getOwner() {
        c_2 parent = relativeClassName.b();
        return parent.a.c() ? null : new b_2(packageFqName, parent, isLocal);
    }

    /** getShortClassName (as app.lookup.Request.target). */
    public e_2 getTarget() {
        return f();
    }

    /** asString under the short name (ProtoContainer.Class.classId.asString, as the enum-entry loader maps it). */
    public String b() {
        return asString();
    }

    public String asString() {
        return packageFqName.a.c() ? relativeClassName.a.a
                : packageFqName.a.a.replace('.', '/') + '/' + relativeClassName.a.a;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 that = (b_2) other;
        return packageFqName.equals(that.packageFqName) && relativeClassName.equals(that.relativeClassName) && isLocal == that.isLocal;
    }

    @Override
    public int hashCode() {
        return (packageFqName.hashCode() * 31 + relativeClassName.hashCode()) * 31 + Boolean.hashCode(isLocal);
    }

    @Override
    public String toString() {
        return packageFqName.a.c() ? '/' + asString() : asString();
    }
}
