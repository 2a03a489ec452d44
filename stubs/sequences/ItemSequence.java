// Stand-in for Kotlin's kotlin.sequences.Sequence.
package sequences;

import kotlin.sequences.Sequence;

public interface ItemSequence<T> extends Sequence<T> {
}
