/*
 * An immutable triple of attribute key, message and code. The code is a boxed Integer, so it may
 * be null.
 */
package Q1;

/**
 * An error the backend reported for one subscriber attribute.
 */
public class U_2 {
    public final String keyName;
    public final String message;
    public final Integer code;

    public U_2(String keyName, String message, Integer code) {
        this.keyName = keyName;
        this.message = message;
        this.code = code;
    }
}
