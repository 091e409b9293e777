/*
 * Checks Common's two asset loaders. level1.png must decode to a 3x2 bitmap with a red pixel at
 * (2,1), and the Drawable loader must give the same pixels. For an asset that does not exist, both
 * loaders fall back to the launcher icon, compared pixel by pixel with sameAs.
 */
package free.findspotdev.finddifference61.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import free.findspotdev.finddifference61.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

	@Test
	public void loadsAssetOrLauncherIcon()
	{
		Context ctx = RuntimeEnvironment.getApplication();
		Bitmap bm = Common.loadImageFromAsset(ctx, "level1.png");
		assertEquals(3, bm.getWidth());
		assertEquals(2, bm.getHeight());
		assertEquals(Color.RED, bm.getPixel(2, 1));
		Bitmap dm = ((BitmapDrawable) Common.loadImageFromAsset1(ctx, "level1.png")).getBitmap();
		assertTrue(bm.sameAs(dm));

		Bitmap icon = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_launcher);
		// A width of 48 shows the icon decoded to a real image before it is used as the fallback
		// reference.
		assertEquals(48, icon.getWidth());
		assertTrue(icon.sameAs(Common.loadImageFromAsset(ctx, "missing.png")));
		assertTrue(icon.sameAs(((BitmapDrawable) Common.loadImageFromAsset1(ctx, "missing.png")).getBitmap()));
	}
}
