/*
 * Moves one object between memory and a file in a folder with Java serialization, creating the
 * folder before a write.
 */
package alsavio.core.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectSaveFile
{
	public String folder;
	public String fileName;
	public Object data;
	
	public ObjectSaveFile(String folder, String fileName, Object data)
	{
		this.folder = folder;
		this.fileName = fileName;
		this.data = data;
	}
	
	public void readFile()
	{
		File file = new File(folder, fileName);
		// With no file, or on a failed read, data keeps its previous value, so the constructor's
		// value serves as a default.
		if (!file.exists()) return;
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)))
		{
			data = in.readObject();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void writeFile()
	{
		new File(folder).mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, fileName))))
		{
			out.writeObject(data);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
