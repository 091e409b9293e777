/*
 * Loads an image from the app's assets by path, as a Drawable or as a decoded Bitmap, and
 * substitutes the launcher icon resource when the asset cannot be opened.
 */
package free.findspotdev.finddifference61.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import free.findspotdev.finddifference61.R;

import java.io.IOException;
import java.io.InputStream;

public class Common {

	public static Drawable loadImageFromAsset1(Context ctx, String image)
	{
		Drawable d=null;
		// load image
		try 
		{
			// get input stream
			InputStream ims = ctx.getAssets().open(image);
			// load image as Drawable
			d = Drawable.createFromStream(ims, null);

		}
		catch(IOException ex)
		{
			d = ctx.getResources().getDrawable(R.drawable.ic_launcher);
		}
		return d;
	}

	public static Bitmap loadImageFromAsset(Context ctx, String image)
	{
		Bitmap bm=null;
		// load image
		try 
		{
			// get input stream
			InputStream ims = ctx.getAssets().open(image);
			// decode image as Bitmap
			bm = BitmapFactory.decodeStream(ims);

		}
		catch(IOException ex)
		{
			// Only an IOException reaches this fallback; a missing asset path gives the launcher
			// icon instead.
			bm = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_launcher);
		}
		// Can still be null, since BitmapFactory.decodeStream returns null when the opened stream
		// is not a decodable image.
		return bm;
	}

}
