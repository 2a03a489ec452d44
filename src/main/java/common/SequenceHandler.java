package common;

import functions.Transform;

public interface SequenceHandler extends Transform {
}
