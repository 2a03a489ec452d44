/*
 * Fetches FullScreenMode's shared serializer, created on first call, cast to S3.a_2.
 */
package app.serialization;

public final class FullScreenModeCompanion {
  public final S3.a_2 serializer() {
    return (S3.a_2) FullScreenMode.getCachedSerializer().getValue();
  }
}
