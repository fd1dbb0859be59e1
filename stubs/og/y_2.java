/** Stands for kotlin-reflect's LazyWrappedType (og.y_2: a type computed on first use by the storage manager) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public class y_2 extends w_2 {
    public final Object storageManager;
    public final kotlin.jvm.functions.Function0<?> computation;

    public y_2(Object storageManager, kotlin.jvm.functions.Function0<?> computation) {
        this.storageManager = storageManager;
        this.computation = computation;
    }
}
