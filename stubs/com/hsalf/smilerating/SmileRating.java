// Stand-in for the SmileRating library, which no registry here serves: five faces, a tap on one sets the rating.
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {
    private static final String[] FACES = {":'(", ":(", ":|", ":)", ":D"};
    private int rating;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < FACES.length; i++) {
            final int value = i + 1;
            TextView face = new TextView(context);
            face.setText(FACES[i]);
            face.setTextSize(24);
            face.setGravity(Gravity.CENTER);
            face.setOnClickListener(v -> {
                rating = value;
                for (int j = 0; j < getChildCount(); j++) {
                    getChildAt(j).setAlpha(j == value - 1 ? 1f : 0.4f);
                }
            });
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public int getRating() {
        return rating;
    }
}
