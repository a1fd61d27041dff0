/*
 * Final screen that reveals the hidden symbol: it shows the large version of the symbol chosen in
 * MagicChart.idMagic in the centre, with Again, Quit and About buttons, and plays the shared sound
 * on creation. Again restarts the game at MindReaderMain and closes this screen, and Quit stops
 * the sound and closes it. About opens About on top while leaving this screen in place to return
 * to. It relies on MagicChart having set idMagic and on MindReaderMain's static density and sound
 * pool.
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

public class Results extends Activity implements OnClickListener{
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
        m_panel.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        m_panel.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_results));

   		// Again button
		ImageView m_ivButAgain = new ImageView(this);
		m_ivButAgain.setId(idButAgain);
		m_ivButAgain.setOnClickListener(this);
		m_ivButAgain.setImageDrawable(getResources().getDrawable(R.drawable.but_again));
		RelativeLayout.LayoutParams lp_ivButAgain = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Again and Quit both sit on the bottom edge and are separated only by their left margins
		// of 30 and 200 density units.
		lp_ivButAgain.leftMargin = (int)(30 * MindReaderMain.m_fDensity);
		lp_ivButAgain.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		m_panel.addView(m_ivButAgain, lp_ivButAgain);

		// Quit button
		ImageView m_ivButQuit = new ImageView(this);
	   	m_ivButQuit.setOnClickListener(this);
	   	m_ivButQuit.setImageDrawable(getResources().getDrawable(R.drawable.but_quit));
	   	m_ivButQuit.setId(idButQuit);
		RelativeLayout.LayoutParams lp_ivButQuit = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp_ivButQuit.leftMargin = (int)(200 * MindReaderMain.m_fDensity);
		lp_ivButQuit.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		m_panel.addView(m_ivButQuit, lp_ivButQuit);

		// About button
		ImageView m_ivButAbout = new ImageView(this);
        m_ivButAbout.setId(idButAbout);
		m_ivButAbout.setOnClickListener(this);
		m_ivButAbout.setImageDrawable(getResources().getDrawable(R.drawable.but_about));
		RelativeLayout.LayoutParams lp_ivButAbout = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp_ivButAbout.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// About is placed above Quit by its id, so the Quit view must keep idButQuit.
		lp_ivButAbout.addRule(RelativeLayout.ABOVE, idButQuit);
		
		m_panel.addView(m_ivButAbout, lp_ivButAbout);
		
		//--------------------------
		ImageView m_ivSymb = new ImageView(this);
		// Adding idMagic to big_sym_01 picks the large symbol, which depends on big_sym_01 to
		// big_sym_22 having consecutive ids in R; idMagic 0 gives big_sym_01.
		m_ivSymb.setImageDrawable(getResources().getDrawable(R.drawable.big_sym_01 + MagicChart.idMagic));
		m_ivSymb.setId(idSymb);
		RelativeLayout.LayoutParams lpSymb = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lpSymb.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lpSymb.addRule(RelativeLayout.CENTER_VERTICAL);

		m_panel.addView(m_ivSymb, lpSymb);

		setContentView(m_panel);

		// Any earlier stream is stopped before the pool is ensured and the sound played, and the
		// new stream id replaces the stored one.
		if(MindReaderMain.m_sndSP != null){
			MindReaderMain.m_sndSP.stop(MindReaderMain.stream_id);
		}
		MindReaderMain.InitSound(this, true);
		MindReaderMain.PlaySound(this);
	}
	
	// ----------------------------------------------------------------------------
    static final int idButAgain = 5;
    static final int idButAbout = 4;
    static final int idButQuit = 6;
    static final int idSymb = 2;
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        
        // About is started without finishing this screen, so pressing back in About returns here.
        if (id == idButAbout) {
            Intent i = new Intent(this, About.class);
            startActivity(i);
        }
        else if (id == idButAgain) {
            Intent i = new Intent(this, MindReaderMain.class);
            startActivity(i);
            finish();
        }
        else if (id == idButQuit) {
    		// Quit stops the stream so the sound does not keep playing after the screen closes.
    		MindReaderMain.m_sndSP.stop(MindReaderMain.stream_id);
        	finish();
        }
    }

	// ----------------------------------------------------------------------------
	public static final String LOG_TAG = "Results";
}
