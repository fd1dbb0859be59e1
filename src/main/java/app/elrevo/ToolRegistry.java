/*
 * Lookup table of tools, keyed by tool key and backed by the map given at construction. findTask
 * and resolve each read a single entry, and listTasks returns descriptors in the map's key order.
 */
package app.elrevo;

import agent.TaskRepository;
import agent.Tool;
import app.lang.Checks;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ToolRegistry implements TaskRepository {
    public final LinkedHashMap toolsByKey;

    public ToolRegistry(LinkedHashMap toolsByKey) {
        this.toolsByKey = toolsByKey;
    }

    @Override // agent.TaskRepository
    public final Tool findTask(String toolKey) {
        Checks.checkParam("toolKey", toolKey);
        // An unknown key yields null rather than an exception.
        return (Tool) this.toolsByKey.get(toolKey);
    }

    /** findTask under the name a tool lookup reference resolves a key by (app.chat4.ForwardingCallback's default kind). */
    public final Tool resolve(String toolKey) {
        return findTask(toolKey);
    }

    @Override // agent.TaskRepository
    public final List listTasks() {
        LinkedHashMap linkedHashMap = this.toolsByKey;
        // Iterates over a copy of the key set, then looks up each key again in the backing map.
        Iterable iterable = (Iterable) CollectionUtils.copyOf(linkedHashMap.keySet());
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Object obj = linkedHashMap.get(str);
            // A key whose value is null makes listing throw IllegalArgumentException instead of
            // returning a partial list.
            if (obj == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            arrayList.add(((Tool) obj).descriptor());
        }
        return arrayList;
    }
}
