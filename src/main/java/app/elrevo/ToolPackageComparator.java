package app.elrevo;

import java.util.Comparator;

/**
 * Orderings of tool package records, picked by kind. Worked out from its caller: HostApiCatalog
 * sorts its host API descriptors with kind 3, and then keys them by method, so kind 3 orders
 * ToolPackageHostApi by method name.
 */
public final class ToolPackageComparator implements Comparator<Object> {
    public final int kind;

    public ToolPackageComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 3:
                return ((ToolPackageHostApi) first).method.compareTo(((ToolPackageHostApi) second).method);
            default:
                throw new IllegalStateException("unknown comparator kind " + this.kind);
        }
    }
}
