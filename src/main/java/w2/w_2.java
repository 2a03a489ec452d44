/*
 * Holds a price; amountMicros counts millionths of a unit, so 1990000 in currencyCode means 1.99,
 * and formatted is kept exactly as given.
 */
package w2;

/**
 * A price: its amount in micros, its formatted text and its ISO 4217 currency code.
 */
public class w_2 {
    public final long amountMicros;
    public final String formatted;
    public final String currencyCode;

    public w_2(long amountMicros, String formatted, String currencyCode) {
        this.amountMicros = amountMicros;
        this.formatted = formatted;
        this.currencyCode = currencyCode;
    }
}
