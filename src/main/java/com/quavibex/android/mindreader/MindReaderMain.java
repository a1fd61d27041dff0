/*
 * Start screen of the game. On creation it records the display size and density into static fields
 * that the chart and results screens read for layout. It shows a start button that opens
 * MagicChart and closes this screen, and it prepares the shared sound. The sound pool, its loaded
 * sample id and the last playing stream id are also static, so every activity works with the same
 * single pool created by InitSound and played by PlaySound.
 */
package com.quavibex.android.mindreader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MindReaderMain extends Activity implements OnClickListener {
	public static final String LOG_TAG = "MindReaderMain";
	private RelativeLayout m_panel;

	// ----------------------------------------------------------------------------
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Display display = getWindowManager().getDefaultDisplay();
		m_nScreenW = display.getWidth();
		m_nScreenH = display.getHeight();
		// check density
		DisplayMetrics metrics = new DisplayMetrics();
		// If reading the metrics fails, density falls back to 1.0, so sizes are then treated as
		// raw pixels.
		try {
			WindowManager winMgr = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			winMgr.getDefaultDisplay().getMetrics(metrics);
		} catch (Exception ee) {
			metrics.density = 1.0f;
		}
		m_fDensity = metrics.density;
		// Title height is 25 density units; for example, density 1.5 gives (int) 37.5 = 37 pixels.
		m_nTitleH = (int) (m_fDensity * 25);

		Log.d(LOG_TAG, "ReadParameters ScrW=" + m_nScreenW + " ScrH="
				+ m_nScreenH + " Density=" + m_fDensity);

		// Hide the window title.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Create panel
		m_panel = new RelativeLayout(this);
		m_panel.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		m_panel.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.back_start));

		setContentView(m_panel);

		// Start button
		ImageView m_ivButStart = new ImageView(this);
		m_ivButStart.setId(idButStart);
		m_ivButStart.setOnClickListener(this);
		m_ivButStart.setImageDrawable(getResources().getDrawable(
				R.drawable.but_start));
		RelativeLayout.LayoutParams lp_ivButStart = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		lp_ivButStart.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp_ivButStart.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		m_panel.addView(m_ivButStart, lp_ivButStart);

		// Stopping the last stream before re-initialising ends the result sound when Again returns
		// here from Results.
		if (m_sndSP != null) {
			m_sndSP.stop(stream_id);
		}
		InitSound(this, true);
	}

	// ----------------------------------------------------------------------------
	static final int idButStart = 2;
	static final int idMenuSounds = 3;
	public static int m_nScreenW = 0;
	public static int m_nScreenH = 0;
	public static int m_nTitleH = 0;
	public static float m_fDensity = 0;

	// ----------------------------------------------------------------------------
	@Override
	public void onClick(View v) {
		if (v.getId() == idButStart) {
			Intent i = new Intent(this, MagicChart.class);
			startActivity(i);
			finish();
		}
	}

	static SoundPool m_sndSP = null;
	static int m_sndApp = 0;
	static int stream_id = 0;

	// ----------------------------------------------------------------------------
	static void InitSound(Context context, boolean startsound) {
		// The pool is created and the sample loaded only on the first call; later calls leave both
		// untouched. The pool plays one stream at a time on the music stream.
		if (m_sndSP == null) {
			try {
				m_sndSP = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
			} catch (Exception e) {
				Log.d(LOG_TAG, "can't load sound");
			}
			m_sndApp = m_sndSP.load(context, R.raw.soundres, 1);
		}
	}

	// ---------------------------------------------------------------------------
	static void PlaySound(Context context) {
		// The returned stream id is kept so that Results and this screen can stop the sound later;
		// InitSound must have run before this call.
		stream_id = m_sndSP.play(m_sndApp, 1, 1, 1, 0, 1f);
	}
}
