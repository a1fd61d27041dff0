/*
 * Robolectric tests that walk the mind-reader app through its screens by clicking real buttons and
 * starting whichever activity each screen queued, checking drawables, layout margins, sound calls
 * and the static round state. The tests share static state on MindReaderMain and MagicChart and
 * the StopRecorder list, so freshProcess must run before each test. The chart, results and about
 * helpers build on one another, each clicking one button on the previous screen and checking
 * whether that screen finished.
 */
package com.quavibex.android.mindreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/** Each job of the trick, tapped through the real activities as the app joins them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MindReaderTest.StopRecorder.class)
public class MindReaderTest {
	/** Keeps Robolectric's sound pool and records the streams that are stopped. */
	@Implements(SoundPool.class)
	public static class StopRecorder extends ShadowSoundPool {
		/**
		 * Static so it sees stops from every pool instance; it keeps call order and duplicates
		 * until freshProcess clears it.
		 */
		static final List<Integer> stopped = new ArrayList<>();

		@Implementation
		protected void stop(int streamId) {
			stopped.add(streamId);
		}
	}

	@Before
	public void freshProcess() {
		// The app keeps its pool in statics; each test starts as a new process would.
		MindReaderMain.m_sndSP = null;
		// Without this reset, a stream id left by an earlier test would show up as stopped in the
		// next one.
		MindReaderMain.stream_id = 0;
		StopRecorder.stopped.clear();
	}

	/**
	 * Only works on an ImageView; the result is the R.drawable id the image was inflated from, so
	 * tests compare against resource constants.
	 */
	private static int resId(View image) {
		Drawable drawable = ((ImageView) image).getDrawable();
		return shadowOf(drawable).getCreatedFromResId();
	}

	/** Starts the next screen that the given one asked for, as Android would. */
	private static <T extends Activity> T next(Activity from, Class<T> expected) {
		// This takes the intent off Robolectric's queue, so a second call sees the next one; if
		// nothing was started it is null and the next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// Passing the same intent keeps any extras, and setup runs create, start and resume as a
		// launch would.
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	private static MindReaderMain startScreen() {
		return Robolectric.buildActivity(MindReaderMain.class).setup().get();
	}

	private static MagicChart chart() {
		MindReaderMain main = startScreen();
		main.findViewById(MindReaderMain.idButStart).performClick();
		assertTrue(main.isFinishing());
		return next(main, MagicChart.class);
	}

	private static Results results() {
		MagicChart chart = chart();
		chart.findViewById(MagicChart.idButMagic).performClick();
		assertTrue(chart.isFinishing());
		return next(chart, Results.class);
	}

	private static About about() {
		Results results = results();
		results.findViewById(Results.idButAbout).performClick();
		// Results stays alive, so closing About returns to it.
		assertFalse(results.isFinishing());
		return next(results, About.class);
	}

	@Test
	public void startScreenRecordsTheScreenAndLoadsTheSound() {
		MindReaderMain main = startScreen();
		View panel = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.back_start, shadowOf(panel.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.but_start, resId(main.findViewById(MindReaderMain.idButStart)));
		// These are Robolectric's default screen of 320 by 470 at density 1, so the app is
		// expected to record what it was given.
		assertEquals(320, MindReaderMain.m_nScreenW);
		assertEquals(470, MindReaderMain.m_nScreenH);
		assertEquals(1.0f, MindReaderMain.m_fDensity, 0);
		assertTrue(MindReaderMain.m_sndApp > 0);
		MindReaderMain.PlaySound(main);
		assertTrue(shadowOf(MindReaderMain.m_sndSP).wasResourcePlayed(R.raw.soundres));
	}

	@Test
	public void chartShowsEightyNumbersWithTheMagicSymbolOnMultiplesOfNine() {
		MagicChart chart = chart();
		ViewGroup panel = (ViewGroup) ((ViewGroup) chart.findViewById(android.R.id.content)).getChildAt(0);
		// One child comes before the 80 cells, hence the offset of one in the loop.
		assertEquals(1 + 80, panel.getChildCount());
		int first = -1;
		for (int k = 0; k < 80; k++) {
			MagicChartItem cell = (MagicChartItem) panel.getChildAt(k + 1);
			// Digit ids are assumed consecutive from digit_0, so tens digit_8 and units digit_6
			// decode to 86.
			int number = 10 * (resId(cell.getChildAt(0)) - R.drawable.digit_0)
					+ resId(cell.getChildAt(1)) - R.drawable.digit_0;
			if (k == 0) {
				first = number;
				// Numbers then fall by one per cell, so a first of 86 ends at 7 after 80 cells.
				assertTrue(first >= 84 && first <= 88);
			}
			assertEquals(first - k, number);
			int symbol = resId(cell.getChildAt(2)) - R.drawable.sym_01;
			assertTrue(symbol >= 0 && symbol < 22);
			// Every multiple of nine, such as 81 or 72, must carry the round's symbol index.
			if (number % 9 == 0)
				assertEquals(MagicChart.idMagic, symbol);
			// 320x470 at density 1: padding 20, columns 56 wide, rows 22 high.
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cell.getLayoutParams();
			// Five columns: cell 7 sits in column 2, row 1, so left is 20+2*56=132 and top is
			// 20+22=42.
			assertEquals(20 + (k % 5) * 56, lp.leftMargin);
			assertEquals(20 + (k / 5) * 22, lp.topMargin);
		}
	}

	@Test
	public void magicRevealsTheRoundsSymbolAndPlaysTheSound() {
		// Set after freshProcess, so the results screen must stop this earlier stream.
		MindReaderMain.stream_id = 5; // a stream from an earlier round
		Results results = results();
		// The big symbol uses the same index offset as the small one on the chart.
		assertEquals(R.drawable.big_sym_01 + MagicChart.idMagic, resId(results.findViewById(Results.idSymb)));
		assertTrue(StopRecorder.stopped.contains(5));
		assertTrue(shadowOf(MindReaderMain.m_sndSP).wasResourcePlayed(R.raw.soundres));
	}

	@Test
	public void againStartsANewRound() {
		Results results = results();
		results.findViewById(Results.idButAgain).performClick();
		assertTrue(results.isFinishing());
		MindReaderMain main = next(results, MindReaderMain.class);
		// An out-of-range marker proves the next start picks a fresh index from 0 to 21.
		MagicChart.idMagic = -1;
		main.findViewById(MindReaderMain.idButStart).performClick();
		next(main, MagicChart.class);
		assertTrue(MagicChart.idMagic >= 0 && MagicChart.idMagic < 22);
	}

	@Test
	public void quitStopsTheSoundAndCloses() {
		Results results = results();
		int stream = MindReaderMain.stream_id;
		// Clearing here leaves only Quit's stops, and the list must hold that one stream exactly
		// once.
		StopRecorder.stopped.clear();
		results.findViewById(Results.idButQuit).performClick();
		assertEquals(List.of(stream), StopRecorder.stopped);
		assertTrue(results.isFinishing());
	}

	@Test
	public void aboutOpensOverResultsAndBackClosesIt() {
		About about = about();
		about.findViewById(About.idButBack).performClick();
		assertTrue(about.isFinishing());
		// Back only closes About and queues no other screen.
		assertNull(shadowOf(about).getNextStartedActivity());
	}

	@Test
	public void aboutBackgroundOpensThePublisherSite() {
		About about = about();
		about.findViewById(About.idButScr).performClick();
		Intent site = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals(Uri.parse("http://www.publisher.example"), site.getData());
		assertTrue(about.isFinishing());
	}

	@Test
	public void indexedDrawablesCarryTheirNames() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// Matching names at each offset confirm the ids are consecutive, which the index
		// arithmetic in the other tests relies on; %02d gives 01 to 22.
		for (int n = 0; n < 10; n++)
			assertEquals("digit_" + n, res.getResourceEntryName(R.drawable.digit_0 + n));
		for (int i = 0; i < 22; i++) {
			String nn = String.format("%02d", i + 1);
			assertEquals("sym_" + nn, res.getResourceEntryName(R.drawable.sym_01 + i));
			assertEquals("big_sym_" + nn, res.getResourceEntryName(R.drawable.big_sym_01 + i));
		}
	}
}
