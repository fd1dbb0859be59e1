/*
 * Value object that pairs a file-chooser request id with the Intent that opens the system picker.
 * equals and hashCode use only id and intent. requestId is a second name for id, set from the same
 * argument. toString prints both, under the label DshFileChooserRequest.
 */
package app.browser2;

import android.content.Intent;

import java.util.Objects;

/**
 * 文件选择请求（请求 id 与选择器 Intent）。
 */
public final class FileChooserRequest {
    public final long id;
    public final Intent intent;
    /** id under the name WebViewSupport keys its launch effect by. */
    public final long requestId;

    public FileChooserRequest(long id, Intent intent) {
        this.id = id;
        // requestId always holds the same value as id, which is why equals and hashCode do not
        // check it separately.
        this.requestId = id;
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileChooserRequest)) {
            return false;
        }
        FileChooserRequest other = (FileChooserRequest) o;
        if (id != other.id) {
            return false;
        }
        if (!Objects.equals(intent, other.intent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is intent.hashCode() + 31 × Long.hashCode(id); for example, id 1 gives 31 plus
        // the intent's hash.
        int result = Long.hashCode(id) * 31;
        return intent.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DshFileChooserRequest(id=" + id + ", intent=" + intent + ")";
    }
}
