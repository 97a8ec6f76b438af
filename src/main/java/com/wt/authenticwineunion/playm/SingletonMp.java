/*
 * Holds one process-wide MediaPlayer in a static field, created when the class loads. The private
 * constructor stops instances, and setMediaPlayer swaps the shared player.
 */
package com.wt.authenticwineunion.playm;

import android.media.MediaPlayer;

public class SingletonMp {
    private static MediaPlayer mediaPlayer = new MediaPlayer();
    private static SingletonMp singletonMp;

    private SingletonMp(){

    }

    public static  MediaPlayer getMediaPlayer(){
        return mediaPlayer;
    }


    public static void setMediaPlayer(MediaPlayer mediaPlayer) {
        SingletonMp.mediaPlayer = mediaPlayer;
    }
}
