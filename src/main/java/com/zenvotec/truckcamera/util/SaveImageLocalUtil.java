/*
 * Writes a bitmap as a JPEG file at quality 100 into a folder given by Config, creating the folder
 * first when it is missing, and then asks the media scanner to index the new file. saveImageLocal
 * and saveEditImageLocal name each file after the current time in milliseconds, return its
 * absolute path, and post a SaveImageEvent carrying that path on the default EventBus.
 * saveCenterImage instead reuses a name kept by AppSpUtil and reports nothing back to the caller.
 * galleryAddPic and deleteImage act on a path the caller already has.
 */
package com.zenvotec.truckcamera.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.zenvotec.truckcamera.bean.event.SaveImageEvent;
import com.zenvotec.truckcamera.constant.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * 保存图像到本地
 */
public class SaveImageLocalUtil {

	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static SaveImageLocalUtil mInstance;
	private Context mContent;

	public static SaveImageLocalUtil getInstance() {
		if (mInstance == null) {
			mInstance = new SaveImageLocalUtil();
		}
		return mInstance;
	}

	/**
	 * 默认
	 * @param bitmap
	 */
	public String saveImageLocal(Bitmap bitmap,Context mContent) {
		this.mContent = mContent;
		// Two saves in the same millisecond produce the same name, and the second file replaces
		// the first.
		String imageName = System.currentTimeMillis() + ".jpg";
		File folderPath = new File(Config.DOWNLOAD_PICTURE_PATH);
		boolean mksuccess = true;
		// mkdirs also creates any missing parent folders; when the folder already exists, the flag
		// stays true.
		if (!folderPath.exists()) {
			mksuccess = folderPath.mkdirs();
		}
		// Null return means the folder could not be created or the image could not be written;
		// callers must check for it before using the path.
		if (!mksuccess) {
			return null;
		}
		File file = new File(folderPath, imageName);
		String path = file.getAbsolutePath();
		OutputStream fos;
		try {
			// Any failure from here on is printed or reported, and null is returned instead of the
			// path.
			fos = new FileOutputStream(file);
			// compress returns false when the bitmap cannot be encoded; the stream is then closed
			// and null is returned, so no scan or event follows.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
				fos.close();
				return null;
			}
			fos.close();
			// 通知系统其保存一张照片
			MediaScannerConnection.scanFile(mContent, new String[] { path },
					null, null);
			SaveImageEvent saveImageEvent = new SaveImageEvent();
			saveImageEvent.setPath(path);
			// Listeners receive the path only when writing succeeded, as does the return value.
			EventBus.getDefault().post(saveImageEvent);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return path;
	}

	/**
	 * 编辑图片
	 * @param bitmap
	 */
	public String saveEditImageLocal(Bitmap bitmap,Context mContent){
		this.mContent = mContent;
		String imageName = System.currentTimeMillis() + ".jpg";
		// Edited images go to their own folder; apart from that and the unchecked compress result,
		// the flow matches saveImageLocal.
		File folderPath = new File(Config.DOWNLOAD_PICTURE_EDIT_PATH);
		boolean mksuccess = true;
		if (!folderPath.exists()) {
			mksuccess = folderPath.mkdirs();
		}
		if (!mksuccess) {
			return null;
		}
		File file = new File(folderPath, imageName);
		String path = file.getAbsolutePath();
		OutputStream fos;
		try {
			fos = new FileOutputStream(file);
			// The compress result is not checked here, so scanning, the event and the returned
			// path follow whenever no exception is thrown.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.close();
			// 通知系统其保存一张照片
			MediaScannerConnection.scanFile(mContent, new String[] { path },
					null, null);
			SaveImageEvent saveImageEvent = new SaveImageEvent();
			saveImageEvent.setPath(path);
			EventBus.getDefault().post(saveImageEvent);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return path;
	}

	/**
	 * 保存中心线图像到本地
	 * @param bitmap
	 */
	public void saveCenterImage(Bitmap bitmap,Context mContent) {
		this.mContent = mContent;
		// The name comes from stored preferences, so repeated saves under the same stored name
		// replace the earlier center image.
		String imageName = AppSpUtil.getCenterIamgeName();
		File folderPath = new File(Config.DOWNLOAD_PICTURE_PATH);
		boolean mksuccess = true;
		if (!folderPath.exists()) {
			mksuccess = folderPath.mkdirs();
		}
		if (!mksuccess) {
			// Returns without any signal, so the caller cannot tell whether the image was written.
			return;
		}
		File file = new File(folderPath, imageName);
		try {
			// Exceptions here are ignored; the FileOutputStream below creates the file if needed,
			// or truncates it if it already exists.
			file.createNewFile();
		} catch (Exception e) {
		}
		String path = file.getAbsolutePath();
		OutputStream fos;
		try {
			fos = new FileOutputStream(file);

			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.close();
			// 通知系统其保存一张照片
			MediaScannerConnection.scanFile(mContent, new String[] { path },
					null, null);
		} catch (Exception e) {
			// Failures are only printed, and this method posts no event even on success.
			e.printStackTrace();
		}
	}

	/**
	 * 使图库扫描图片
	 */
	public void galleryAddPic(String imgPath, Context context) {
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		File f = new File(imgPath);
		Uri contentUri = Uri.fromFile(f);
		mediaScanIntent.setData(contentUri);
		context.sendBroadcast(mediaScanIntent);
	}

	/**
	 * 删除图片
	 * 
	 * @param path
	 */
	public boolean deleteImage(String path) {
		File file = new File(path);
		// False covers both a missing file and a failed delete, so callers cannot tell the two
		// apart.
		if (file.exists()) {
			return file.delete();
		} else {
			return false;
		}
	}
}
