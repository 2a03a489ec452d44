package K2;

/**
 * The success case of app.error.Outcome.
 */
public final class o_2 extends app.error.Outcome {
    public final Object value;

    public o_2(Object value) {
        this.value = value;
    }
}
