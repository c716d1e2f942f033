// Stand-in for nend's ad module: logs each request.
package net.nend.NendModule;

public class NendInterstitialModule{

	public static void showNADInterstitialViewFromBackKey(){
		// Only logs, whereas nend shows an interstitial ad here.
		android.util.Log.i("Nend", "show");
	}
}
