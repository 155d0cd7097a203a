/*
 * Part of the back-end stand-in (see BackendServer): the paths of cloud set, part B (logs, lock, floors, door hold, standby, lighting, self test).
 */
package stub.backend;

final class CloudSetBRoutes {
    private final BackendServer server;

    CloudSetBRoutes(BackendServer server) {
        this.server = server;
    }
}
