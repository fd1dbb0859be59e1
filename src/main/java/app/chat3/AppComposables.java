package app.chat3;

/** AppComponents under the name DeviceStatusScreen reads its collapse icon by (AppComponents.collapseIcon). */
public abstract class AppComposables extends AppComponents {
    private AppComposables() {
    }
}
