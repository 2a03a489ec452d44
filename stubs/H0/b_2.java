// Stand-in for Kotlin's kotlin.NoWhenBranchMatchedException; the int names the branch site.
package H0;

import kotlin.NoWhenBranchMatchedException;

public class b_2 extends NoWhenBranchMatchedException {
    public b_2(int site) {
    }
}
