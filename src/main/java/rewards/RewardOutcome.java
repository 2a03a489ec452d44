/*
 * Abstract base with no members; in the test, kind 2 treats subclasses other than RewardWon as
 * failure.
 */
package rewards;

public abstract class RewardOutcome {
}
