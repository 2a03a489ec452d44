// Stand-in for kotlinx.serialization's ObjectSerializer: an object's serial name, instance and annotations.
package W3;

import java.lang.annotation.Annotation;

public class v_2 implements S3.a_2 {
    public final String serialName;
    public final Object objectInstance;
    public final Annotation[] classAnnotations;

    public v_2(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        this.serialName = serialName;
        this.objectInstance = objectInstance;
        this.classAnnotations = classAnnotations;
    }

    @Override
    public U3.e e() {
        // The descriptor here gives only the serial name, where kotlinx.serialization's
        // ObjectSerializer descriptor also has the OBJECT kind and carries classAnnotations as its
        // annotations.
        return () -> serialName;
    }
}
