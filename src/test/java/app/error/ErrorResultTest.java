/*
 * Checks that ErrorResult gives value semantics to the PurchasesError it wraps: results built from
 * an equal code and message are equal and share a hash code, toString nests the error's own form
 * inside Error(...), and a different message alone makes them unequal.
 */
package app.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ErrorResultTest {
    @Test
    public void resultsOfEqualErrorsAreEqual() {
        ErrorResult first = new ErrorResult(new PurchasesError(ErrorCode.PurchaseInvalidError, "bad"));
        ErrorResult second = new ErrorResult(new PurchasesError(ErrorCode.PurchaseInvalidError, "bad"));
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertEquals("Error(error=PurchasesError(code=PurchaseInvalidError, message=bad))", first.toString());
        assertNotEquals(first, new ErrorResult(new PurchasesError(ErrorCode.PurchaseInvalidError, "other")));
    }
}
