/*
 * An immutable identifier and amount; Rewards.toMap copies both into a map.
 */
package rewards;

public class Reward {
    public final String identifier;
    public final int amount;

    public Reward(String identifier, int amount) {
        this.identifier = identifier;
        this.amount = amount;
    }
}
