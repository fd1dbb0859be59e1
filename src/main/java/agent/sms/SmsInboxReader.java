/*
 * Keeps the application-level context and the content URI of the SMS inbox, so the reader never
 * holds on to a shorter-lived caller context.
 */
package agent.sms;

import android.content.Context;
import android.net.Uri;

import ee.Intrinsics;

public final class SmsInboxReader {
    public static final Uri INBOX_URI = Uri.parse("content://sms/inbox");
    public final Context context;

    public SmsInboxReader(Context context) {
        Intrinsics.i("context", context);
        this.context = context.getApplicationContext();
    }
}
