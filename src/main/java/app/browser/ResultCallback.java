/*
 * Bridges an Android Handler message back to a waiting continuation, using the string under the
 * key "result" in the message data to resume it.
 */
package app.browser;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import dh.m_2;
import ee.l_2;

public final class ResultCallback implements Handler.Callback {
    public final m_2 continuation;

    public ResultCallback(m_2 continuation) {
        this.continuation = continuation;
    }

    public boolean handleMessage(Message message) {
        String string;
        l_2.i("message", (Object)message);
        BaseBundle bundle = message.getData();
        if (bundle != null) {
            string = bundle.getString("result");
        } else {
            string = null;
        }
        if (string != null) {
            m_2 pending = this.continuation;
            // Resumes only when pending.v() is true. A message with no data or no result string is
            // ignored.
            if (pending.v()) {
                pending.resumeWith(string);
            }
        }
        // Returning true marks every message as handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
