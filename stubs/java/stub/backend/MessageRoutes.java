/*
 * Part of the back-end stand-in (see BackendServer): the paths of the main screen's push notices and the message centre.
 */
package stub.backend;

final class MessageRoutes {
    private final BackendServer server;

    MessageRoutes(BackendServer server) {
        this.server = server;
    }
}
