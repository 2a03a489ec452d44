// Stand-in for Kotlin's kotlin.text.Regex (a = the native pattern).
package G3;

import java.util.regex.Pattern;

public class i_2 {
    public final Pattern a;

    public i_2(String pattern) {
        this.a = Pattern.compile(pattern);
    }
}
