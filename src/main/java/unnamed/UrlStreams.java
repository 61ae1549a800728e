package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Opens the stream behind a URL.
 */
public final class UrlStreams {
    private UrlStreams() {
    }

    public static InputStream open(URL url) throws IOException {
        return url.openStream();
    }
}
