/*
 * Command-line tool that reads a property store from the file named by the first argument, then
 * prints or sets one entry for each later argument, and writes the store back. File access goes
 * through this class's java.nio methods.
 */
import com.renbemex.uniplatform.services.IFileSystemService;
import com.renbemex.uniplatform.utils.PropertyStorage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Example implements IFileSystemService {
	public byte[] getFileBytes(String path){
		try{
			return Files.readAllBytes(Paths.get(path));
		}catch(IOException e){
			// A null result here means the file is absent or could not be read.
			return null;
		}
	}

	public void saveFileImmediate(String path, byte[] data){
		try{
			Files.write(Paths.get(path), data);
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}

	public static void main(String[] args){
		PropertyStorage.setFileSystemService(new Example());
		PropertyStorage store = new PropertyStorage(args[0]);
		store.deserialize();
		for(int i = 1; i < args.length; i++){
			// Only the first '=' splits, so "a=b=c" sets key "a" to "b=c".
			int eq = args[i].indexOf('=');
			if(eq < 0)
				System.out.println(args[i] + "=" + store.getValue(args[i]));
			else
				store.setValue(args[i].substring(0, eq), args[i].substring(eq + 1));
		}
		store.serialize();
	}
}
