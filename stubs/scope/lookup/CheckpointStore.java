/** Stands for the kotlin-reflect class whose static field SupertypesFunction reads before walking supertypes (R8's class-initialisation read; the value is not used) under the name scope.lookup.CheckpointStore (stand-in). */
package scope.lookup;

public final class CheckpointStore {
    private CheckpointStore() {
    }

    public static int value;
}
