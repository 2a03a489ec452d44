/*
 * Checks that FieldDescriptor equality and hashCode depend on both name and properties, that
 * ofName matches an explicit empty property map, and that toString lists the property values.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import org.junit.Test;

public class FieldDescriptorTest {
    @Test
    public void equalityFollowsNameAndProperties() {
        FieldDescriptor byName = FieldDescriptor.ofName("id");
        FieldDescriptor explicit = new FieldDescriptor("id", Collections.emptyMap());
        assertEquals(byName, explicit);
        assertEquals(byName.hashCode(), explicit.hashCode());
        assertNotEquals(byName, FieldDescriptor.ofName("title"));
        assertNotEquals(byName, new FieldDescriptor("id", Collections.singletonMap("tag", 1)));
        // Only property values appear in the text, so the map {tag=1} prints as [1] with no key.
        assertEquals("FieldDescriptor{name=id, properties=[1]}",
                new FieldDescriptor("id", Collections.singletonMap("tag", 1)).toString());
    }
}
