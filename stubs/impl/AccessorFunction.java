/** Stands for kotlin-reflect's property accessor function descriptor under the name impl.AccessorFunction (stand-in): the accessor's name. */
package impl;

public class AccessorFunction implements NamedDeclaration {
    private final naming.SimpleName name;

    public AccessorFunction(naming.SimpleName name) {
        this.name = name;
    }

    @Override
    public naming.SimpleName getName() {
        return name;
    }
}
