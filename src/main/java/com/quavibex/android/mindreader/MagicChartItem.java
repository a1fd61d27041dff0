/*
 * Draws one chart cell as a two-digit number followed by a symbol, laid out left to right in a
 * RelativeLayout.
 */
package com.quavibex.android.mindreader;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MagicChartItem extends RelativeLayout {
	static final int idDigit1 = 2;
	static final int idDigit2 = 3;
	static final int idSymb = 4;

	int m_nDigit1;
	int m_nDigit2;
	ImageView m_ivDigit1;
	ImageView m_ivDigit2;
	ImageView m_ivSymb;

	/*
	 * number1 = number / 10
	 * number2 = number % 10
	 * symbol_index - 0...21 symbol index
	 */
	public MagicChartItem(Context context) {
		super(context);
	}

	/**
	 * The number should lie in 0 to 99 and symbol_index in 0 to 21. For example, 47 with index 3
	 * shows digit_4, digit_7 and sym_04, and 7 shows a leading digit_0.
	 */
	public MagicChartItem(Context context, int number, int symbol_index) {
		super(context);

		this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		m_nDigit1 = number / 10;
		m_nDigit2 = number % 10;

		// First digit
		m_ivDigit1 = new ImageView(context);
		// Drawables are picked by adding an offset to digit_0 (and below to sym_01), which depends
		// on those resources having consecutive ids in R.
		m_ivDigit1.setImageDrawable(getResources().getDrawable(
				R.drawable.digit_0 + m_nDigit1));
		m_ivDigit1.setId(idDigit1);
		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp1.leftMargin = 0;
		lp1.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(m_ivDigit1, lp1);

		// Second digit
		m_ivDigit2 = new ImageView(context);
		m_ivDigit2.setImageDrawable(getResources().getDrawable(
				R.drawable.digit_0 + m_nDigit2));
		m_ivDigit2.setId(idDigit2);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The ids set on the children let later ones position themselves RIGHT_OF earlier ones;
		// the ids only need to be unique within this item.
		lp2.addRule(RelativeLayout.RIGHT_OF, idDigit1);
		lp2.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(m_ivDigit2, lp2);

		// Symbol
		m_ivSymb = new ImageView(context);
		m_ivSymb.setImageDrawable(getResources().getDrawable(
				R.drawable.sym_01 + symbol_index));
		m_ivSymb.setId(idSymb);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp3.addRule(RelativeLayout.RIGHT_OF, idDigit2);
		lp3.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(m_ivSymb, lp3);
	}
}
