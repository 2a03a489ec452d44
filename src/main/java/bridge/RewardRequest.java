/*
 * Keeps the sink that the outcome goes to. deliver takes a raw Map, so its contents go unchecked.
 */
package bridge;

import channels.ResultSink;

/**
 * A bridge request waiting for a reward outcome; its result is delivered to the sink.
 */
public class RewardRequest {
    public final ResultSink result;

    public RewardRequest(ResultSink result) {
        this.result = result;
    }
}
