/*
 * Contract for writing values under a FieldDescriptor; each method returns a writer for chaining
 * and may throw IOException.
 */
package app.encoding;

import java.io.IOException;

/**
 * Writes values for described fields.
 */
public interface FieldValueWriter {
  FieldValueWriter add(FieldDescriptor field, Object value) throws IOException;
  FieldValueWriter addInt(FieldDescriptor field, int value) throws IOException;
  FieldValueWriter addLong(FieldDescriptor field, long value) throws IOException;
}
