/** Stands for Compose's composition that hosts a retained-values store (its owner's store entered on composition) under the name platform.CompositionHost (stand-in). */
package platform

class CompositionHost(val owner: Owner) {
    /** The owner whose store the composition enters. */
    class Owner(var valuesStore: Any?)
}
