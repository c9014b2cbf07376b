/*
 * Robolectric tests, run in name order, cover initialization through an activity, a double round
 * trip through a file, and file MD5 hashing.
 */
package com.sp.vs;

import android.app.Activity;
import android.os.Process;

import java.io.File;
import java.nio.file.Files;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.*;

// initialize first: vs.dataDir is set once
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class vsTest
{
	@Test
	public void initialize()
	{
		// mkdir creates only one level, so this makes the grandparent of vs.dataDir ahead of
		// initialize.
		new File(vs.dataDir).getParentFile().getParentFile().mkdir();
		new vs().initialize(Robolectric.buildActivity(Activity.class).setup().get());
		// After setup the test expects a speed of 1 and the current process killed.
		assertEquals(1, vs.readDouble(vs.speedConfigPath), 0);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
	@Test
	public void writeThenReadDouble() throws Exception
	{
		String path = File.createTempFile("speed", null).getPath();
		vs.writeDouble(path, 2.5);
		assertEquals(2.5, vs.readDouble(path), 0);
		assertEquals(1, vs.readDouble(""), 0);
	}
	@Test
	public void fileMd5() throws Exception
	{
		File file = File.createTempFile("md5", null);
		Files.write(file.toPath(), "abc".getBytes("UTF-8"));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", FileHashUtil.getFileMd5(file));
		// A missing file makes reading throw, so the caught failure yields an empty string.
		assertEquals("", FileHashUtil.getFileMd5(new File(file + ".none")));
	}
}
