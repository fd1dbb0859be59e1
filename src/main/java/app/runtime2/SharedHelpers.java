package app.runtime2;

/**
 * Another name of app.importer.SharedHelpers; the pieces that differ under this name stand here.
 */
public class SharedHelpers extends app.importer.SharedHelpers {
    /** The connected accessibility service, held weakly; set on connect and cleared on destroy. */
    public static volatile java.lang.ref.WeakReference<android.accessibilityservice.AccessibilityService> accessibilityServiceRef;

    protected SharedHelpers() {
    }
}
