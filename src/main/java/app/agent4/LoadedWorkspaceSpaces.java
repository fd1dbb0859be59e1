/*
 * List result carrying the loaded memory space items. The list is passed to ee.l_2.i on
 * construction, equality goes through ee.l_2.e and hashing uses the list's own hash, so results
 * with equal lists behave as the same value.
 */
package app.agent4;

import app.metadata.MetadataUtils;
import java.util.List;

public final class LoadedWorkspaceSpaces implements AgentListResult {

    public final List<AgentMemorySpaceItem> spaces;

    public LoadedWorkspaceSpaces(List list) {
        ee.l_2.i("spaces", list);
        this.spaces = list;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedWorkspaceSpaces)) {
            return false;
        }
        if (ee.l_2.e(this.spaces, ((LoadedWorkspaceSpaces) obj).spaces)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.spaces.hashCode();
    }


    @Override
    public final String toString() {
        return MetadataUtils.wrap("Loaded(spaces=", ")", this.spaces);
    }
}
