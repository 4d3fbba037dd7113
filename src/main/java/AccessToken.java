import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class AccessToken implements Serializable {
	
	/**
	 * Keep this value fixed so tokens saved earlier still deserialize; a mismatch makes readObject
	 * throw InvalidClassException, which is caught below and yields null.
	 */
	private static final long serialVersionUID = -8926517344004089071L;
	 
	private String accessToken;
	private String osDirectory;
	
	/*
	 * Constructor
	 * @param accessToken - access token string to be received from webpage.
	 */
	public AccessToken(String accessToken, String directory) {
		this.setAccessToken(accessToken);
		this.setOsDirectory(directory);
	}

	/*
	 * Object's setAccessToken method setting the private String accessToken to
	 * inputted argument value.
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/*
	 * Returns the String representation of the object's accessToken.
	 * @return object's accessToken String representation.
	 */
	public String getAccessToken() {
		return accessToken;
	}

	/*
	 * Creates a local file to store the object and its components.
	 * @result - true when the file was written, false when it could not be
	 */
	public boolean saveToken() {
		ObjectOutputStream outputStream = null;
		boolean saved = false;
 
		try {
			// The directory is joined by plain concatenation, so it must end with a path
			// separator; the file is always named fbuser.ac and any existing file is overwritten.
			outputStream = new ObjectOutputStream(new FileOutputStream(getOsDirectory() + "fbuser.ac"));
			outputStream.writeObject(this);
			saved = true;
 
		} catch(Exception ex) {
			ex.printStackTrace();
 
		} finally {
 
			try {
				if (outputStream != null) {
					outputStream.flush();
					outputStream.close();
				}
 
			} catch(IOException ex) {
				ex.printStackTrace();
				saved = false;
			}
 
		}
		return saved;
	}
 
	
	/*
	 * Loads the AccessToken object from a local file it had been previously
	 * saved at.
	 * @param - provide directory path of the local file
	 * @result - returns AccessToken object loaded from the file
	 */
	public static AccessToken loadToken(String dir) {
		AccessToken temp = null;
		ObjectInputStream inputStream = null;  // Used to read input STREAM in Java.
 
		try {
			inputStream = new ObjectInputStream(new FileInputStream(dir + "fbuser.ac"));
 
			Object obj = null;
			
			// saveToken writes exactly one object, so the next readObject throws EOFException
			// instead of returning null; that catch is the normal exit, and temp keeps the last
			// AccessToken read.
			while ((obj = inputStream.readObject()) != null) {

				if (obj instanceof AccessToken) {
					temp = (AccessToken)obj;
				}
			}
 
		} catch (EOFException ex) {
			System.out.println("End of file reached.");
 
		} catch (ClassNotFoundException ex) {
			ex.printStackTrace();
 
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			
		} catch (IOException ex) {
			ex.printStackTrace();

		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
 
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		// Null when the file is missing, unreadable or holds no AccessToken.
		return temp;
	}
 
		/*
		 * Set the operating system's user directory.
		 * @param - user directory to set.
		 */
	public void setOsDirectory(String osDirectory) {
		this.osDirectory = osDirectory;
	}
 
		/*
		 * Base-directory for setting resources.
		 * @return directory string.
		 */
	public String getOsDirectory() {
		return osDirectory;
	}
}
