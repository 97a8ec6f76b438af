/*
 * Decodes an image file at reduced size, turns it upright from its EXIF orientation and writes it
 * out as JPEG. saveImageNot uses decodeFile, which scales against 1280x720 and rotates only while
 * needDegree is set, and then overwrites the source path. compressImage uses getSmallBitmap with
 * calculateInSampleSize against a 480x800 box and always rotates. It writes a new timestamped file
 * under external storage /photo/compress/ and returns that path, or the input path if anything
 * fails.
 */
package com.wt.authenticwineunion.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureWatermark {
	/**
	 * Global switch read only by decodeFile, so it affects saveImageNot; compressImage reads the
	 * EXIF angle regardless.
	 */
	public static boolean needDegree = true;

	private static Bitmap decodeFile(String filePath) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// First pass fills only outWidth/outHeight and allocates no pixels.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, opts);
		int w = opts.outWidth;
		int h = opts.outHeight;
		Log.e("setPic------------", "w = " + w + "----h= " + h);
		// Integer division happens before min. For example, 4000x3000 gives min(3, 4) = 3. A side
		// below 1280 or 720 gives 0, and the decoder treats any inSampleSize below 1 as 1, so such
		// images decode at full size.
		int scaleFactor = (int) Math.min(w / 1280, h / 720);// 适合1280*720画质的图片
		Log.e("setPic------------", "scaleFactor = " + scaleFactor);
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = scaleFactor;
		opts.inPurgeable = true;
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, opts);
		int degree = 0;
		if (needDegree) {
			degree = readPictureDegree(filePath);
		}
		return rotaingImageView(degree, bitmap);

	}

	/**
	 * Returns a new bitmap turned clockwise by angle degrees with filtering on; at 90 or 270 its
	 * width and height swap.
	 */
	private static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
		// 旋转图片 动作
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		System.out.println("angle2=" + angle);
		// 创建新的图片
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		return resizedBitmap;
	}

	/**
	 * Maps the EXIF tag to clockwise degrees. Any other value, including a missing or mirrored tag
	 * or an unreadable file, yields 0.
	 */
	private static int readPictureDegree(String path) {
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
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

	public static String saveImageNot(String path) {
		// The decode reads the file, so it must run before the delete below.
		Bitmap mutableBitmap = decodeFile(path);

		File f = new File(path);
		if (f.exists()) {
			f.delete();
		}
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(path);
			mutableBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			// Flushing and closing in finally releases the stream whether or not compress got to
			// run.
			if (fOut != null) {
				try {
					fOut.flush();
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Returns the same path in every case, whether or not the write succeeded.
		return path;

	}

	/**
	 * 通过压缩生成图片，保存本地后，返回path路径
	 * 
	 * @param filePath
	 *            图片路径
	 * @return
	 */
	public static String compressImage(String filePath) {

		// Stays the input path unless the new file is written without an exception.
		String thumb = new File(filePath).getPath();

		Bitmap bm = getSmallBitmap(filePath);

		int degree = readPictureDegree(filePath);
		if (degree != 0) {// 旋转照片角度，防止头像横着显示
			bm = rotaingImageView(degree, bm);
		}

		// Named by the current millisecond, so two calls in the same millisecond target the same
		// file, which the else branch deletes first.
		File outputFile = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/photo/compress/"
				+ System.currentTimeMillis() + ".jpg");
		try {
			if (!outputFile.exists()) {
				// Creates /photo/compress on first use.
				outputFile.getParentFile().mkdirs();

			} else {
				outputFile.delete();

			}
			FileOutputStream out = new FileOutputStream(outputFile);
			try {
				bm.compress(Bitmap.CompressFormat.JPEG, 80, out);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return filePath;
		}

		thumb = outputFile.getPath();

		return thumb;
	}

	/**
	 * 根据路径获得图片并压缩，返回bitmap用于显示
	 * 
	 * @param filePath
	 * @return
	 */
	public static Bitmap getSmallBitmap(String filePath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;// 不显示位图，获取图片原始尺寸
		BitmapFactory.decodeFile(filePath, options);
		// 获取压缩比例的长宽
		options.inSampleSize = calculateInSampleSize(options, 480, 800);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, options);

	}

	/**
	 * 计算options的压缩值
	 * 
	 * @param options
	 *            位图信息
	 * @param reqWidth
	 *            目标宽度
	 * @param reqHeight
	 *            目标高度
	 * @return
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {

		int height = options.outHeight;
		int width = options.outWidth;
		int num = 1;// num默认为1，表示不缩放

		// Only shrinks when a side exceeds the box. The smaller rounded ratio is kept, so both
		// sides stay near or above the request. For example, 3000x4000 gives heightRatio
		// round(5.0)=5 and widthRatio round(6.25)=6, so num is 5. A 900-high image rounds 1.125 to
		// 1.
		if (height > reqHeight || width > reqWidth) {
			// 成倍压缩
			int heightRatio = Math.round((float) height / (float) reqHeight);
			int widthRatio = Math.round((float) width / (float) reqWidth);

			// 最终压缩倍数为压缩比例最小的那一倍
			num = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return num;
	}

}
