/*
 * invoke passes FullScreenMode's values, one serial name, full_screen, and one null annotation
 * slot to W3.O_2.d, and returns what that call builds. The kind is kept in a field.
 */
package a2;

import app.serialization.FullScreenMode;
import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;

/**
 * Makes a value on first use, chosen by kind. Kind 29 is FullScreenMode's serializer.
 */
public class i_2 implements Function0<Object> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return W3.O_2.d("app.serialization.FullScreenMode", FullScreenMode.values(), new String[]{"full_screen"}, new Annotation[][]{null});
    }
}
