/*
 * Loads image resources for the base loader by passing downloaded streams to StreamDecoder,
 * handing failures to the shared TaskScheduler and caching added headers by resource key.
 */
package com.anythink.basead.image;

import com.anythink.basead.res.StreamDecoder;
import com.anythink.basead.util.HeaderBuilder;
import com.anythink.core.common.thread.pool.LoadCallback;
import com.anythink.core.common.thread.pool.TaskScheduler;

import java.io.InputStream;
import java.util.Map;

public final class ImageResourceLoader extends com.anythink.core.common.res.image.ResourceLoader {
    private final String tag = "a";

    public ImageResourceLoader(String resLoadKey) {
        super(resLoadKey);
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onEnd() {

    }

    @Override
    public final Map<String, String> getHeaders() {
        // Supplies no header map of its own; headers from addHeader go to HeaderCache instead.
        return null;
    }

    @Override
    public final boolean saveStream(InputStream in) {
        // static method reached through the instance accessor, which still runs first
        StreamDecoder.getInstance();
        // The decode result becomes the save result, reporting whether the stream was stored.
        return StreamDecoder.decode(resourceKey, in, 3);
    }

    @Override
    public final void notifyError(LoadCallback callback) {
        // The callback is handed to the shared scheduler instead of being invoked here.
        TaskScheduler.getInstance().submit(callback, 5);
    }

    /**
     * 请求Header缓存
     */
    @Override
    public final void addHeader(String name, String value) {
        // Headers are keyed by resourceKey, tying them to the resource being loaded.
        HeaderCache.getInstance().put(resourceKey, HeaderBuilder.build(name, value));
    }
}
