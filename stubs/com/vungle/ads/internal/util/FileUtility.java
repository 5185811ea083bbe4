// Stand-in for the Vungle SDK's com.vungle.ads.internal.util.FileUtility (com.vungle:vungle-ads is
// not served here): only the stream-provider interface the app implements.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class FileUtility {
    private FileUtility() {
    }

    public interface ObjectInputStreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException;
    }
}
