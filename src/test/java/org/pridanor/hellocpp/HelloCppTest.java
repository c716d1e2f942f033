/*
 * Robolectric tests for the HelloCpp activity, each starting it from the package's launcher
 * intent. Back-key selection and the current context are static on HelloCpp, so state carries
 * between tests; start sets the flag before launching to check that startup clears it.
 */
package org.pridanor.hellocpp;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelloCppTest{

	private static HelloCpp launch(){
		// setup() drives the activity through create, start and resume, so onCreate and its view
		// creation have run before the test looks at it.
		return Robolectric.buildActivity(HelloCpp.class, RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("org.pridanor.hellocpp")).setup().get();
	}

	@Test
	public void start(){
		HelloCpp.setBackKeySelected(true);
		HelloCpp activity = launch();
		assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
		assertSame(activity, HelloCpp.getContext());
		assertFalse(HelloCpp.isBackKeySelected());
		// EGL red, green, blue, alpha, depth, stencil
		assertArrayEquals(new int[] {12324, 5, 12323, 6, 12322, 5, 12321, 0, 12325, 16, 12326, 8, 12344}, (int[]) getField(getField(activity.onCreateView(), "mEGLConfigChooser"), "mConfigSpec"));
	}

	@Test
	public void backKey(){
		HelloCpp activity = launch();
		activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
		assertTrue(HelloCpp.isBackKeySelected());
		activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_BACK));
		assertTrue(HelloCpp.isBackKeySelected());
		// A down and up pair must give exactly one "Nend" log entry, not one per event.
		assertEquals(1, ShadowLog.getLogsForTag("Nend").size());
		// Any other key press is expected to clear the flag again.
		activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_A));
		assertFalse(HelloCpp.isBackKeySelected());
	}

	@Test
	public void launchUrl(){
		HelloCpp activity = launch();
		String url = "https://example.com/";
		HelloCpp.launchUrl(url);
		// filterEquals compares action, data, type, class and categories but ignores extras.
		assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).filterEquals(Shadows.shadowOf(activity).getNextStartedActivity()));
	}
}
