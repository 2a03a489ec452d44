/*
 * Carries the value of a successful Outcome. value is final and may be null.
 */
package K2;

/**
 * The success case of app.error.Outcome.
 */
public final class SuccessResult extends app.error.Outcome {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
