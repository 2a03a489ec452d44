/*
 * Wraps a non-null PurchasesError as an Outcome. Equality, hash code and text depend only on that
 * error.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends Outcome {
    public final PurchasesError error;

    public ErrorResult(PurchasesError error) {
        // A null error is rejected here, so equals, hashCode and toString never see a null field.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((ErrorResult) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ')';
    }
}
