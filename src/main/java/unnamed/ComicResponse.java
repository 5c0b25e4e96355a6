package unnamed;

import java.io.Closeable;
import java.net.HttpURLConnection;

/** An open answer of Eden for a comic file; closing it lets the connection go. */
public final class ComicResponse implements Closeable {
    public final HttpURLConnection connection;

    public ComicResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void close() {
        // Closing disconnects the connection, so the body can no longer be read afterwards.
        connection.disconnect();
    }
}
