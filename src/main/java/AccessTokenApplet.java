import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Graphics;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class AccessTokenApplet extends Applet implements Runnable {
	
    Thread thread = new Thread(this);

	private static final long serialVersionUID = 1868317070943399151L;

	public static String PROGRAM_DIRECTORY = "";
	
	public void init() {
		
        thread.start();
	}
	
        public void paint(Graphics g) 
        {
       }
	/*
	 * Run thread method.  Takes the token parameter from the webpage when the
	 * applet is loaded, loads it into an AccessToken object, saves that object
	 * in the program directory and then redirects the browser.
	 */
	public void run() 
	{		
		try {
			// This runs on the thread started in init, so the pause does not hold up the applet's
			// start.
			Thread.sleep(2000);
		} catch(InterruptedException e) {
			e.printStackTrace();
		}
		
		String os = System.getProperty("os.name");
		
		// Only these exact os.name values set a directory; any other system leaves
		// PROGRAM_DIRECTORY unchanged.
		if(os.equals("Windows 7")) {
			PROGRAM_DIRECTORY = "C:/Users/" + System.getProperty("user.name") + "/Boxhead Online Temp/";
		} else if(os.equals("Linux")) {
    		PROGRAM_DIRECTORY = "/home/" + System.getProperty("user.name") + "/Boxhead Online Temp/";
    	} else if(os.equals("Windows XP")) {
			PROGRAM_DIRECTORY = "C:/Program Files/Boxhead Online Temp/";
		} else if(os.equals("Mac OS X")) {
			PROGRAM_DIRECTORY = "/applications/Boxhead Online Temp/";
		} 	
		
		String accessToken = null;
		
		// Polls without pause until the page supplies the "token" parameter.
		while(accessToken == null) {
			accessToken = getParameter("token");
			System.out.println("testing");
		}
		
		File directory = new File(PROGRAM_DIRECTORY);
		// mkdir creates only the last directory and its result is ignored; if the folder is
		// missing, saveToken fails and prints the exception, and the browser is not redirected.
		directory.mkdir();
		directory = null;
		
		// Each PROGRAM_DIRECTORY ends with "/", as AccessToken needs for building its file path.
		AccessToken token = new AccessToken(accessToken, PROGRAM_DIRECTORY);
		if(!token.saveToken()) {
			return;
		}
		token = null;
		
		System.out.println("Token received and saved.");
		
		try {
			Thread.sleep(50);
		} catch(InterruptedException e) {
			e.printStackTrace();
		}

		AppletContext appletContext = getAppletContext();
		URL url = null;
		
		try {
			url = new URL("http://www.gamesite.example/" );
		} catch(MalformedURLException e) {
			e.printStackTrace();
		}
		
		appletContext.showDocument(url, "_parent" );
	}
	
}
