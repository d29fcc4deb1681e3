/*
 * Builds configured AVC and AAC encoders from the given parameters, and picks an encoder and its
 * input color format from the device's codec list. createAvcMediaCodec and createAacMediaCodec
 * return codecs that are configured but not started, or null when creation throws IOException.
 * selectColorFormat relies on selectCodecInfo: it takes the first encoder listed for AVC and
 * returns one of four YUV 4:2:0 formats, or -1.
 */
package com.zenvotec.truckcamera.core;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import java.io.IOException;

public final class MediaUtils {

	private MediaUtils() {
	}

	public static MediaCodec createAvcMediaCodec(int w, int h, int colorFormat, int rotation, int bitrate,
												 int framerate, int iframe) {
		MediaFormat format = null;
		// For 90 or 270 degrees the width and height are swapped, so a 1280×720 source rotated by
		// 90 yields a 720×1280 encoder; any other value keeps w by h.
		if (rotation == 90 || rotation == 270) {
			format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, h, w);
		} else {
			format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, w, h);
		}

		format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
		format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
		format.setInteger(MediaFormat.KEY_FRAME_RATE, framerate);
		format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iframe);

		MediaCodec mc = null;
		try {

			mc = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
			mc.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
			return mc;
		} catch (IOException e) {
			return null;
		}

	}

	public static MediaCodec createAacMediaCodec(int size, int rate, int channels, int br, int profile) {

		MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, rate, channels);
		format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, size);
		format.setInteger(MediaFormat.KEY_BIT_RATE, br);
		format.setInteger(MediaFormat.KEY_AAC_PROFILE, profile);// LC = 2, HE = 5, HE2 = 29

		MediaCodec mc = null;
		try {
			mc = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
			mc.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
			return mc;
		} catch (IOException e) {
			return null;
		}

	}

	public static MediaCodecInfo selectCodecInfo(String mimeType) {

		int num = MediaCodecList.getCodecCount();
		// Codecs are scanned in list order, decoders are skipped, and the first encoder with a
		// case-insensitive MIME match wins; null means none matched.
		for (int i = 0; i < num; i++) {

			MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
			if (!codecInfo.isEncoder())
				continue;

			String[] types = codecInfo.getSupportedTypes();
			for (int j = 0; j < types.length; j++) {
				if (types[j].equalsIgnoreCase(mimeType))
					return codecInfo;
			}

		}

		return null;
	}

	public static int selectColorFormat() {

		MediaCodecInfo codecInfo = selectCodecInfo(MediaFormat.MIMETYPE_VIDEO_AVC);
		if (null == codecInfo)
			return -1;

		MediaCodecInfo.CodecCapabilities capabilities = codecInfo
				.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC);

		// The device's format order decides the result, not the order of the checks here: the
		// first listed entry that is any of the four formats is returned.
		for (int i = 0; i < capabilities.colorFormats.length; i++) {
			if (capabilities.colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
				return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
			}

			if (capabilities.colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar) {
				return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar;
			}

			if (capabilities.colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar) {
				return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar;
			}

			if (capabilities.colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
				return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
			}
		}

		return -1;
	}
}
