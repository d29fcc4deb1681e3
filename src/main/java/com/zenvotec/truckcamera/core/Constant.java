/*
 * Shared capture and encoding settings: millisecond window ranges for frame-rate reporting, AVC
 * frame rate and key-frame spacing, and the PCM input and AAC output parameters for audio.
 */
package com.zenvotec.truckcamera.core;

import android.media.AudioFormat;
import android.media.MediaCodecInfo;

public interface Constant {
	/**
	 * 解码上报帧率的时长 15-25s
	 */
	public static final int DEF_MIN_FPS = 15*1000;// 毫秒
	public static final int DEF_MAX_FPS = 25*1000;
	
	/**
	 * 扫描上报帧率的时长 2.5-3s
	 */
	public static final int SCAN_MIN_FPS = 2500;// 毫秒
	public static final int SCAN_MAX_FPS = 3000;
	
	
	public static final int FRAME_RATE = 20; // 每秒20帧
	public static final int IFRAME_INTERVAL = 10; // 10秒钟
	public static final int VIDEO_BITRATE_COEFFICIENT = 3;// 视频码率系数

	/**
	 * With 16-bit samples at 44100 Hz on two channels, raw capture runs 44100 × 2 × 2 = 176400
	 * bytes per second.
	 */
	public static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
	public static final int SAMPLE_RATE = 44100;
	public static final int CHANNEL_COUNT = 2;
	public static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_STEREO;
	public static final int AUDIO_RATE = 64000;
	public static final int AAC_PROFILE = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
	
}
