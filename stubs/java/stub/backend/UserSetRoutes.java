/*
 * Part of the back-end stand-in (see BackendServer): the paths of the user's own settings.
 */
package stub.backend;

final class UserSetRoutes {
    private final BackendServer server;

    UserSetRoutes(BackendServer server) {
        this.server = server;
    }
}
