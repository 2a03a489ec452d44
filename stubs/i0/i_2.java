// Stand-in for the store billing client's BillingResult.
package i0;

public class i_2 {
    public final int responseCode;
    public final String debugMessage;

    public i_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
