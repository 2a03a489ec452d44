// Stand-in for the store billing client's internal billing log entry.
package i0;

import com.google.android.gms.internal.play_billing.B1;

public class I_2 {
    public final int responseCode;
    public final int operation;
    public final i_2 result;
    public final String message;
    public final B1 action;

    public I_2(int responseCode, int operation, i_2 result, String message, B1 action) {
        this.responseCode = responseCode;
        this.operation = operation;
        this.result = result;
        this.message = message;
        this.action = action;
    }

    public static I_2 b(int responseCode, int operation, i_2 result, String message, B1 action) {
        return new I_2(responseCode, operation, result, message, action);
    }
}
