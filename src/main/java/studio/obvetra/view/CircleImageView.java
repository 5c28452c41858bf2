/*
 * Wraps the library's CircleImageView, keeping only the constructor that layout inflation uses, so
 * it can be named in XML.
 */
package studio.obvetra.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round profile picture.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
