package bridge;

import functions.Transform;

public interface ErrorHandler extends Transform {
}
