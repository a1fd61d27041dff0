/*
 * Builds the mind-reading chart: a grid of 80 numbered items, each with a random symbol, except
 * that every multiple of 9 gets the same hidden symbol. That symbol is chosen once per creation
 * and kept in the static idMagic. Pressing the magic button opens Results, which reads idMagic to
 * show that symbol, and finishes this chart. Layout sizes come from the screen width, height and
 * density that MindReaderMain stores statically, so that activity must have run first.
 */
package com.quavibex.android.mindreader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

public class MagicChart extends Activity implements OnClickListener {
	private RelativeLayout m_panel;

	// ----------------------------------------------------------------------------
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hide the window title.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Random generator = new Random();
		idMagic = generator.nextInt(22); // magic symbol index

		// Create panel
		m_panel = new RelativeLayout(this);
		m_panel.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		m_panel.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.back_magicchart));

		// Magic button
		ImageView m_ivButMagic = new ImageView(this);
		m_ivButMagic.setId(idButMagic);
		m_ivButMagic.setOnClickListener(this);
		m_ivButMagic.setImageDrawable(getResources().getDrawable(
				R.drawable.but_magic));
		RelativeLayout.LayoutParams lp_ivButMagic = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp_ivButMagic.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp_ivButMagic.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		m_panel.addView(m_ivButMagic, lp_ivButMagic);

		// Shifting the range by 0 to 4 moves which cells the multiples of 9 fall in. The range
		// always spans 80 numbers; for example, rand_base 2 gives 86 down to 7.
		int rand_base = generator.nextInt(5);
		int n_symbol;

		int is = 88 - rand_base;
		int ie = 9 - rand_base;
		for (int i = is; i >= ie; i--) {
			// multiples of 9 always show the magic symbol
			if (i % 9 == 0)
				n_symbol = idMagic;
			else
				n_symbol = generator.nextInt(22);

			MagicChartItem item = new MagicChartItem(MagicChart.this, i, n_symbol);
			RelativeLayout.LayoutParams lp_item = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// Items fill a grid of 5 columns left to right, then the next row. The index is-i
			// gives column index%5 and row index/5, so with is=86 the number 81 lands at column 0,
			// row 1. Row height divides the height left after padding and 30 density units by 18.
			lp_item.leftMargin = n_padding + ((is - i) % 5)
					* ((MindReaderMain.m_nScreenW - n_padding * 2) / 5);
			lp_item.topMargin = n_padding
					+ ((is - i) / 5)
					* ((MindReaderMain.m_nScreenH - n_padding * 2 - (int) (30.0f * MindReaderMain.m_fDensity)) / 18);

			m_panel.addView(item, lp_item);
		}

		setContentView(m_panel);
	}

	// ----------------------------------------------------------------------------
	static final int idButMagic = 3;
	public static int idMagic = 0; // index of the hidden magic figure
	static final int n_padding = (int) (20 * MindReaderMain.m_fDensity);

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == idButMagic) {
			Intent i = new Intent(this, Results.class);
			startActivity(i);
			finish();
		}
	}

	// ---------------------------------------------------------------------------
	public static final String LOG_TAG = "MagicChart";
}
