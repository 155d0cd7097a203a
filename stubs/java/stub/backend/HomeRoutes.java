/*
 * Part of the back-end stand-in (see BackendServer): the paths of the home page (project figures, banner news, shortcuts).
 */
package stub.backend;

final class HomeRoutes {
    private final BackendServer server;

    HomeRoutes(BackendServer server) {
        this.server = server;
    }
}
