package app.bridge2;

import java.util.List;

import app.importer.SharedHelpers;

public final class RoutePaths {
    public static final List PATHS;

    static {
        // Fixed route list, kept in the order written.
        PATHS = SharedHelpers.listOfElements(new String[]{"/notify", "/overlay", "/usage", "/clipboard", "/setting", "/shell"});
    }
}
