/*
 * Part of the back-end stand-in (see BackendServer): the paths of cloud view (project overview, the lift list, the alarm records).
 */
package stub.backend;

final class CloudViewRoutes {
    private final BackendServer server;

    CloudViewRoutes(BackendServer server) {
        this.server = server;
    }
}
