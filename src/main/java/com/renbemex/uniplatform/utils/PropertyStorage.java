/*
 * Keeps string key/value pairs in memory and loads or saves them as "key=value" lines in one file
 * through a file system service shared by all instances. setFileSystemService must be called
 * before deserialize or serialize.
 */
package com.renbemex.uniplatform.utils;

import com.renbemex.uniplatform.services.IFileSystemService;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class PropertyStorage {
    private String storageLocation;
    private static IFileSystemService fileSystemService;
    private Hashtable propMap;
    private static final String PROPSEPARATOR = "\n";

private PropertyStorage(){
	propMap = new Hashtable();
}

public PropertyStorage(String storagePath){
	propMap = new Hashtable();
	this.storageLocation = storagePath;
}

public static void setFileSystemService(IFileSystemService fileSys){
	fileSystemService = fileSys; 
}

/**
 * If the file yields bytes, the map is cleared and refilled; a null result leaves the current
 * entries as they are.
 */
public void deserialize(){
	byte[] ba = fileSystemService.getFileBytes(storageLocation);
	if(ba != null){
		propMap.clear();
		String propString = new String(ba);
		StringTokenizer lines = new StringTokenizer(propString,PROPSEPARATOR);
		while(lines.hasMoreTokens()){
			String prop = lines.nextToken();
			// For "a=b=c" the value is "b". A line like "x=" has no second token, so the next call
			// throws NoSuchElementException.
			StringTokenizer pair = new StringTokenizer(prop,"=");
			String key = pair.nextToken();
			String val = pair.nextToken();
			propMap.put(key,val);
		}
	}
}

public String getValue(String key_){
	return (String)propMap.get(key_);
} 

public void serialize(){
	// Lines are written in Hashtable enumeration order, not insertion order.
	Enumeration keys = propMap.keys();
	StringBuffer sb = new StringBuffer();
	while(keys.hasMoreElements()){
		String key = (String)keys.nextElement();
		String value = (String)propMap.get(key);
		sb.append(key).append("=").append(value).append(PROPSEPARATOR);
	}
	fileSystemService.saveFileImmediate(storageLocation, sb.toString().getBytes());
}

public void setValue(String key_, String val_){
	// Hashtable throws NullPointerException on a null key or value.
	propMap.put(key_,val_);
}

}
