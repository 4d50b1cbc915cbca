/*
 * Singleton, created on first getInstance through the holder class. Reset clears the session store
 * and then posts two events; newSession wraps the given options.
 */
package unnamed;

public class SessionManager {

	private SessionManager() {

	}

	public static SessionManager getInstance() {
		return Holder.instance;
	}

	public void reset() {
		AppComponent.getInstance().getSessionStore().clear();
		EventTracker.post(104);
		EventTracker.post(103);
	}

	public UpdateSession newSession(DialogOptions options) {
		return new UpdateSession(null, options);
	}

	static class Holder {
		public static final SessionManager instance = new SessionManager();
	}

}
