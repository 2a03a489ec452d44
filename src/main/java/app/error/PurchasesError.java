/*
 * A value type whose equality covers both code and message, with hashCode built from the same two
 * parts.
 */
package app.error;

import java.util.Objects;

/**
 * An error of the SDK: its code and an optional message.
 */
public final class PurchasesError {
    public final ErrorCode code;
    public final String message;

    public PurchasesError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PurchasesError)) {
            return false;
        }
        PurchasesError other = (PurchasesError) obj;
        // Objects.equals lets a null message match only another null message.
        return code == other.code && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, message);
    }

    @Override
    public String toString() {
        // For example, this gives PurchasesError(code=StoreProblemError, message=null) when there
        // is no message. LogUtils and Q1.J log this text.
        return "PurchasesError(code=" + code + ", message=" + message + ')';
    }
}
