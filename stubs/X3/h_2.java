// Stand-in for kotlinx.serialization.json's JsonBuilder: two flags, the class discriminator and the module.
package X3;

public class h_2 {
    public boolean a = true;
    public boolean b;
    public String d = "type";
    public E1.U1_2 g = new E1.U1_2();
}
