package app.dsh2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The built-in tools' order in the prompted tool catalog (SortComparator kind 23 sorts tool definitions by
 * toolSortIndex). The first commit does not hold the list of built-in tool names: it is read from
 * {@code app/dsh2/builtin-tool-names.txt} on the class path (one name a line), and without that file the list is
 * empty, so every tool gets the same index and a stable sort keeps the offered order.
 */
public final class BuiltinToolOrder {
    public static final List BUILTIN_TOOL_NAMES = load();

    private BuiltinToolOrder() {
    }

    /** The name's place in BUILTIN_TOOL_NAMES; names not in it come after all built-in ones. */
    public static int toolSortIndex(String name) {
        int index = BUILTIN_TOOL_NAMES.indexOf(name);
        return index >= 0 ? index : BUILTIN_TOOL_NAMES.size();
    }

    private static List load() {
        InputStream in = BuiltinToolOrder.class.getClassLoader() == null ? null
                : BuiltinToolOrder.class.getClassLoader().getResourceAsStream("app/dsh2/builtin-tool-names.txt");
        if (in == null) {
            return Collections.emptyList();
        }
        List<String> names = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    names.add(line);
                }
            }
        } catch (java.io.IOException e) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(names);
    }
}
