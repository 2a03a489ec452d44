package E1;

import java.util.Collections;

public class StateHolder {
    volatile g2_2 state = new g2_2(Collections.emptyMap());

    public g2_2 a() {
        return state;
    }
}
