/*
 * Two-constant enum whose serializer is built lazily by SerializerFactory kind 0, which maps each
 * constant to a wire name; the Companion reads it through getCachedSerializer.
 */
package app.serialization;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomerCenterEventType {
  IMPRESSION,
  SURVEY_OPTION_CHOSEN;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static final CustomerCenterEventTypeCompanion Companion = new CustomerCenterEventTypeCompanion();
  /**
   * In PUBLICATION mode, concurrent first reads may each run the factory, but only one result is
   * kept and seen.
   */
  private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(0));

  public static Lazy getCachedSerializer() {
    return cachedSerializerDelegate;
  }
}
