package shared;

/**
 * Another name of app.importer.SharedHelpers; the pieces that differ under this name stand here.
 */
public class SharedHelpers extends app.importer.SharedHelpers {
    protected SharedHelpers() {
    }
}
