// Stand-in for the dependency-injection components library's ComponentFactory.
package g1;

import java.util.Map;

public interface ComponentFactory {
    Object create(Map<Class<?>, Object> dependencies);
}
