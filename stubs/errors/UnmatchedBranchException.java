// Stand-in for Kotlin's kotlin.NoWhenBranchMatchedException; the int names the branch site.
package errors;

import kotlin.NoWhenBranchMatchedException;

public class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException(int site) {
    }
}
