/*
 * Part of the back-end stand-in (see BackendServer): the paths of cloud service (repairs, rescue orders, maintenance, year checks, smart service).
 */
package stub.backend;

final class ServiceRoutes {
    private final BackendServer server;

    ServiceRoutes(BackendServer server) {
        this.server = server;
    }
}
