/*
 * Opens ExtOpenVideoActivity on a video path and follows its playback through ShadowVideoView,
 * which records the URI and the last start or pause call. Playback begins on its own; the play
 * button pauses and shows the centre icon, and tapping that icon resumes. Mute needs a
 * MediaPlayer, so the test hands one to the view's prepared listener and then reads the volume
 * that mute set on it.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.zenvotec.truckcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

/** A phone video opened from the album: it plays, pauses and resumes, and mutes. */
@RunWith(RobolectricTestRunner.class)
public class ExtOpenVideoActivityTest {

    @Test
    public void playsPausesAndMutes() {
        ExtOpenVideoActivity player = Robolectric.buildActivity(ExtOpenVideoActivity.class, new Intent()
                .putExtra("path", "/sdcard/DCIM/Camera/clip.mp4").putExtra("mTitle", "2024年05月01日 10时00分")).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals("/sdcard/DCIM/Camera/clip.mp4", video.getVideoURIString());
        // Playback has already started by the time setup returns.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        click(player.findViewById(R.id.btn_play));
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_paly_center).getVisibility());
        click(player.findViewById(R.id.iv_paly_center));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        click(player.findViewById(R.id.muteButton)); // not prepared yet: nothing to mute
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The prepared callback is fired by hand with a real MediaPlayer whose shadow records
        // setVolume.
        video.getOnPreparedListener().onPrepared(mediaPlayer);
        click(player.findViewById(R.id.muteButton));
        // Left volume 0 after the first tap and 1 after the second shows that mute toggles.
        assertEquals(0f, shadowOf(mediaPlayer).getLeftVolume(), 0f);
        click(player.findViewById(R.id.muteButton));
        assertEquals(1f, shadowOf(mediaPlayer).getLeftVolume(), 0f);
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
