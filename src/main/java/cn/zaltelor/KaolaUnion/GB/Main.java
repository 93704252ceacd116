/*
 * Bridges native Cocos2d-x game code to the GameInterface billing SDK through static entry points.
 * onCreate must run first, because it sets the shared static instance and handle. startPay posts a
 * message carrying the pay type to that handler. The handler starts billing with the matching pay
 * code. The SDK result then goes back to native code through runNativeCallback and
 * returnPayResult.
 */
package cn.zaltelor.KaolaUnion.GB;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Main extends Cocos2dxActivity {

	public static Main instance;
	static {
		System.loadLibrary("crazyboom");
	}

	public static Handler handle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		GameInterface.initializeApp(this);
		instance = this;

		// The pay type sent by startPay indexes this table from 0 to 10, so pay type 2 bills code
		// "003".
		final String[] paycode = { "001", "002", "003", "004", "005", "006",
				"007", "008", "009", "010", "011" };
		handle = new Handler() {
			public void handleMessage(Message msg) {
				final int index;
				switch (msg.what) {
				case 1:
					index = msg.arg1;
					GameInterface.IPayCallback mPay = new GameInterface.IPayCallback() {
						@Override
						public void onResult(int arg0, String arg1, Object arg2) {
							// A result of 1 reports the purchased index with code 1. A result of 2
							// reports (0, -1), and any other result reports (-1, -1).
							switch (arg0) {
							case 2:
								runNativeCallback(0, -1);
								Log.d("111", "FAILED");
								break;
							case 1:
								runNativeCallback(index, 1);
								Log.d("111", "SUCCESS");
								break;
								
							default:
								runNativeCallback(-1, -1);
								Log.d("111", "CLEANE");
								break;
							}
						}
					};

					GameInterface.doBilling(instance, true, true,
							paycode[index], null, mPay);
					break;
				}

			}
		};

	}

	public static void exitGame() {
		// Confirming exit finishes the activity and then ends the process, while cancelling leaves
		// the game running.
		GameInterface.exit(instance, new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				instance.finish();
				System.exit(0);

			}

			@Override
			public void onCancelExit() {

			}
		});
	}

	public static Object rtnCPActivity() {
		return instance;
	}

	public static boolean isMusicPlay() {
		return GameInterface.isMusicEnabled();
	}

	public static void showMoregame() {
		GameInterface.viewMoreGames(getContext());
	}

	public static void runNativeCallback(final int lvl, final int resultCode) {
		// The callback is queued so that returnPayResult runs on the GL render thread instead of
		// the UI thread where the SDK answered.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				returnPayResult(lvl, resultCode);
			}
		});
	}

	public static native void returnPayResult(int lvl, int resultCode);

	public static void startPay(int lel, int payType) {

		// handle stays null until onCreate runs, so an earlier call throws here and returns before
		// logging.
		try {
			Message message = handle.obtainMessage();
			message.what = 1;
			message.arg1 = payType;
			handle.sendMessage(message);

		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		Log.d("111", "lel :" + lel + "   payType:" + payType);

	}

}
