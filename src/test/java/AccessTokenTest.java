import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AccessTokenTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/*
	 * A token saved into a directory is loaded back from it.
	 */
	@Test
	public void savedTokenLoadsBack() throws Exception {
		String dir = folder.getRoot() + "/";
		new AccessToken("abc123", dir).saveToken();
		assertEquals("abc123", AccessToken.loadToken(dir).getAccessToken());
	}

	/*
	 * A directory without fbuser.ac gives no token.
	 */
	@Test
	public void missingFileGivesNull() {
		assertNull(AccessToken.loadToken(folder.getRoot() + "/"));
	}
}
