package app.serialization;

import k3.f_2;

public enum CustomerCenterEventType {
  IMPRESSION,
  SURVEY_OPTION_CHOSEN;

  private static final r3.a_2 entries = n2.d_2.g(values());

  public static final CustomerCenterEventTypeCompanion Companion = new CustomerCenterEventTypeCompanion();
  /**
   * Uses SerializerFactory kind 0, whose name list must stay in this enum's constant order.
   */
  private static final k3.e cachedSerializerDelegate = J2.a_2.S(f_2.PUBLICATION, new SerializerFactory(0));

  public static k3.e getCachedSerializer() {
    return cachedSerializerDelegate;
  }
}
