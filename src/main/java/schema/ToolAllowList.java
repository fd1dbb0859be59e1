/*
 * Fixed list of four tool-name strings, built once when the class loads.
 */
package schema;

import app.importer.SharedHelpers;

import java.util.List;

public abstract class ToolAllowList {
    public static final List allowedTools = SharedHelpers.listOfElements(new String[]{"workspace.list", "workspace.read_text", "workspace.search_text", "artifact.write_text"});
}
