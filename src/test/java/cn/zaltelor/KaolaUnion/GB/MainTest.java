package cn.zaltelor.KaolaUnion.GB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Arrays;

import cn.cmgame.billing.api.GameInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMain.class)
public class MainTest {

	private Main main;

	@Before
	public void launch() {
		// The list is static and outlives a single test, so it is emptied first to hold only this
		// test's results.
		ShadowMain.payResults.clear();
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	@Test
	public void launchesMainInCmgameApplication() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertSame(main, Main.rtnCPActivity());
	}

	@Test
	public void purchaseResultReachesTheGame() throws Exception {
		pay(4);
		// Each pay runs with the result set before it: code 2 gives "0,-1", 1 gives "4,1" and 3
		// gives "-1,-1". The final set restores the default 2.
		setBilling("payResult", 1);
		pay(4);
		setBilling("payResult", 3);
		pay(4);
		setBilling("payResult", 2);
		assertEquals(Arrays.asList("0,-1", "4,1", "-1,-1"), ShadowMain.payResults);
	}

	@Test
	public void startPayBeforeOnCreateThrowsNothing() {
		// With handle null, startPay must return without throwing and must report no result.
		Main.handle = null;
		Main.startPay(1, 0);
		assertTrue(ShadowMain.payResults.isEmpty());
	}

	@Test
	public void exitCancelledLeavesMainRunning() {
		Main.exitGame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the work the click queued on the main looper before the dialog and activity are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
	}

	@Test
	public void musicFollowsTheSetting() throws Exception {
		assertTrue(Main.isMusicPlay());
		setBilling("musicEnabled", false);
		assertFalse(Main.isMusicPlay());
		setBilling("musicEnabled", true);
	}

	@Test
	public void moreGamesShowsOnMain() {
		Main.showMoregame();
		assertEquals("More games", ShadowToast.getTextOfLatestToast());
	}

	private void pay(int payType) {
		Main.startPay(1, payType);
		// Drains the main looper so any work startPay queued there has run before the caller
		// changes the next result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Test-only: changes the billing stand-in's answers (payResult is unpaid, 2, otherwise). */
	private static void setBilling(String name, Object value) throws Exception {
		Field field = GameInterface.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}
}
