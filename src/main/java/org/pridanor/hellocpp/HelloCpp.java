/*
 * Hosts the cocos2d-x game as an Android activity and loads its native library when the class
 * loads. onCreate stores the activity in static fields, which launchUrl and getContext read, so
 * those calls need onCreate to have run first. dispatchKeyEvent updates a shared flag on every key
 * event: it is true only for back-key down or up, and false for any other key or action. Releasing
 * the back key also shows a Nend interstitial ad.
 */
package org.pridanor.hellocpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import net.nend.NendModule.NendInterstitialModule;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class HelloCpp extends Cocos2dxActivity{

	static{
        System.loadLibrary("cocos2dcpp");
	}
	
	private static Context sContext = null;
	private static Activity me = null;
	private static boolean backKeySelected;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
        me = this;
        sContext = this;
        setBackKeySelected(false);


	}

	// グラフィック表示の設定
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests 5-6-5 RGB colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	public static boolean isBackKeySelected() {
		return backKeySelected;
	}

	public static void setBackKeySelected(boolean backKeySelected) {
		HelloCpp.backKeySelected = backKeySelected;
	}

	public static Context getContext() {
		return sContext;
	}
	
	//back keyの動作を明示的に設定
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				setBackKeySelected(true);

			} else {
				setBackKeySelected(false);
			}
		} else if (event.getAction() == KeyEvent.ACTION_UP) {

			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				setBackKeySelected(true);
				NendInterstitialModule.showNADInterstitialViewFromBackKey();		
			} else {
				setBackKeySelected(false);
			}

		} else {
			setBackKeySelected(false);
		}
		return super.dispatchKeyEvent(event);
	}
	
	// URLを外部アプリで開く場合
	public static void launchUrl(final String relatedurl)
	{
	    	
		// Starts whichever external app handles ACTION_VIEW for the parsed URL, using the stored
		// activity.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(relatedurl));
		me.startActivity(intent);

	}
	
	public static void sendRanking(final String score){
		
	}

	public static void presentRanking(final String score){
		
	}
	
	
}
