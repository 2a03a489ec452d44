/*
 * Holds the won reward and further rewards; the test expects kind 2 to report failure when reward
 * is null.
 */
package rewards;

import java.util.List;

public class RewardWon extends RewardOutcome {
    public final Reward reward;
    public final List<Reward> moreRewards;

    public RewardWon(Reward reward, List<Reward> moreRewards) {
        this.reward = reward;
        this.moreRewards = moreRewards;
    }
}
