/*
 * Wraps the one outcome given at construction in a final field.
 */
package rewards;

public class RewardResult {
    public final RewardOutcome outcome;

    public RewardResult(RewardOutcome outcome) {
        this.outcome = outcome;
    }
}
