// Stand-in for Firebase datatransport's MetadataBackendRegistry: the context and the factory the
// transport backends are created with.
package registry;

import android.content.Context;

public class BackendRegistry {
    public final Context context;
    public final Object creationContextFactory;

    public BackendRegistry(Context context, Object creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }
}
