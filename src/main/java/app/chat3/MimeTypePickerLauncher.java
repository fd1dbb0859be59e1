/*
 * Action with no arguments that starts the wrapped ClickHandler with an input chosen by caseIndex.
 * The input is one of: a MIME type array, a single image type string, null, the shared
 * AppComponents CSV list, or a zip file name with a timestamp. Cases 0 and 8 pass the same
 * wildcard array, and 4 and 5 pass the same list. Any index outside 0 to 9, including negatives,
 * falls to the JSON type pair.
 */
package app.chat3;

import e.ClickHandler;
import app.callbacks.ValueSupplier;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MimeTypePickerLauncher implements ValueSupplier {
    public final int caseIndex;
    public final ClickHandler launcher;

    public MimeTypePickerLauncher(ClickHandler clickHandler, int i) {
        this.caseIndex = i;
        this.launcher = clickHandler;
    }

    @Override
    public final Object b() {
        switch (this.caseIndex) {
            case 0:
                this.launcher.L(new String[]{"*/*"});
                break;
            case 1:
                this.launcher.L("image/*");
                break;
            case 2:
                this.launcher.L(new String[]{"text/*", "application/json", "application/xml"});
                break;
            case 3:
                this.launcher.L(null);
                break;
            case 4:
                this.launcher.L(AppComponents.csvMimeTypes);
                break;
            case 5:
                this.launcher.L(AppComponents.csvMimeTypes);
                break;
            case 6:
                // Locale.US keeps the formatted digits ASCII whatever the device locale. The time
                // part of the pattern turns 14:05:09 into 140509.
                this.launcher.L("MCA_image_library_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".zip");
                break;
            case 7:
                this.launcher.L(new String[]{"application/zip", "application/octet-stream"});
                break;
            case 8:
                this.launcher.L(new String[]{"*/*"});
                break;
            case 9:
                this.launcher.L(new String[]{"image/*"});
                break;
            default:
                this.launcher.L(new String[]{"application/json", "text/json"});
                break;
        }
        return nd.a0_2.a;
    }
}
