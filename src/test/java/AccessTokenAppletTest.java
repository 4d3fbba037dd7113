import static org.junit.Assert.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AccessTokenAppletTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/*
	 * Loaded as its host loads it, the applet saves the page's token in PROGRAM_DIRECTORY
	 * and asks the browser for the game site.
	 */
	@Test
	public void savesPageTokenAndShowsGameSite() throws Exception {
		List<Object> shown = new ArrayList<Object>();
		// The host's side: the page's parameters, its context, and the browser's showDocument.
		Object host = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AppletStub.class, AppletContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("getParameter")) {
						return args[0].equals("token") ? "page-token" : null;
					} else if (method.getName().equals("getAppletContext")) {
						return proxy;
					} else if (method.getName().equals("showDocument")) {
						shown.add(args[0].toString());
						shown.add(args[1]);
					}
					return null;
				});
		String os = System.getProperty("os.name");
		// An os.name the applet does not know leaves PROGRAM_DIRECTORY as set here.
		System.setProperty("os.name", "Test OS");
		AccessTokenApplet.PROGRAM_DIRECTORY = folder.getRoot() + "/";
		try {
			AccessTokenApplet applet = new AccessTokenApplet();
			applet.setStub((AppletStub) host);
			applet.init();
			applet.thread.join();
		} finally {
			System.setProperty("os.name", os);
		}
		assertEquals("page-token", AccessToken.loadToken(folder.getRoot() + "/").getAccessToken());
		assertEquals("[http://www.gamesite.example/, _parent]", shown.toString());
	}
}
