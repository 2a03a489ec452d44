// Stand-in for kotlinx.serialization.json's JsonPrimitive: its content and whether it is a string.
package X3;

public class B_2 implements l_2 {
    private final String content;
    private final boolean isString;

    public B_2(String content, boolean isString) {
        this.content = content;
        this.isString = isString;
    }

    public boolean c() {
        return isString;
    }

    public String b() {
        return content;
    }

    @Override
    public String toString() {
        if (!isString) {
            return content;
        }
        StringBuilder sb = new StringBuilder();
        Y3.B_2.a(sb, content);
        return sb.toString();
    }
}
