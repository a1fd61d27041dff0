/*
 * Shows a full-screen about panel with a back button pinned to its bottom centre. Tapping the back
 * button closes the activity. Tapping anywhere else on the panel closes it and opens a web page in
 * whatever app handles ACTION_VIEW. The panel and the button share one click handler, which tells
 * them apart by the view ids set here.
 */
package com.quavibex.android.mindreader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class About extends Activity implements OnClickListener {
	private RelativeLayout m_panel;

	// ----------------------------------------------------------------------------
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hide the window title.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Create panel
		m_panel = new RelativeLayout(this);
		m_panel.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		m_panel.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.back_about));
		// The panel itself gets an id so that onClick can treat a tap on the background as its own
		// action.
		m_panel.setId(idButScr);
		m_panel.setOnClickListener(this);

		// Back button
		ImageView m_ivButBack = new ImageView(this);
		m_ivButBack.setId(idButBack);
		m_ivButBack.setOnClickListener(this);
		m_ivButBack.setImageDrawable(getResources().getDrawable(
				R.drawable.but_back));
		RelativeLayout.LayoutParams lp_ivButBack = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp_ivButBack.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp_ivButBack.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		m_panel.addView(m_ivButBack, lp_ivButBack);

		setContentView(m_panel);
	}

	// ----------------------------------------------------------------------------
	static final int idButBack = 7;
	static final int idButScr = 8;

	@Override
	public void onClick(View v) {
		int id = v.getId();

		// A tap on the back button is handled by the button and does not also reach the panel, so
		// only one branch runs.
		if (id == idButBack)
			finish();

		// A tap on the screen opens the web site
		if (id == idButScr) {
			finish();
			Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://www.publisher.example"));
			startActivity(viewIntent);
		}
	}

	// ---------------------------------------------------------------------------
	public static final String LOG_TAG = "About";
}
