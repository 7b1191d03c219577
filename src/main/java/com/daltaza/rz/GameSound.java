/*
 * Wraps a SoundPool of twelve short effects, played by index through playSound, and four looping
 * MediaPlayers: a title track and three in-game tracks chosen by MC's sgd.guanCount. startMusic
 * and pauseMusic take id 1 for the title track and 2 for the in-game track, and getMusicState
 * reports which group is playing. MC.context must be set before construction.
 */
package com.daltaza.rz;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class GameSound {
	SoundPool sp;
	int[] yx = new int[12];
	MediaPlayer titlemp;
	MediaPlayer bgmp1,bgmp2,bgmp3;

	public GameSound() {
		// Only two effects can play at once, so a third overlapping effect cuts one of them off.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
		yx[0] = sp.load(MC.context, R.drawable.anniu, 1);
		yx[1] = sp.load(MC.context, R.drawable.anniudao, 1);
		yx[2] = sp.load(MC.context, R.drawable.att, 1);
		yx[3] = sp.load(MC.context, R.drawable.jineng, 1);
		yx[4] = sp.load(MC.context, R.drawable.jinbi, 1);
		yx[5] = sp.load(MC.context, R.drawable.aida, 1);
		yx[6] = sp.load(MC.context, R.drawable.wanjiaaida, 1);
		yx[7] = sp.load(MC.context, R.drawable.siwang, 1);
		yx[8] = sp.load(MC.context, R.drawable.guaisiwang, 1);
		yx[9] = sp.load(MC.context, R.drawable.penhuo, 1);
		yx[10] = sp.load(MC.context, R.drawable.yaoshui, 1);
		yx[11] = sp.load(MC.context, R.drawable.ctishi, 1);

		titlemp = MediaPlayer.create(MC.context, R.drawable.menu);
		bgmp1 = MediaPlayer.create(MC.context, R.drawable.bg1);
		bgmp2 = MediaPlayer.create(MC.context, R.drawable.bg2);
		bgmp3 = MediaPlayer.create(MC.context, R.drawable.bg3);
		
		// 标题场景音乐
		isLooping(1, 1);
		isLooping(2, 1);
	}

	/**
	 * id is an index into yx (0 to 11). The sound plays once at full volume and normal rate, with
	 * no loop.
	 */
	public void playSound(int id) {
		sp
				.play(yx[id], 1f, 1f, 1, 0, 1f);
	}
	
	public void isLooping(int id,int state){
		switch(id){
		case 1://标题
			if(state==1){
				titlemp.setLooping(true);
			}
			break;
		case 2://游戏内背景音乐
			if(state==1){
				bgmp1.setLooping(true);
				bgmp2.setLooping(true);
				bgmp3.setLooping(true);
			}
			break;
		}
	}

	/**
	 * For id 2, only state 1 starts a track. guanCount -1 and 0 share bgmp1, and any other value
	 * outside 0 to 2 starts nothing.
	 */
	public void startMusic(int id,int state) {
		switch (id) {
		case 1:
			if(state==1){
				titlemp.seekTo(0);
			}
			titlemp.start();
			break;
		case 2:
			if(state==1){
				switch(MC.get().sgd.guanCount){
				case -1:
				case 0:
					bgmp1.seekTo(0);
					bgmp1.start();
					break;
				case 1:
					bgmp2.seekTo(0);
					bgmp2.start();
					break;
				case 2:
					bgmp3.seekTo(0);
					bgmp3.start();
					break;
				}
			}
			break;
		}
	}

	/**
	 * Pausing also rewinds to the start. The in-game player is chosen by the current guanCount, so
	 * if that value changes between start and pause, a different player gets paused.
	 */
	public void pauseMusic(int id) {
		switch (id) {
		case 1:
			titlemp.seekTo(0);
			titlemp.pause();
			break;
		case 2:
			switch(MC.get().sgd.guanCount){
			case -1:
			case 0:
				bgmp1.seekTo(0);
				bgmp1.pause();
				break;
			case 1:
				bgmp2.seekTo(0);
				bgmp2.pause();
				break;
			case 2:
				bgmp3.seekTo(0);
				bgmp3.pause();
				break;
			}
			break;
		}
	}

	/**
	 * The title track takes precedence when both groups are playing; -1 means nothing is playing.
	 */
	public int getMusicState() {
		if (titlemp.isPlaying())
			return 1;
		if (bgmp1.isPlaying() || bgmp2.isPlaying() || bgmp3.isPlaying())
			return 2;
		return -1;
	}
}
