/*
 * Pairs a field name with a properties map and acts as a value key: equality and hashing use both
 * the name and the map contents. ofName gives a descriptor whose map is empty.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

/**
 * Identifies a field by its name and a map of properties.
 */
public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor ofName(String name) {
    return new FieldDescriptor(name, Collections.EMPTY_MAP);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) o;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    // Hash is name hash times 31 plus the map hash, so equal names with equal maps hash alike,
    // which keeps it consistent with equals.
    int i = name.hashCode() * 31;
    return properties.hashCode() + i;
  }

  @Override
  public final String toString() {
    // Only the property values are printed, not their keys.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }
}
