// Stand-in for AndroidX core's API 28 helpers (HandlerCompat, TextViewCompat).
package C;

import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
