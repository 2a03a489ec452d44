/*
 * Turns a Reward into a LinkedHashMap, so identifier comes before amount when the map is iterated
 * or printed; amount is boxed to Integer.
 */
package mappers;

import java.util.LinkedHashMap;
import java.util.Map;
import rewards.Reward;

public final class Rewards {
    public static Map toMap(Reward reward) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("identifier", reward.identifier);
        map.put("amount", reward.amount);
        return map;
    }
}
