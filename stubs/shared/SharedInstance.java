// Stand-in for a Firebase sessions singleton kept behind a lazily created holder (lazyValue).
package shared;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SharedInstance {
    public static final Lazy<SharedInstance> lazyValue = LazyKt.lazy(SharedInstance::new);
}
