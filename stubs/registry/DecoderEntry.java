// Stand-in for Glide's private ResourceDecoderRegistry.Entry: a decoder registered for a data class
// and the resource class it produces.
package registry;

public final class DecoderEntry {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;
    public final Object decoder;

    public DecoderEntry(Class<?> dataClass, Class<?> resourceClass, Object decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
