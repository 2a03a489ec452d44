package app.error;

import functions.Transform;

public interface DeviceIdentifiersCallback extends Transform {
}
