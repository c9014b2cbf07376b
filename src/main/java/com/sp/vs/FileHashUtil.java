/*
 * Hashes a whole file with MD5 into lowercase hex, or returns an empty string on failure; hashing
 * needs neither the singleton nor its context.
 */
package com.sp.vs;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

public class FileHashUtil
{
	private static final FileHashUtil instance = new FileHashUtil();
	private Context context;
	public static FileHashUtil getInstance()
	{
		return instance;
	}
	public void init(Context context)
	{
		this.context = context;
	}
	public static String getFileMd5(File file)
	{
		try{
			// Signum 1 keeps the digest positive; %032x pads leading zeros to 32 characters.
			return String.format("%032x",new BigInteger(1,MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))));
			}
			catch(Exception e){
			return "";
			}
	}
}
