// Stand-in for Glide's package-private ActiveResources.ResourceWeakReference: a weak reference to an
// active resource that keeps its key and, when it may be cached, the resource itself.
package engine;

import com.bumptech.glide.load.Key;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakRef extends WeakReference<ActiveResource> {
    public final Key key;
    public final boolean isCacheable;
    public Object resource;

    public ResourceWeakRef(Key key, ActiveResource referent, ReferenceQueue<? super ActiveResource> queue) {
        super(referent, queue);
        this.key = key;
        this.isCacheable = referent.isMemoryCacheable;
        this.resource = referent.isMemoryCacheable ? referent.resource : null;
    }
}
