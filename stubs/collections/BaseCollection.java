// Stand-in for Kotlin's kotlin.collections.AbstractCollection.
package collections;

import java.util.AbstractCollection;

public abstract class BaseCollection<E> extends AbstractCollection<E> {
}
