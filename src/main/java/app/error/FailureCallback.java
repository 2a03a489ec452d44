package app.error;

import functions.Transform;

public interface FailureCallback extends Transform {
}
