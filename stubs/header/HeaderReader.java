// Stand-in for Glide's package-private DefaultImageHeaderParser.Reader: reads image-header bytes.
package header;

import java.io.IOException;

public interface HeaderReader {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    long skip(long total) throws IOException;
}
