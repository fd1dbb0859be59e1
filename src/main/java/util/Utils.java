package util;

/**
 * The shrinker's shared helpers under the name util.Utils (ImageModelCatalog's lists); app.importer.SharedHelpers does
 * the work.
 */
public class Utils extends app.importer.SharedHelpers {
    protected Utils() {
    }
}
