/*
 * Holds one URL record: an integer kind, the URL, a long timestamp and a label, all fixed at
 * construction.
 */
package app.net;

import java.net.URL;

public final class UrlEntry {
    public final int kind;
    public final URL url;
    public final long timestamp;
    public final String label;

    public UrlEntry(int kind, URL url, long timestamp, String label) {
        this.kind = kind;
        this.url = url;
        this.timestamp = timestamp;
        this.label = label;
    }
}
