// Stand-in for the store billing client's internal broadcast-action enum.
package com.google.android.gms.internal.play_billing;

public enum B1 {
    BROADCAST_ACTION_UNSPECIFIED,
    PURCHASES_UPDATED_ACTION,
    LOCAL_PURCHASES_UPDATED_ACTION
}
