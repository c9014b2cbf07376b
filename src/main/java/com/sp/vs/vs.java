package com.sp.vs;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.http.util.EncodingUtils;

public class vs
    extends Activity
{
	public static String lastValue;
	public static String dataDir = Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.ahjyzsbpk.zhuandaqian/";
	public static String speedConfigPath = dataDir + "SpeedConfig.ini";
	public static native void nativeinit(Context context);
	public static double readDouble(String path)
	{
		String res="1";
		try{  
			FileInputStream fin=new FileInputStream(path);  
			int length=fin.available();
			byte [] buffer=new byte[length];  
			fin.read(buffer);       
			res=EncodingUtils.getString(buffer, "UTF-8"); 
			fin.close();
			}  
			catch(Exception e){  
			e.printStackTrace();  
			} 
			return Double.valueOf(res);
	}
	public static void writeDouble(String path,double val)
	{
		try(FileOutputStream fout=new FileOutputStream(path)){
			byte [] bytes= (val+"").getBytes("UTF-8");
			fout.write(bytes);  
			}  
			catch(Exception e){  
			e.printStackTrace();  
			}
	}
	public void initialize(Activity activity)
	{
		System.loadLibrary("substrate");
		System.loadLibrary("rtkspeed");
		nativeinit(activity);
		checkIntegrity(activity);
		FileHashUtil.getInstance().init(activity);
	}
	public void checkIntegrity(Activity activity)
	{
		File dir=new File(dataDir);
		if(!dir.exists())
		{
			File dirRoot = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data");
			if(!dirRoot.exists())
				dirRoot.mkdir();
			dir.mkdir();
		}
		writeDouble(speedConfigPath,1);
		// Kill the process when the bundled substrate library does not match the expected hash
		String file = FileHashUtil.getFileMd5(new File("/data/data/" + activity.getPackageName() + "/lib/libsubstrate.so"));
		if(!file.equalsIgnoreCase("D7975B3D811917336265BC7CBA8F890D"))
		{
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
}
