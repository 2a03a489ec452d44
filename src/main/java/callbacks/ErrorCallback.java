package callbacks;

import functions.Transform;

public interface ErrorCallback extends Transform {
}
