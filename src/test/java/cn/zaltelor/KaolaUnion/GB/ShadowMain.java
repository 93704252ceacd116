/*
 * Robolectric shadow for Main that replaces the static returnPayResult and stores each call as
 * "lvl,resultCode" for MainTest to compare.
 */
package cn.zaltelor.KaolaUnion.GB;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Records what Main hands to the game's native returnPayResult. */
@Implements(Main.class)
public class ShadowMain extends ShadowActivity {

	static final List<String> payResults = new ArrayList<String>();

	@Implementation
	protected static void returnPayResult(int lvl, int resultCode) {
		payResults.add(lvl + "," + resultCode);
	}
}
