/*
 * Single-constant enum whose serializer comes lazily from an i_2 built with 29; the companion
 * exposes it through getCachedSerializer.
 */
package app.serialization;

import a2.i_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FullScreenMode {
  FULL_SCREEN;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static final FullScreenModeCompanion Companion;
  private static final Lazy cachedSerializerDelegate;

  static {
    Companion = new FullScreenModeCompanion();
    // In PUBLICATION mode, racing first accesses may each run the factory, but only one published
    // value is used.
    cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new i_2(29));
  }

  public static Lazy getCachedSerializer() {
    return cachedSerializerDelegate;
  }
}
