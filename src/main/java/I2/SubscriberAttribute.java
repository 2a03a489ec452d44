/*
 * The three final fields are set only by the constructor, and no method changes them.
 */
package I2;

import java.util.Date;

/**
 * A subscriber attribute: its key, its value (null when unset) and when it was set.
 */
public class SubscriberAttribute {
    public final String key;
    public final String b;
    public final Date d;

    public SubscriberAttribute(String key, String b, Date d) {
        this.key = key;
        this.b = b;
        this.d = d;
    }
}
