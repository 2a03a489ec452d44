/*
 * Looks up sections by name. get returns Object rather than h0, and gives null for a name the map
 * lacks.
 */
package a2;

import java.util.Map;

/**
 * The remote-config sources document, by section name.
 */
public class c {
    private final Map<String, h0> sections;

    public c(Map<String, h0> sections) {
        this.sections = sections;
    }

    public Object get(String section) {
        return sections.get(section);
    }
}
