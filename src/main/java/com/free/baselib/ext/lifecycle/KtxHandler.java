/*
 * A Handler that, once added as an observer of a lifecycle, drops all of its pending callbacks and
 * messages when that lifecycle reaches ON_DESTROY.
 */
package com.free.baselib.ext.lifecycle;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/*
 可绑定到 LifecycleOwner 的 Handler，在 (Activity/Fragment) onDestroy 时移除消息队列里的消息。
 */
public final class KtxHandler extends Handler implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onDestroy() {
        // A null token matches every entry, so all queued posts and messages of this handler are
        // removed.
        this.removeCallbacksAndMessages(null);
    }

}
