/*
 * Splits the tool allow-list when the class loads. readOnlyKeys is built from the keys classed as
 * read-only, gathered in allow-list order, and allKeys is built from the full list.
 */
package workflow4;

import agent.ToolSideEffect;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import schema.ToolAllowList;

public abstract class ReadOnlyTools {
    public static final List readOnlyKeys;
    public static final Set allKeys;

    static {
        Iterable iterable = ToolAllowList.allowedTools;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            String toolKey = (String) obj;
            ToolSideEffect toolSideEffect = ToolSideEffect.READ_ONLY;
            List list = ToolAllowList.allowedTools;
            ee.l_2.i("toolKey", toolKey);
            // Only artifact.write_text is classed as a workspace write. Any other key on the
            // allow-list, including a new tool that writes, lands in readOnlyKeys unless it is
            // named here.
            if (toolKey.equals("artifact.write_text")) {
                toolSideEffect = ToolSideEffect.WORKSPACE_WRITE;
            }
            if (toolSideEffect == ToolSideEffect.READ_ONLY) {
                arrayList.add(obj);
            }
        }

        readOnlyKeys = od.p_2.m1(arrayList);
        allKeys = od.p_2.z1(ToolAllowList.allowedTools);
    }
}
