// Stand-in for Kotlin's Sequence.map (kotlin.sequences.SequencesKt): maps lazily.
package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import x3.l_2;

public final class Sequences {
    public static ItemSequence transform(ItemSequence sequence, l_2 mapper) {
        Sequence mapped = SequencesKt.map(sequence, mapper::g);
        return mapped::iterator;
    }
}
