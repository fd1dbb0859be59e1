/** Stands for androidx.savedstate's SavedStateRegistryOwner under the name savedstate.SavedStateOwner (extends it). */
package savedstate;

public interface SavedStateOwner extends androidx.savedstate.SavedStateRegistryOwner {
}
