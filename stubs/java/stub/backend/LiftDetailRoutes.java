/*
 * Part of the back-end stand-in (see BackendServer): the paths of one lift, part A (status, video and talk, maintenance, work orders).
 */
package stub.backend;

final class LiftDetailRoutes {
    private final BackendServer server;

    LiftDetailRoutes(BackendServer server) {
        this.server = server;
    }
}
