/*
 * Returns the enum's shared serializer, creating it on first call.
 */
package app.serialization;

public final class CustomerCenterEventTypeCompanion {
  public final S3.a_2 serializer() {
    return (S3.a_2) CustomerCenterEventType.getCachedSerializer().getValue();
  }
}
