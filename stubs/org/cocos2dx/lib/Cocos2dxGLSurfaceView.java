/*
 * Stand-in for the cocos2d-x engine's GL view: there is no renderer and no GL
 * thread here, so queueEvent runs each event at once, on the caller's thread.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

/**
 * Extends a plain View, unlike the engine's class, which is a GLSurfaceView.
 */
public class Cocos2dxGLSurfaceView extends View {

	private static Cocos2dxGLSurfaceView sInstance;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		sInstance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return sInstance;
	}

	public void queueEvent(Runnable event) {
		event.run();
	}
}
