/*
 * Process-wide singleton that owns a SessionStore, where update sessions are registered so they
 * can all be closed in one call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the update sessions started in this process.
 */
public class AppComponent {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AppComponent INSTANCE = new AppComponent();

    private final SessionStore sessionStore = new SessionStore();

    public static AppComponent getInstance() {
        return INSTANCE;
    }

    public SessionStore getSessionStore() {
        return sessionStore;
    }

    public static class SessionStore {
        private final List<UpdateSession> sessions = new ArrayList<>();

        /**
         * Package-private, so only code in this package registers sessions; duplicates and
         * insertion order are kept.
         */
        void add(UpdateSession session) {
            sessions.add(session);
        }

        /**
         * Closes every session's dialog and forgets the sessions.
         */
        public void clear() {
            for (UpdateSession session : sessions) {
                session.close();
            }
            // Emptied after closing, so a later clear does not close the same sessions again.
            sessions.clear();
        }
    }
}
