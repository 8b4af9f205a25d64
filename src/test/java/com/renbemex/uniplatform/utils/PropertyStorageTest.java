/*
 * Checks PropertyStorage save and load against an in-memory file map. The test class itself is the
 * file service, so written bytes stay in a Hashtable keyed by path, and a test can plant file
 * contents directly.
 */
package com.renbemex.uniplatform.utils;

import static org.junit.Assert.*;

import com.renbemex.uniplatform.services.IFileSystemService;
import java.util.Hashtable;
import org.junit.Test;

public class PropertyStorageTest implements IFileSystemService {
	private Hashtable files = new Hashtable();

	public byte[] getFileBytes(String path){
		// An unknown path yields null, which the service contract reads as no file.
		return (byte[])files.get(path);
	}

	public void saveFileImmediate(String path, byte[] data){
		files.put(path, data);
	}

	@Test
	public void serializedValuesComeBack(){
		PropertyStorage.setFileSystemService(this);
		PropertyStorage saved = new PropertyStorage("p");
		saved.setValue("name", "Ann");
		saved.setValue("city", "Oslo");
		saved.serialize();
		PropertyStorage loaded = new PropertyStorage("p");
		loaded.deserialize();
		assertEquals("Ann", loaded.getValue("name"));
		assertEquals("Oslo", loaded.getValue("city"));
	}

	@Test
	public void deserializeKeepsEntriesOnlyWithoutBytes(){
		PropertyStorage.setFileSystemService(this);
		PropertyStorage store = new PropertyStorage("p");
		store.setValue("a", "1");
		// No bytes exist yet for "p", so the test expects the value set in memory to survive.
		store.deserialize();
		assertEquals("1", store.getValue("a"));
		// Once bytes exist, the load is expected to replace all entries with the file's key=value
		// lines.
		files.put("p", "b=2\nc=3\n".getBytes());
		store.deserialize();
		assertNull(store.getValue("a"));
		assertEquals("2", store.getValue("b"));
		assertEquals("3", store.getValue("c"));
	}
}
