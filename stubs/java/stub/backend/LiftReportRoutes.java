/*
 * Part of the back-end stand-in (see BackendServer): the paths of one lift, part B (run statistics and the health report).
 */
package stub.backend;

final class LiftReportRoutes {
    private final BackendServer server;

    LiftReportRoutes(BackendServer server) {
        this.server = server;
    }
}
