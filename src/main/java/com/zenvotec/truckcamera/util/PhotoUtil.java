/*
 * Bitmap helpers for a camera app: decoding image files with downsampling, rotating by EXIF
 * orientation, scaling, circular cropping, PNG encoding, MediaStore insertion and stamping text
 * watermarks. A lazily created shared instance owns an LRU memory cache of bitmaps keyed by
 * string, sized in bytes against an eighth of the heap, which recycles bitmaps it evicts. The same
 * instance also turns an image into packed dot rows: a private step scales and thresholds it into
 * a 0/1 grid and leaves the grid size in instance fields, which the packing step then reads, so
 * the two must run in that order on one instance. The two public watermark methods draw onto a
 * mutable copy, either as stacked text lines measured from the image width, or as an inflated
 * layout scaled and rotated to match the device direction.
 */
package com.zenvotec.truckcamera.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenvotec.truckcamera.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PhotoUtil {

	public static final String POSTFIX = ".jpg";
	/**
	 * Width and height of the last grid built by getResizeBitmapDotData; getBitmapDotData(Bitmap)
	 * reads them right after that call, so another call in between would change them.
	 */
	private int mNewWidth;
	private int mNewHeight;
	private static final String TAG = "PhotoUtil";
	/**
	 * Created on the first getInstance call and shared afterwards, so the cache and the grid
	 * fields are shared by every caller.
	 */
	private static PhotoUtil mInstance;
	/**
	 * Budget in bytes, matching sizeOf below; with a 256 MB heap limit this is 32 MB.
	 */
	private static final int CACHE_SIZE = (int) (Runtime.getRuntime().maxMemory() / 8);
	/**
	 * Only evictions recycle the bitmap, not explicit removal or replacement, so a caller still
	 * holding an evicted bitmap must not draw it.
	 */
	private LruCache<String, Bitmap> mPhotoCache = new LruCache<String, Bitmap>(CACHE_SIZE) {
		@Override
		protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
			super.entryRemoved(evicted, key, oldValue, newValue);
			if (evicted && oldValue != null) {
				oldValue.recycle();
			}
		}

		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getRowBytes() * value.getHeight();
		}
	};
	
	public static PhotoUtil getInstance(){
		if(mInstance == null){
			mInstance = new PhotoUtil();
		}
		return mInstance;
	}
	
	public void clearCache(){
		if(mPhotoCache != null){
			// evictAll reports every entry as evicted, so all cached bitmaps are recycled here.
			mPhotoCache.evictAll();
		}
	}
	
	public void addBitmapToMemoryCache(String url, Bitmap bitmap) {
		// An existing entry is kept and the new bitmap is dropped, so the first bitmap stored
		// under a key wins; the lookup also marks that entry as most recently used.
		if (getBitmapFromMemCache(url) == null&&bitmap != null) {
			mPhotoCache.put(url, bitmap);
		}
	}
	
	public Bitmap getBitmapFromMemCache(String imageUrl) {
		return mPhotoCache.get(imageUrl);
	}
	
	public int getBitmapMapSize(){
		// size() is the sum of sizeOf values, so this is a byte count, not a number of entries.
		return mPhotoCache.size();
	}
	
	public static boolean renameTo(String srcName, String dstName){
		// Identical names return false without touching the file system; otherwise the result is
		// that of File.renameTo.
		if(srcName.equals(dstName)){
			return false;
		}
		File src = new File(srcName);
		File dst = new File(dstName);
		return src.renameTo(dst);
	}
	
	public ArrayList<byte[]> getBitmapDotData(String path){
		Bitmap bitmap = null;
		try {
			FileInputStream fileInputStream = new FileInputStream(path);
			// The whole file is decoded at full size, with no sampling; a missing file or
			// undecodable data gives null.
			bitmap = BitmapFactory.decodeStream(fileInputStream);
			try {
				fileInputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}	
		if(bitmap != null){
			return getBitmapDotData(bitmap);
		}
		return null;
	}
    
	private byte[] getResizeBitmapDotData(Bitmap bitmap){
		Matrix matrix = new Matrix();
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		byte[] pixelDots = null;
		// Images shorter than 24 pixels produce no grid, and the callers then return null.
		if(height < 24){
			return null;
		}
		// Heights from 24 to 47 are scaled to 24 rows and anything taller to 48, keeping the
		// aspect ratio; for example 100x60 becomes 80x48 and 40x30 becomes 32x24.
		float scale = (height < 48) ? 24f / height : 48f / height;
		matrix.postScale(scale, scale);
		Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,height, matrix, true);
		mNewWidth = resizeBitmap.getWidth();
		mNewHeight = resizeBitmap.getHeight();
		int[] pixels = new int[mNewWidth * mNewHeight];
		resizeBitmap.getPixels(pixels, 0, mNewWidth, 0, 0, mNewWidth, mNewHeight);
		System.out.println("the new width and height is:"+mNewWidth+":"+mNewHeight);
		pixelDots = new byte[mNewWidth * mNewHeight];
		for(int i = 0; i < mNewHeight; i++){
			for (int j = 0; j < mNewWidth; j++) {
				// 不接近白色的像素记为点
				if((pixels[mNewWidth * i + j] & 0xFFFFFF) < 0xF7F7F7){
					pixelDots[j+i*mNewWidth] = 1;
				}else{
					pixelDots[j+i*mNewWidth] = 0;
				}
			}
		}
		return pixelDots;
	}
	
	
	public ArrayList<byte[]> getBitmapDotData(Bitmap bitmap){
		byte[] p0 = getResizeBitmapDotData(bitmap);	
		if(p0 == null){
			return null;
		}
		ArrayList<byte[]> p1 = new ArrayList();
		p1.clear();
		// Rows are grouped in bands of 8, rounded up; a 48-row grid gives 6 bands of width bytes
		// each.
		int height = (mNewHeight + 7)/8;
		int width = mNewWidth;
		int i, j;
		for(i = 0; i < height; i++){
			byte[] tempArray = new byte[1*width];
			for(j = 0; j < width; j++){
				// Each byte is one column of 8 vertically stacked dots, with the top row of the
				// band in bit 7 and the bottom row in bit 0; dots in rows 0 and 7 only give 0x81.
				byte bt = (byte)((p0[(i*8+0)*width+j]<<7) |
						(p0[(i*8+1)*width+j]<<6) |
						(p0[(i*8+2)*width+j]<<5) |
						(p0[(i*8+3)*width+j]<<4) |
						(p0[(i*8+4)*width+j]<<3) |
						(p0[(i*8+5)*width+j]<<2) |
						(p0[(i*8+6)*width+j]<<1) |
						(p0[(i*8+7)*width+j]<<0));
				tempArray[j] = bt;
			}
			p1.add(tempArray);
		}
		return p1;
	}

	public Bitmap getResizedBitmap(String path) {
		if (path == null) {
			return null;
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 stays set for the second decode, so the result has no alpha and uses 2 bytes per
		// pixel.
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
		// allocated.
		BitmapFactory.decodeFile(path, options);

		int scale2[] = { 1200, 1600 };

		int test1, test2;
		// The target is 1600x1200 in landscape and 1200x1600 in portrait, so the long side is
		// compared with 1600.
		if (options.outWidth > options.outHeight) {
			// 横向图像
			test1 = Math.round((float) options.outWidth / (float) scale2[1]);
			test2 = Math.round((float) options.outHeight / (float) scale2[0]);
		} else {
			test1 = Math.round((float) options.outWidth / (float) scale2[0]);
			test2 = Math.round((float) options.outHeight / (float) scale2[1]);
		}

		// If either side is already at or below about the target size, no sampling is done;
		// otherwise the larger ratio is used so both sides fit.
		if (test1 <= 1 || test2 <= 1) {
			options.inSampleSize = 1;
		} else {
			options.inSampleSize = test1 > test2 ? test1 : test2;
		}

		// 高或宽不能被缩放比例整除时，缩放比例再加一
		if (options.outHeight % options.inSampleSize > 0) {
			++options.inSampleSize;
		} else if (options.outWidth % options.inSampleSize > 0) {
			++options.inSampleSize;
		}

		options.inJustDecodeBounds = false;

		return BitmapFactory.decodeFile(path, options);
	}

	
	private Bitmap addTimeOnPhoto(Bitmap src, String linetxt1,
			String linetxt2) {
		// Draws straight onto src, which must be mutable; if a Canvas cannot be made, src comes
		// back unchanged.
		if (src == null || linetxt1 == null || linetxt2 == null) {
			return src;
		}
		Canvas canvas;
		int w = src.getWidth();
		int h = src.getHeight();
		try {
			canvas = new Canvas(src);
		} catch (Exception e) {
			e.printStackTrace();
			return src;
		} catch (Throwable e) {
			return src;
		}

		TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG
				| Paint.DEV_KERN_TEXT_FLAG);
		float scale = 25.0f;
		// Text is 40 px on images at least 1200 on both sides, otherwise 25 px.
		if (w >= 1200 && h >= 1200) {
			scale = 40.0f;
		}
		tp.setTextSize(scale);
		tp.setTypeface(Typeface.DEFAULT);
		tp.setColor(Color.RED);

		String str = linetxt1 + "\n" + linetxt2;

		// The second line may measure up to twice the image width before it is cut.
		final int pm = w * 2;

		float width1 = tp.measureText(linetxt1);
		float width2 = tp.measureText(linetxt2);
		if (width2 > pm) {
			String temp = "";
			int len = linetxt2.length();
			// Characters are dropped from the front, one at a time, and "..." is prepended until
			// the text measures under the limit; if even one character is too wide, the result is
			// "..." plus the last character.
			while (len > 0) {
				temp = "...";
				temp += linetxt2.substring(linetxt2.length() - len,
						linetxt2.length());
				if (tp.measureText(temp) < pm) {
					break;
				}
				len--;
			}
			linetxt2 = temp;

			str = linetxt1 + "\n" + linetxt2;
		}
		float max = Math.max(width1, width2);

		// Images 90 px high or less get no text.
		if (h > 90) {
			float startx = 0;
			if (w > max) {
				startx = (w - max) / 2;
			}
			CharSequence stext = str.subSequence(0, str.length());
			// The layout wraps text at the image width, so a long first line may take more than
			// one row.
			StaticLayout layout = new StaticLayout(stext, tp, w,
			        Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
			// The text block's top edge is placed 160 or 110 px above the bottom, matching the
			// larger or smaller text size.
			if (w >= 1200 && h >= 1200) {
				h = h - 160;
			} else {
				h = h - 110;
			}
			canvas.translate(startx, h);
			layout.draw(canvas);
			canvas.save();
			canvas.restore();
		}

		return src;
	}
	
    /**
     * 把图片变成显示大小的形状
     * 
     * @param pathName
     * @param maxPx 显示的宽度
     * @param minPx 显示的高度
     * @return
     */
    public static Bitmap decodeSampledBitmapFromResource(String pathName,
            int maxPx, int minPx) {
        // 首先进行缩放比例计算，读取大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass returns no pixels but fills outWidth and outHeight in options for the
        // ratio calculation.
        options.inJustDecodeBounds = true;
        creatBitmap(pathName, options);

        // 计算缩放比例
        options.inSampleSize = calculateInSampleSize(options, maxPx, minPx);
        options.inJustDecodeBounds = false;
        return creatBitmap(pathName, options);
    }
    
    /**
     * 计算缩放的比例
     * 
     * @param options
     * @param maxPx
     * @param minPx
     * @return
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
            int maxPx, int minPx) {
        // 获取真实图像的高宽
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // The smaller ratio keeps the decoded image at least as large as the target along one
        // side. For 4000x2000 with maxPx 800 and minPx 600, the ratios are 5 and 3, so 3 is used;
        // a ratio that rounds to 0 is treated like 1 by the decoder.
        if (height > minPx || width > maxPx) {
            // 计算缩放的比率
            final int heightRatio = Math.round((float) height
                    / (float) minPx);
            final int widthRatio = Math.round((float) width
                    / (float) maxPx);

            // 取其中的小的一个最为缩放比率
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
    
    /**
     * 创建缩放后的图像
     * 
     * @param pathName
     * @param opts
     * @return
     */
    public static Bitmap creatBitmap(String pathName,BitmapFactory.Options opts) {
        // Null or empty paths return null without trying to decode.
        if (TextUtils.isEmpty(pathName)) {
            return null;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(pathName,opts);
            return bitmap;
        } catch (OutOfMemoryError e) {
            // After an OutOfMemoryError, a collection is requested and the decode is tried once
            // more; any failure on that retry gives null.
            System.gc();
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(pathName,opts);
                return bitmap;
            } catch (Throwable e1) {
                return null;
            }
        } catch (Exception e2) {
            return null;
        }
    }  
    
    /**
     * 	bitmap转换成byte[]
     * @param bitmap
     * @param needRecycle 是否要释放bitmap
     * @return
     */
	public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value has no effect; compression must finish before the
		// bitmap is recycled below.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bitmap.recycle();
		}
		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
				
		}
		return result;
	}
	
	/**
	 * 缩放图片
	 * @param bm
	 * @param newWidth
	 * @param newHeight
	 * @return
	 */
	public static Bitmap zoomImg(Bitmap bm, int newWidth ,int newHeight){     
        // 获得图片的宽高  
        int width = bm.getWidth();     
        int height = bm.getHeight();     
        // 计算缩放比例  
        float scaleWidth = ((float) newWidth) / width;     
        float scaleHeight = ((float) newHeight) / height;     
        // 取得想要缩放的matrix参数  
        Matrix matrix = new Matrix();     
        matrix.postScale(scaleWidth, scaleHeight);     
        // 得到新的图片  
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);     
        return newbm;     
    } 
	
	/**
	 * 将图片变成圆形图片
	 * @param bitmap
	 * @return
	 */
	public static Bitmap getCirleBitmap(Bitmap bitmap) {
		// The output is a square with side equal to the shorter source side; the ARGB_8888 pixels
		// outside the circle stay transparent.
		int width = Math.min(bitmap.getWidth(), bitmap.getHeight());

		Paint paint = new Paint();
		//抗锯齿
		paint.setAntiAlias(true);
		//定义一个指定尺寸的bitmap
		Bitmap roundedBitmap = Bitmap.createBitmap(width, width,
				Bitmap.Config.ARGB_8888);
		//创建一个画布
		Canvas canvas = new Canvas(roundedBitmap);
		//创建shader
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP);
		//设置shader
		paint.setShader(shader);
		canvas.drawCircle(width / 2, width / 2, width / 2, paint);
		return roundedBitmap;
	}
	
	/**
	 * Drawable转Bitmap
	 * @param
	 * @return
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		Bitmap bitmap;
		if (drawable instanceof BitmapDrawable) {
			// The drawable's own bitmap is returned, not a copy, so recycling it also affects the
			// drawable.
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		} else {
			// Drawables with no intrinsic size report -1, which createBitmap rejects, so a side of 1 is used instead.
			int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1;
			int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1;

			bitmap = Bitmap
					.createBitmap(
							width,
							height,
							Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, width, height);
			drawable.draw(canvas);
		}

		return bitmap;
	}
	
	public static Bitmap rotateBitmap(Bitmap src, float degrees) {
		// A null input is returned as null; a 90 or 270 degree turn swaps width and height in the
		// new bitmap.
		if (src != null) {
			Matrix m = new Matrix();
			m.postRotate(degrees);
			src = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
					src.getHeight(), m, true);
			return src;
		} else {
			return src;
		}

	}
	
	public static Uri getUri(Context context,Bitmap bitmap){
		// The bitmap is stored as a new MediaStore image and the returned content URL string is
		// parsed into a Uri.
		return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null));
	}
    /**
     * 读取图片属性：旋转的角度
     * 
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    public static int readDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation tags map to degrees; mirrored or transposed
            // orientations, a missing tag, and read errors all give 0. The value is meant to be
            // passed to rotateBitmap(Bitmap, int).
            switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }
    
    public static Bitmap rotateBitmap(Bitmap bitmap) {
		Matrix m = new Matrix();  
		// Always a quarter turn clockwise; unlike the other overloads, there is no null check
		// here.
		m.postRotate(90); 
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
	}
    
    
    public static Bitmap rotateBitmap(Bitmap b ,int degrees) {
    	if(b==null){
    		return null;
    	}
		int w = b.getWidth();
		int h = b.getHeight();
		Matrix m = new Matrix();  
		m.postRotate(degrees); 
		b = Bitmap.createBitmap(b, 0, 0, w, h, m, true);
		return b;
	}
	
    /**
     * 图片添加水印
     * date 日期
     * mark 第2行水印 
     * time 第1行水印
     */
    public Bitmap setWatermark(Bitmap bitmap,Date date,String mark,String time) {
		if(bitmap == null){
			return null;
		}
    	// With neither a date nor a mark, the input is returned as is, even when time is set.
    	if(date==null&&mark == null){
			return bitmap;
		}
		
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); 
		paint.setDither(true);
		paint.setFilterBitmap(true);
		
		Bitmap.Config bitmapConfig = bitmap.getConfig();
		// getConfig can return null, and copy needs a concrete config, so ARGB_8888 is used then.
		if(bitmapConfig == null) {
			bitmapConfig = Bitmap.Config.ARGB_8888;
		}
		
    	// The copy is mutable, so the caller's bitmap is left untouched.
    	bitmap = bitmap.copy(bitmapConfig, true);
    	
    	Canvas canvas = new Canvas(bitmap); 
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    	if(time==null||time==""){
    		time = "";
    	}
    	if(mark==null||mark==""){
    		mark = "";
    	}
    	String datestr = "";
    	if(date == null){
    		datestr = "";
    	}else{
    		String weekstr = getWeek(date);
    		datestr = sdf.format(date)+" "+weekstr;
    	}
    	
    	// All sizes scale with image width at 8 px per 320 px. For a 1280-wide image the offset is
    	// 32, giving fonts of 48 (time), 64 (mark), 35 (date) and 28 (rule), and a margin of 16.
    	float offset = 8.0f*(1.0f*bitmap.getWidth()/320);
    	
    	Rect rectTime = new Rect();
    	int fontlength2 = (int) (1.5*offset);
    	paint.setTextSize(fontlength2);
    	// Each line is measured at the size it will be drawn with, because these heights set the
    	// baselines below.
    	paint.getTextBounds(time, 0, time.length(), rectTime);  

    	Rect rectMark = new Rect();
    	int fontlength3 = (int) (2.0f*offset);
    	paint.setTextSize(fontlength3);
    	paint.getTextBounds(mark, 0, mark.length(), rectMark);  

    	Rect rectDate = new Rect();
    	int fontlength4 = (int) (1.1*offset);
    	paint.setTextSize(fontlength4);
    	paint.getTextBounds(datestr, 0, datestr.length(), rectDate);  
    	
    	Rect rectLine = new Rect();
    	int fontlength5 = (int) (0.9*offset);
    	paint.setTextSize(fontlength5);
    	paint.getTextBounds("——————————————", 0, 14, rectLine);  
    	
    	int horiOffet = (int) (0.5*offset);
    	// Lines are stacked from the bottom up: date, then the rule, mark and time, each baseline
    	// raised by the measured heights of the lines under it.
    	if(time != ""){
    		paint.setColor(Color.WHITE);
    		paint.setTextSize(fontlength2);
        	canvas.drawText(time, horiOffet, bitmap.getHeight()-horiOffet-rectLine.height()-rectDate.height()-rectMark.height()-rectTime.height()-horiOffet, paint);
    	}
    	if(mark != ""){
    		paint.setColor(Color.WHITE);
    		paint.setTextSize(fontlength3);
    		canvas.drawText(mark, horiOffet, bitmap.getHeight()-horiOffet-rectLine.height()-rectDate.height()-rectMark.height(), paint);
    	}
    	if(time != "" || mark != ""){
    		paint.setColor(Color.WHITE);
        	paint.setTextSize(fontlength5);
        	canvas.drawText("——————————————", horiOffet, bitmap.getHeight()-horiOffet-rectLine.height()-rectDate.height()-(int) (0.25*offset), paint);
    	}
    	if(datestr != ""){
    		paint.setColor(Color.WHITE);
    		paint.setTextSize(fontlength4);
    		canvas.drawText(datestr, horiOffet, bitmap.getHeight()-horiOffet-rectLine.height(), paint);
    	}
    	return bitmap;  
    }
	
	private static String getWeek(Date date){  
        String[] weeks = {"星期日","星期一","星期二",  
                   "星期三","星期四","星期五","星期六"};  
        Calendar c = Calendar.getInstance();  
        c.setTime(date);  
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array, which starts at Sunday.
        int week_index = c.get(Calendar.DAY_OF_WEEK) - 1;  
        if(week_index<0){  
            week_index = 0;  
        }  
        return weeks[week_index];  
	}
	/**
	 * @param bitmap 原图
	 * @param number  加载的电话号码
	 * @param name 加载的名字
	 * @param filenameoffset  水印的X偏移量
	 * @param timeoffest      水印的Y偏移量
	 * @param activity       获得资源用的Activtiy
	 * @param direction     手机的方向，1,2,4方向发生了旋转需要重新调整
	 * @return
	 */
	public Bitmap setWatermarkWithXY(final Bitmap bitmap,String number,String name,int filenameoffset,int timeoffest,Activity activity,int direction) {
		if(bitmap == null){
			return null;
		}
		
		Log.e("direction:", direction+" xo:"+filenameoffset+" yo:"+timeoffest);
		Log.e("bitmapW:", bitmap.getWidth()+" bitmapH:"+bitmap.getHeight());
		float rate = 1;
		// Offsets are given against a 1440 px reference edge: directions 1 and 2 use the width,
		// others the height. A 2880-wide image in direction 1 gives a rate of 2, so offsets 100
		// and 50 become 200 and 100.
		if(direction == 1||direction == 2){
			rate = bitmap.getWidth()*1.0f/1440f;
		}else{
			rate = bitmap.getHeight()*1.0f/1440f;
		}
		float oX = filenameoffset*rate;
		float oY = timeoffest*rate;
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
		View viewloader = inflater.inflate(R.layout.view_warter, null);
		
		TextView tv_preview_name = (TextView) viewloader.findViewById(R.id.tv_preview_name);
		TextView tv_preview_phone = (TextView) viewloader.findViewById(R.id.tv_preview_phone);
		tv_preview_name.setText(name);
		tv_preview_phone.setText(number);
		// A spec of 0 equals UNSPECIFIED with size 0, so this gives the view's natural size, the
		// same as the second measure below.
		viewloader.measure(0,0);
		int w = viewloader.getMeasuredWidth();
		int h = viewloader.getMeasuredHeight();
		int ration = 0;
		//不同方向X,Y坐标要变换
		Log.e("oX", oX+" oY:"+oY);
		switch (direction) {
		// In direction 1, the scaled x and y trade places and y is taken from the bottom, so (200,
		// 100) becomes (100, height - 200). Direction 2 measures x from the right, and 4 mirrors
		// both axes.
		case 1:
			ration = 90;
			//采用交换x,y界面旋转
			float temp1 = oX;
			oX = oY;
			oY = bitmap.getHeight()-temp1;
			break;
		case 2:
			ration = 270;
			float temp2 = oX;
			oX = bitmap.getWidth()-oY;
			oY = temp2;
			break;
		case 4:
			ration = 180;
			oX = bitmap.getWidth()-oX;
			oY = bitmap.getHeight()-oY;
			break;

		default:
			break;
		}
		
		viewloader.setRotationX(0);
		viewloader.setRotationY(0);
		// Rotation is a view transform. View.draw on a detached view does not apply it, so the
		// rotation is applied to the target canvas when the watermark is drawn onto the result.
		viewloader.setRotation(ration);
		Log.e("ration", ration+" waterX:"+oX+" waterY:"+oY);
		
		// The layout is rendered at its natural size and then scaled by the same rate as the
		// offsets, so it keeps its size relative to the photo.
		Bitmap bitmapalone = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		final Canvas canvasalone = new Canvas(bitmapalone);
		int w1 = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
		int h1 = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
		viewloader.measure(w1,h1);
		viewloader.layout(0, 0, viewloader.getMeasuredWidth(),viewloader.getMeasuredHeight());
		viewloader.draw(canvasalone);
		Bitmap targetwater = scaleBitmap(bitmapalone,rate);
		Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvasBitmap = new Canvas(result);
		Log.e("bitmapH", result.getHeight()+" bitmapW:"+result.getWidth());
		// With both offsets 0, the watermark goes to the bottom-left corner with an 8 dp margin
		// scaled by rate, and without rotation.
		if(filenameoffset == 0&&timeoffest == 0){
			oX = dpToPx(8,activity)*rate;
			oY = result.getHeight()-h*rate-dpToPx(8,activity)*rate;
			ration = 0;
		}
		
		canvasBitmap.save();
		// The rotation pivots on the point where the watermark's top-left corner is drawn; save
		// and restore keep it to this one draw.
		canvasBitmap.rotate(ration, oX, oY);
		canvasBitmap.drawBitmap(targetwater, oX, oY, null);
		canvasBitmap.restore();
		return result;
	}
	
	public int dpToPx(float dp,Activity activity) {
		 DisplayMetrics metrics = new DisplayMetrics();
		 activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
	     // At density 3.0, 8 dp gives 24 px.
	     return Math.round(dp * (metrics.density));
	}
	
    public Bitmap scaleBitmap(Bitmap origin, float ratio) {
        // Sizes are rounded, so a 300x100 source with ratio 0.5 gives 150x50; a ratio that rounds
        // a side to 0 makes createBitmap throw.
        int width = Math.round(origin.getWidth() * ratio);
        int height = Math.round(origin.getHeight() * ratio);
        Bitmap newBM = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBM);
        Matrix matrix = new Matrix();
        matrix.setScale(ratio, ratio);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawBitmap(origin, matrix, paint);
        return newBM;
    }
}
