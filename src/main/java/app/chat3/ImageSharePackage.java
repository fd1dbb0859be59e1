package app.chat3;

import android.content.Intent;

/**
 * An image asset made ready to share: the send intent carrying its stream. Worked out from
 * ImageShareLauncher (prepareImageShare, shareImage and shareImageWithChooser read only the intent;
 * the chooser wraps it).
 */
public final class ImageSharePackage {
    public final Intent intent;

    public ImageSharePackage(Intent intent) {
        this.intent = intent;
    }

    @Override
    public String toString() {
        return "ImageSharePackage(intent=" + this.intent + ")";
    }
}
