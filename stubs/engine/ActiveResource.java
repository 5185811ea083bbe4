// Stand-in for Glide's package-private EngineResource: a loaded resource with its cache key, flags
// and the listener told when the resource is released.
package engine;

import com.bumptech.glide.load.Key;

public class ActiveResource {
    /** Stand-in for Glide's package-private EngineResource.ResourceListener. */
    public interface ResourceListener {
        void onResourceReleased(Key key, ActiveResource resource);
    }

    public final Object resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final Key key;
    public final ResourceListener listener;

    public ActiveResource(Object resource, boolean isMemoryCacheable, boolean isRecyclable, Key key,
                          ResourceListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }
}
