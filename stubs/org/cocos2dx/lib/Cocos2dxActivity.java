/*
 * Stand-in for the cocos2d-x engine's activity: the engine is not rebuilt here.
 * It holds only what the project calls.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	private static Context sContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Unlike the engine's activity, this loads no native library and sets up no renderer.
		super.onCreate(savedInstanceState);
		sContext = this;
		// The game's view, as the engine makes it.
		setContentView(new Cocos2dxGLSurfaceView(this));
	}

	public static Context getContext() {
		return sContext;
	}
}
