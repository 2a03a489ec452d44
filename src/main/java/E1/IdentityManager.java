/*
 * Holds the user id given at construction; j() returns it unchanged.
 */
package E1;

public class IdentityManager {
    private final String appUserId;

    public IdentityManager(String appUserId) {
        this.appUserId = appUserId;
    }

    // the current app user id
    public String j() {
        return appUserId;
    }
}
