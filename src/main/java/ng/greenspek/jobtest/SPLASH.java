/*
 * Holds a view that fills itself with the app colour and draws the app name in white. The name is
 * centred and drawn at twice the myFontSize dimension.
 */
package ng.greenspek.jobtest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class SPLASH {

	static class SPLASHView extends View {

		Paint textPaint = new Paint();

		SPLASHView(Context context) {
			super(context);
			textPaint.setColor(getResources().getColor(R.color.maWhite));
			textPaint.setTextSize(2 * getResources().getDimensionPixelSize(R.dimen.myFontSize));
			textPaint.setTextAlign(Paint.Align.CENTER);
			textPaint.setAntiAlias(true);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawColor(getResources().getColor(R.color.myappcolor));
			// x is the text's centre because alignment is CENTER. y is its baseline, so the name
			// sits slightly above the view's true middle.
			canvas.drawText(getResources().getString(R.string.app_name), getWidth() / 2, getHeight() / 2, textPaint);
		}
	}
}
