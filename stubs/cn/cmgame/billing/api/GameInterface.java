/*
 * Stand-in for the carrier's billing SDK, which is not rebuilt here. It never
 * takes payment: every purchase ends unpaid (result code 2, failed).
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String paycode, Object data);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	// Every purchase's result: 2, failed, as nothing is paid here.
	private static int payResult = 2;

	private static boolean musicEnabled = true;

	public static void initializeApp(Activity activity) {
		// No billing service to connect to.
	}

	public static void doBilling(Context context, boolean repeated, boolean useSms,
			String paycode, String cpParam, IPayCallback callback) {
		// Calls back at once and ignores repeated, useSms and cpParam, unlike the carrier's SDK,
		// which runs a payment flow before calling back.
		callback.onResult(payResult, paycode, null);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context)
				.setMessage("Leave the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				})
				.setCancelable(false)
				.show();
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	public static void viewMoreGames(Context context) {
		Toast.makeText(context, "More games", Toast.LENGTH_SHORT).show();
	}
}
