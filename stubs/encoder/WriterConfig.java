// Stand-in for Firebase encoders-json's JsonDataEncoderBuilder settings: the registered encoders,
// the fallback encoder and whether null values are left out.
package encoder;

import java.util.HashMap;
import java.util.Map;

public class WriterConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
