// Stand-in for AndroidX core's API 28 helpers (HandlerCompat, TextViewCompat).
package C;

import android.icu.text.DecimalFormatSymbols;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.widget.TextView;

public final class d_2 {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static PrecomputedText.Params j(TextView tv) {
        return tv.getTextMetricsParams();
    }

    public static String[] b(DecimalFormatSymbols s) {
        return s.getDigitStrings();
    }

    public static void m(TextView tv, int px) {
        tv.setFirstBaselineToTopHeight(px);
    }
}
