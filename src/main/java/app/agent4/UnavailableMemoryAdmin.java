/*
 * Memory admin port whose listSpaces always returns a MEMORY_ADMIN_UNAVAILABLE rejection at once,
 * without suspending.
 */
package app.agent4;

public final class UnavailableMemoryAdmin implements MemoryAdminPort {

    @Override
    public final Object listSpaces(kotlin.coroutines.Continuation<? super Object> continuation) {
        return new RejectedSpaceList("MEMORY_ADMIN_UNAVAILABLE", "记忆空间管理尚未接入。");
    }
}
