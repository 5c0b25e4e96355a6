/*
 * An LruCache of Bitmaps keyed by String, whose capacity is counted in kilobytes of pixel data.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache
{
    public BitmapLruCache(int i)
    {
        super(i);
    }
    
    // Entry size in kilobytes.
    @Override
    public final int sizeOf(Object obj, Object obj1)
    {
        obj = (String)obj;
        obj1 = (Bitmap)obj1;
        
        // A null key or value throws NullPointerException here.
        obj.getClass();
        obj1.getClass();
        // Integer division rounds down, so a bitmap under 1024 bytes counts as 0.
        return ((Bitmap) (obj1)).getByteCount() / 1024;
    }
}
