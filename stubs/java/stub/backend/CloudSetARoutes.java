/*
 * Part of the back-end stand-in (see BackendServer): the paths of cloud set, part A (lift picker, feature gate, demand feedback, option screens).
 */
package stub.backend;

final class CloudSetARoutes {
    private final BackendServer server;

    CloudSetARoutes(BackendServer server) {
        this.server = server;
    }
}
