// Stand-in for kotlinx.serialization.json's JsonElement; toString gives the element's JSON text.
package X3;

public interface l_2 {
}
