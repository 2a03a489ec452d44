/*
 * A holder of three token strings, all final. A new set of tokens therefore needs a new instance.
 */
package X1;

/**
 * A set of tokens; the refresh and id tokens may be null.
 */
public class e0_2 {
    public final String accessToken;
    public final String refreshToken;
    public final String idToken;

    public e0_2(String accessToken, String refreshToken, String idToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
    }
}
