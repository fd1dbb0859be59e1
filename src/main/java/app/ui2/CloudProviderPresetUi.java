/*
 * Immutable value holding a preset's key, title and subtitle, with equality, hashing and text form
 * built from all three fields. Two instances are equal only when key, title and subtitle each
 * match. The hash starts from the key hash times 31, folds in the title, and then adds the
 * subtitle hash.
 */
package app.ui2;

public final class CloudProviderPresetUi {
    public final String key;
    public final String subtitle;
    public final String title;

    public CloudProviderPresetUi(String key, String title, String subtitle) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudProviderPresetUi)) {
            return false;
        }
        CloudProviderPresetUi cloudProviderPresetUi = (CloudProviderPresetUi) obj;
        return ee.l_2.e(this.key, cloudProviderPresetUi.key) && ee.l_2.e(this.title, cloudProviderPresetUi.title) && ee.l_2.e(this.subtitle, cloudProviderPresetUi.subtitle);
    }

    public final int hashCode() {
        // hashCode is called directly on subtitle and key, so a null in either field throws
        // NullPointerException here, while equals and toString pass the fields to helpers instead.
        return this.subtitle.hashCode() + l.e0_2.d(this.key.hashCode() * 31, 31, this.title);
    }

    public final String toString() {
        StringBuilder builder = l.e0_2.v("CloudProviderPresetUi(key=", this.key, ", title=", this.title, ", subtitle=");
        return cf.a_2.s(builder, this.subtitle, ")");
    }
}
