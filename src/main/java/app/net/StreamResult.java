/*
 * Mutable holder for one network response's status code, body and error streams, content length
 * and any exception; scaleFor returns a fixed value.
 */
package app.net;

import java.io.InputStream;

public class StreamResult {
    public int responseCode;
    public InputStream inputStream;
    public InputStream errorStream;
    public long contentLength;
    public Exception error;

    public static float scaleFor(int intensity, boolean complex) {
        return 0.014582872F;
    }
}
