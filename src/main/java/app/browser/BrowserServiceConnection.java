/*
 * Answers a waiting suspended call when a service binding completes. A null binder resumes it with
 * a BrowserException carrying BrowserErrorCode.UNAVAILABLE. A non-null binder resumes it with a
 * Messenger that wraps the binder. A disconnect sets the holder's cachedMessenger to null.
 */
package app.browser;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

/**
 * 绑定 `:browser` 服务；连接成功后以 Messenger 恢复挂起的调用，
 * 断开时清除缓存的 Messenger。
 */
public final class BrowserServiceConnection implements ServiceConnection {
  public final dh.m_2 continuation;
  public final BrowserConnection holder;


  public BrowserServiceConnection(dh.m_2 continuation, BrowserConnection holder) {
    this.continuation = continuation;
    this.holder = holder;
  }


  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    if (iBinder == null) {
      dh.m_2 continuation = this.continuation;
      if (continuation.v()) {
        Object failure = a.a_2.s(new BrowserException(BrowserErrorCode.UNAVAILABLE, "the :browser service returned no binder"));
        continuation.resumeWith(failure);
      }
    } else {
      dh.m_2 connected = this.continuation;
      if (connected.v()) {
        connected.resumeWith(new Messenger(iBinder));
      }
    }
  }


  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    // Only the holder's cache is cleared here; the continuation is not resumed again on
    // disconnect.
    this.holder.cachedMessenger = null;
  }
}
