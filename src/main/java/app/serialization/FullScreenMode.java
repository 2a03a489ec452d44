package app.serialization;

import a2.i_2;

import k3.f_2;

public enum FullScreenMode {
  FULL_SCREEN;

  private static final r3.a_2 entries = n2.d_2.g(values());

  public static final FullScreenModeCompanion Companion;
  private static final k3.e cachedSerializerDelegate;

  static {
    FullScreenModeCompanion fullScreenModeCompanion = new FullScreenModeCompanion();
    Companion = fullScreenModeCompanion;
    // Created once during class initialization, so every caller of getCachedSerializer shares the
    // same delegate.
    cachedSerializerDelegate = J2.a_2.S(f_2.PUBLICATION, new i_2(29));
  }

  public static k3.e getCachedSerializer() {
    return cachedSerializerDelegate;
  }
}
