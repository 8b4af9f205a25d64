/*
 * Whole-file read and write operations, addressed by path string.
 */
package com.renbemex.uniplatform.services;

public interface IFileSystemService {
	/** Answers null when there is no file. */
	byte[] getFileBytes(String path);

	void saveFileImmediate(String path, byte[] data);
}
