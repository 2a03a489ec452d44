package channels;

import java.util.Map;

/**
 * A one-method sink that takes a raw Map. RewardRequest holds one.
 */
public interface ResultSink {
    void deliver(Map result);
}
