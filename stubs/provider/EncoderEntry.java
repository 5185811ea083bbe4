// Stand-in for Glide's private ResourceEncoderRegistry.Entry: an encoder for a resource class.
package provider;

import com.bumptech.glide.load.ResourceEncoder;

public final class EncoderEntry {
    public final Class<?> resourceClass;
    public final ResourceEncoder<?> encoder;

    public EncoderEntry(Class<?> resourceClass, ResourceEncoder<?> encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
